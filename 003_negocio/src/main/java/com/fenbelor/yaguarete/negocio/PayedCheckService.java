/*
 * Contract for reading the account movements of checks already paid, selected by a PayedCheckBean;
 * PayedCheckServiceImpl sends that bean to the path below and returns the deserialized
 * AccountMovementList.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.beans.checks.PayedCheckBean;
import com.fenbelor.yaguarete.domain.account.AccountMovementList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Defines operations for checks that has already been paid.
 */
public interface PayedCheckService 	{

	public final static String PAYED_CHECKS_OPERATION_PATH = "/serv/payed_checks_movements";
		
	public AccountMovementList getCheckMovements(PayedCheckBean payedCheckBean)  throws
	IntegrationException, BackendErrorException, ConnectionException;

	
}
