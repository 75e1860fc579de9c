/*
 * Forwards soft-token requests to the backend and turns each reply into a domain object. Each
 * method sends its request bean to one of the two paths declared in AdminTokenService, using the
 * httpClient inherited from AbstractYaguareteService, then deserializes the returned XML string.
 */
package com.fenbelor.yaguarete.negocio.adminToken;

import com.fenbelor.yaguarete.beans.adminToken.TokenStatusBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.adminToken.ChangeSoftTokenStatusToken;
import com.fenbelor.yaguarete.domain.adminToken.SoftTokenCompany;
import com.fenbelor.yaguarete.domain.adminToken.SoftTokenList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The Class Amministratoken Service Impl for ADMINISTRAR TOKEN.
 *
 */
@Service("adminTokenService")
public class AdminTokenServiceImpl extends AbstractYaguareteService implements com.fenbelor.yaguarete.negocio.adminToken.AdminTokenService  {

	/**
	 * Method list linked soft tokens request
	 */
	@Override
	public List<SoftTokenCompany> listSoftTokenCompany(TokenBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
		// The empty instance is only the receiver for deserialize, and its result replaces it; the
		// cast requires deserialize to produce a SoftTokenList.
		SoftTokenList softTokens = new SoftTokenList();
		String xmlDocument = httpClient.getHTTPResponse(LIST_SOFTTOKENS_LINKED_PATH, requestBean);
		softTokens =  (SoftTokenList)softTokens.deserialize(xmlDocument);
		// The SoftTokenList itself is returned as the List<SoftTokenCompany>, so callers get the
		// deserialized object directly.
		return softTokens;		
	}
	
	/**
	 * Method change Token status request
	 */
	@Override
	public ChangeSoftTokenStatusToken asignarEstadoToken(TokenStatusBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
		ChangeSoftTokenStatusToken resultAsociarToken = new ChangeSoftTokenStatusToken();
		String xmlDocument = httpClient.getHTTPResponse(BLOCK_UNBLOCK_SOFTTOKEN_PATH, requestBean);
		// Same steps as the listing call, sent to BLOCK_UNBLOCK_SOFTTOKEN_PATH; no local state is
		// kept between calls.
		resultAsociarToken =  (ChangeSoftTokenStatusToken)resultAsociarToken.deserialize(xmlDocument);
		return resultAsociarToken;
	}

}
