package com.fenbelor.yaguarete.negocio.adminToken;

import com.fenbelor.yaguarete.beans.adminToken.TokenStatusBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.adminToken.ChangeSoftTokenStatusToken;
import com.fenbelor.yaguarete.domain.adminToken.SoftTokenCompany;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * The Interface AdminTokenService.
 */
public interface AdminTokenService {

	/** The Constant LIST_SOFTTOKENS_LINKED_PATH. */
	public static final String LIST_SOFTTOKENS_LINKED_PATH = "/software-tokens/linked";

	/** The Constant BLOCK_UNBLOCK_SOFTTOKEN_PATH. */
	public static final String BLOCK_UNBLOCK_SOFTTOKEN_PATH = "/security/v0/software-tokens/block-unblock";

	/**
	 * Lista los tokens asociados a la compania
	 */
	List<SoftTokenCompany> listSoftTokenCompany(TokenBean requestBean)
			throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Asigna el estado (bloqueo/desbloqueo) del SoftToken.
	 */
	ChangeSoftTokenStatusToken asignarEstadoToken(TokenStatusBean requestBean)
			throws IntegrationException, BackendErrorException, ConnectionException;

}
