/*
 * Lists returned checks by sending the OperacionBean to RETURNED_CHECKS_OPERATION_PATH and
 * deserializing the reply into a ReturnedChecksList.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.domain.checks.ReturnedChecksList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import org.springframework.stereotype.Service;

/**
 * Obtiene los cheques rechazados a partir de un OperacionBean.
 */
@Service("returnedChecksService")
public class ReturnedChecksServiceImpl extends AbstractYaguareteService implements ReturnedChecksService	 {

	@Coding
	@Override
	public ReturnedChecksList getReturnedChecks(OperacionBean returnedChecksBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		
		// The HTTP call goes through getResponse, which a subclass can override to change how the
		// reply text is obtained without touching the deserialization; CheckInfoServiceImpl splits
		// its work the same way.
		String response = this.getResponse(returnedChecksBean);
		
		// With no empty-reply test here, whatever text arrives is handed to deserialize.
		return (ReturnedChecksList) new ReturnedChecksList().deserialize(response);
	}

	
	protected String getResponse(OperacionBean bean) throws
	IntegrationException, BackendErrorException, ConnectionException {

		return httpClient.getHTTPResponse(RETURNED_CHECKS_OPERATION_PATH, bean);
		
	}
	

}
