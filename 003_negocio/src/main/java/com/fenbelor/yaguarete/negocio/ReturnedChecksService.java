/*
 * Contract for listing returned checks from the operation data in an OperacionBean;
 * ReturnedChecksServiceImpl sends that bean to the path below and returns the deserialized
 * ReturnedChecksList.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.domain.checks.ReturnedChecksList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Defines operations for returned checks.
 */
public interface ReturnedChecksService	{

	public final static String RETURNED_CHECKS_OPERATION_PATH = "/serv/returned_checks";
		
	public ReturnedChecksList getReturnedChecks(OperacionBean returnedChecksBean)  throws
	IntegrationException, BackendErrorException, ConnectionException;

	
}
