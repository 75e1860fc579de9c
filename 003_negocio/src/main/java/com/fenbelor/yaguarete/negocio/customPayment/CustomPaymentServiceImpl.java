/*
 * Obtains a custom transaction token in two steps. getTransactionToken first sends the payment
 * bean to the custom-payment path through the inherited httpClient, then deserializes the text
 * reply into a CustomTransactionToken. The two private helpers split these steps but share no
 * state, so each call stands alone. The class is registered as a Spring bean under its default
 * name.
 */
package com.fenbelor.yaguarete.negocio.customPayment;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.customPayment.CustomPaymentBean;
import com.fenbelor.yaguarete.domain.customPayment.CustomTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service
public class CustomPaymentServiceImpl extends AbstractYaguareteService implements CustomPaymentService {

	
	@Override
	@Coding
	public CustomTransactionToken getTransactionToken (CustomPaymentBean customPaymentBean) throws ConnectionException, IntegrationException, BackendErrorException{
		
		// The null start value is always overwritten: the method either returns the helper's
		// result or exits by the helper's exception.
		CustomTransactionToken token = null;
		String xmlResponse = getCustomTransactionTokenResponse (customPaymentBean);
		token = getCustomPaymentFromResponse(xmlResponse);
		
		return token;
		
	}


	/**
	 * Only this request step declares connection and backend errors; the parsing helper below
	 * declares just IntegrationException.
	 */
	private String getCustomTransactionTokenResponse(CustomPaymentBean customPaymentBean) throws IntegrationException, BackendErrorException,ConnectionException{
		
		return httpClient.getHTTPResponse (CUSTOM_PAYMENT_PATH, customPaymentBean);
		
	}
	
	
	/**
	 * The fresh instance only gives access to deserialize, whose returned object is what gets
	 * returned.
	 */
	private CustomTransactionToken getCustomPaymentFromResponse(String response) throws IntegrationException{
		
		CustomTransactionToken customPayment = new CustomTransactionToken();
		customPayment = (CustomTransactionToken) customPayment.deserialize(response);
		
		return customPayment;
		
	}
	
}
