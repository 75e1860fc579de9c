/*
 * Looks up one check by sending the CheckInfoBean to CHECK_INFO_OPERATION_PATH and deserializing
 * the reply into a Check, with getResponse holding only the HTTP call so a subclass can override
 * it.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.checks.CheckInfoBean;
import com.fenbelor.yaguarete.domain.checks.Check;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import org.springframework.stereotype.Service;

@Service("checkinfoService")
public class CheckInfoServiceImpl extends AbstractYaguareteService implements 
CheckInfoService {

	@Coding
	@Override
	public Check getCheckInfo(CheckInfoBean bean) throws IntegrationException, 
	BackendErrorException, ConnectionException {
		
		Check info = new Check();
		String response = this.getResponse(bean);
		
		// an empty check element means no check was found
		if(response.equals("<check/>")) {
			// The test is an exact text match, so a reply like "<check />" with a space goes on to
			// deserialize; callers must handle this null.
			return null;
		}
		
		info = (Check) info.deserialize(response);
		
		return info;
	}
	
	protected String getResponse(CheckInfoBean bean) throws
	IntegrationException, BackendErrorException, ConnectionException {

		return httpClient.getHTTPResponse(CHECK_INFO_OPERATION_PATH, bean);
		
	}
	
}
