/*
 * Declares the call that obtains a custom transaction token for a payment request, along with the
 * backend path that the implementation sends the CustomPaymentBean to.
 */
package com.fenbelor.yaguarete.negocio.customPayment;

import com.fenbelor.yaguarete.beans.customPayment.CustomPaymentBean;
import com.fenbelor.yaguarete.domain.customPayment.CustomTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface CustomPaymentService {

	public final static String CUSTOM_PAYMENT_PATH = "/serv/custom_payment";
	
	/**
	 * Failures reach callers as the three declared checked exceptions.
	 */
	public CustomTransactionToken getTransactionToken (CustomPaymentBean customPaymentBean) throws ConnectionException, IntegrationException, BackendErrorException;
	
	
}
