/*
 * Implements the supplier-payment operations by sending each request bean through the inherited
 * httpClient to a path constant from SupplierPaymentService and deserializing the reply into a
 * domain object. Every method follows the same pattern: create an empty domain instance, call its
 * deserialize on the response text, then cast the result. They differ in how a null response is
 * handled. Movements, suppliers and the calendar date check for null, while the token and both
 * reports pass the response straight to deserialize.
 */
package com.fenbelor.yaguarete.negocio.supplierPayment;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.common.TokenResourceRequestBean;
import com.fenbelor.yaguarete.beans.providerPayment.ProviderPaymentBean;
import com.fenbelor.yaguarete.beans.providerPayment.ProviderPaymentMovementsBean;
import com.fenbelor.yaguarete.domain.providerPayment.ProviderPaymentList;
import com.fenbelor.yaguarete.domain.providerPayment.ProviderPaymentTime;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPayment;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPaymentList;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("supplierPaymentService")
public class SupplierPaymentServiceImpl extends AbstractYaguareteService implements SupplierPaymentService {

	@Override
	public SupplierPaymentList getProviderPaymentMovements(ProviderPaymentMovementsBean bean) throws IntegrationException,
			BackendErrorException, ConnectionException {
		// Stays null when the backend returns no text or raises BackendErrorException. That
		// exception is logged through the inherited logger and not rethrown, so callers must
		// handle a null result.
		SupplierPaymentList supplierPaymentList = null;

		try {
			String response = httpClient.getHTTPResponse(SUPPLIER_PAYMENT_MOVEMENTS, bean);

			if (response != null) {
				supplierPaymentList = new SupplierPaymentList();
				// The empty instance only serves to reach deserialize, whose result replaces it.
				supplierPaymentList = (SupplierPaymentList) supplierPaymentList.deserialize(response);
			}
		} catch (BackendErrorException e) {
			logger.error(e.getLocalizedMessage(), e);
		}

		return supplierPaymentList;
	}

	@Override
	public SupplierTransactionToken getSupplierPaymentTransaccionToken(ProviderPaymentBean bean) throws IntegrationException,
			BackendErrorException, ConnectionException {
		SupplierTransactionToken transactionToken = new SupplierTransactionToken();

		String response = httpClient.getHTTPResponse(SUPPLIER_TRANSACTION_TOKEN, bean);
		transactionToken = (SupplierTransactionToken) transactionToken.deserialize(response);

		return transactionToken;
	}

	@Override
	public List<SupplierPayment> getSuppliers(ProviderPaymentMovementsBean bean) throws IntegrationException, BackendErrorException,
			ConnectionException {
		// ProviderPaymentList is returned as List<SupplierPayment>, so it must be such a list;
		// null comes back when there is no response text.
		ProviderPaymentList suppliers = null;

		String response = httpClient.getHTTPResponse(SUPPLIERS_LIST, bean);

		if (response != null) {
			suppliers = new ProviderPaymentList();
			suppliers = (ProviderPaymentList) suppliers.deserialize(response);
		}

		return suppliers;
	}

	@Override
	public ProviderPaymentTime getInitialCalendarDate(TokenBean bean) throws IntegrationException, BackendErrorException,
			ConnectionException {

		final String response = httpClient.getHTTPResponse(SUPPLIER_PAYMENT_INITIAL_CALENDAR_DATE, bean);

		// Created before the null check, so a missing response yields an empty ProviderPaymentTime
		// rather than null.
		ProviderPaymentTime result = new ProviderPaymentTime();

		if (response != null) {
			result = (ProviderPaymentTime) result.deserialize(response);
		}

		return result;
	}

    @Coding
	@Override
	public Resource getSupplierPaymentStatement(final ProviderPaymentMovementsBean supplierPaymentBean) throws IntegrationException,
			BackendErrorException, ConnectionException {
		// There is no null check here: the response goes directly to deserialize, and any
		// exception from the HTTP call propagates to the caller.
		Resource resource = new Resource();

		final String response = httpClient.getHTTPResponse(SUPPLIER_PAYMENT_STATEMENT, supplierPaymentBean);
		resource = (Resource) resource.deserialize(response);

		return resource;
	}

	@Override
	public Resource getSupplierPaymentDetailReport(final TokenResourceRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
		Resource resource = new Resource();

		final String response = httpClient.getHTTPResponse(SUPPLIER_PAYMENT_DETAIL_REPORT, requestBean);
		resource = (Resource) resource.deserialize(response);

		return resource;
	}


}
