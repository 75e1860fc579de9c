/*
 * Defines the contract for fetching a payment detail report as a Resource from a request bean, and
 * names the relative service path for that report.
 */
package com.fenbelor.yaguarete.negocio.common;

import com.fenbelor.yaguarete.beans.common.PaymentDetailRequestBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface GeneralCompanyService {

	/**
	 * Interface fields are compile-time constants, so classes compiled against this one keep the
	 * old path until they are rebuilt.
	 */
	public static final String GET_DETAIL_PAYMENT_REPORT = "/serv/detail_receipt_report";	
	
	public Resource getPaymentDetailResource(PaymentDetailRequestBean paymentDetailRequest)
		throws IntegrationException, BackendErrorException, ConnectionException;
}
