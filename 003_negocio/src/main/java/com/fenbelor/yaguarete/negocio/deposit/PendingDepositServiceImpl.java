/*
 * Fetches pending deposits in a single request with no extra steps. The operation bean is sent to
 * the pending-deposit path through the inherited httpClient, and the reply is deserialized into a
 * PendingDepositList. The class is registered as the Spring bean pendingDepositService.
 */
package com.fenbelor.yaguarete.negocio.deposit;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.domain.deposit.PendingDeposit;
import com.fenbelor.yaguarete.domain.deposit.PendingDepositList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("pendingDepositService")
public class PendingDepositServiceImpl extends AbstractYaguareteService implements PendingDepositService{

	@Override
	@Coding
	public List<PendingDeposit> getPendingDeposit (OperacionBean operacionTypeBean) throws ConnectionException, IntegrationException, BackendErrorException{
		
		// Placeholder whose only role is to call deserialize; the returned object replaces it.
		PendingDepositList pendingDepositList = new PendingDepositList();
		
		String response = httpClient.getHTTPResponse (PENDING_DEPOSIT_PATH, operacionTypeBean);
		
		pendingDepositList = (PendingDepositList) pendingDepositList.deserialize(response);
		
		// The deserialized PendingDepositList is returned directly as the List result, with no
		// copy or conversion.
		return pendingDepositList;
		
	}

	
}
