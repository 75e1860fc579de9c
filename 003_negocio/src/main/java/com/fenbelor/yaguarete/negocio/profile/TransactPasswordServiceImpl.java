/*
 * Generates a transaction password by logging the bean and sending it to the generate path through
 * the inherited httpClient.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.profile.GenerateTransactPasswordBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("transactPasswordService")
public class TransactPasswordServiceImpl extends AbstractYaguareteService implements TransactPasswordService  {

	Logger logger = LoggerFactory.getLogger(getClass());

	public TransactPasswordServiceImpl() {
		super();
	}

	@Override
	public void generateTransactPassword(
			GenerateTransactPasswordBean generateTransactPasswordBean) throws IntegrationException,
			ConnectionException, BackendErrorException {
		logger.info("TransactPasswordServiceImpl.generateTransactPassword");
		// The bean's toString is logged before the request, so a null bean fails here with
		// NullPointerException before anything is sent.
		logger.info(generateTransactPasswordBean.toString());
		// The reply is discarded; only an exception from the client signals failure.
		httpClient.getHTTPResponse(GENERATE_TRANSACT_PASSWORD_PATH, generateTransactPasswordBean);
	}

}
