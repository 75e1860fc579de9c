/*
 * Contract for looking up a single check from the details in a CheckInfoBean; CheckInfoServiceImpl
 * sends that bean to the path below and can return null when no check matches.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.beans.checks.CheckInfoBean;
import com.fenbelor.yaguarete.domain.checks.Check;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Retrieves information about a specific check.
 */
public interface CheckInfoService 	{

	public final static String CHECK_INFO_OPERATION_PATH = "/serv/check_info";
	
	public Check getCheckInfo(CheckInfoBean bean) throws IntegrationException, 
	BackendErrorException, ConnectionException;
	
}
