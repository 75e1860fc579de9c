/*
 * Declares the request that generates a transaction password from a bean; the method returns
 * nothing, so success is only the absence of an exception.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.profile.GenerateTransactPasswordBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface TransactPasswordService {

	public static final String GENERATE_TRANSACT_PASSWORD_PATH = "/serv/generate_transact_password";

	public void generateTransactPassword(GenerateTransactPasswordBean generateTransactPasswordBean)
			throws IntegrationException, ConnectionException, BackendErrorException;
}
