package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.profile.PasswordChangeBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Changes the client's login password. The boolean reflects only whether the backend returned a
 * body.
 */
public interface PasswordChangeService {
	
	/**
	 * The bean is posted as is to this path.
	 */
	public static final String PASSWORD_CHANGE_OPERATION_PATH = "/serv/password_change";

	/**
	 * Cambia el password de login del cliente.
	 * @param passwordChangeBean {@link PasswordChangeBean}
	 * @return true si la operación fue exitosa.
	 * @throws GenericException
	 * @throws IntegrationException
	 * @throws ConnectionException
	 * @throws BackendErrorException
	 */
	public boolean changePassword(PasswordChangeBean passwordChangeBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
}
