/*
 * Fetches paid-check movements by sending the PayedCheckBean to PAYED_CHECKS_OPERATION_PATH and
 * deserializing the reply into an AccountMovementList, which is returned as is.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.checks.PayedCheckBean;
import com.fenbelor.yaguarete.domain.account.AccountMovementList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import org.springframework.stereotype.Service;

/**
 * Obtiene los movimientos de cheques pagados a partir de un PayedCheckBean.
 */
@Service("payedCheckService")
public class PayedCheckServiceImpl extends AbstractYaguareteService implements
		PayedCheckService {

	@SuppressWarnings("unchecked")
	@Coding
	@Override
	public AccountMovementList getCheckMovements(PayedCheckBean payedCheckBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {

		// This instance is only a receiver for deserialize; the object deserialize returns
		// replaces it and is what the caller gets.
		AccountMovementList accountMovementList = new AccountMovementList();
		
		// Exceptions from the HTTP call propagate unchanged, since the method catches nothing.
		String response = httpClient.getHTTPResponse(PAYED_CHECKS_OPERATION_PATH, payedCheckBean);

		
		accountMovementList = (AccountMovementList) accountMovementList.deserialize(response);
		return accountMovementList;
	}


}
