/*
 * Declares the lookup of pending deposits for an operation bean, and the backend path used for it.
 * The result is a list of PendingDeposit entries.
 */
package com.fenbelor.yaguarete.negocio.deposit;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.domain.deposit.PendingDeposit;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

public interface PendingDepositService {
	
	public final static String PENDING_DEPOSIT_PATH = "/serv/conf_pending_deposits";
	
	/**
	 * The implementation sends the given bean to the backend as is.
	 */
	public List<PendingDeposit> getPendingDeposit (OperacionBean operacionTypeBean) throws ConnectionException, IntegrationException, BackendErrorException;
	
	

}
