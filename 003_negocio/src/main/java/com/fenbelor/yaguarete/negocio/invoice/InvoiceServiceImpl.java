/*
 * Fetches invoice lists and external invoice documents from the backend through the inherited
 * httpClient. Each reply is deserialized into a domain object by way of a fresh instance of the
 * expected type. Both list methods log how many invoices were received. Only getInvoices turns
 * deserializing failures into GenericException, and the other methods let every exception
 * propagate.
 */
package com.fenbelor.yaguarete.negocio.invoice;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.servicepayment.ExternalInvoiceRequestBean;
import com.fenbelor.yaguarete.domain.invoice.InvoiceSummary;
import com.fenbelor.yaguarete.domain.invoice.InvoiceSummaryList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("invoiceService")
public class InvoiceServiceImpl extends AbstractYaguareteService implements InvoiceService {

	/**
	 * Per-instance logger named after the runtime class.
	 */
	Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public List<InvoiceSummary> getInvoices(TokenBean tokenBean) throws GenericException, IntegrationException, ConnectionException,BackendErrorException {
		logger.info("InvoiceServiceImpl.getInvoices");
		String response = null;
		InvoiceSummaryList invoicesList = new InvoiceSummaryList();
		// The call sits outside the try, so client exceptions reach the caller as they are rather
		// than as GenericException.
		response = httpClient.getHTTPResponse(INVOICE_LIST_OPERATION_PATH, tokenBean);
		try {
			invoicesList = (InvoiceSummaryList)invoicesList.deserialize(response);
				logger.info("Cantidad de facturas obtenidas: "+invoicesList.getInvoices().size());
			return invoicesList.getInvoices();
		} catch (Exception e) {
			throw new GenericException(e.getMessage());
		} 
	}
	
	@Override
	public Resource getResource(ExternalInvoiceRequestBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		String xmlDocument = httpClient.getHTTPResponse(EXTERNAL_INVOICE, bean);
		// The reply is parsed into a new Resource, and any exception from either step propagates.
		return (Resource)new Resource().deserialize(xmlDocument);
	}

	@Override
	public List<InvoiceSummary> getExternalInvoices(ExternalInvoiceRequestBean bean)
			throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		
		logger.info("InvoiceServiceImpl.getInvoices");
		String response = null;
		InvoiceSummaryList invoicesList = new InvoiceSummaryList();
		response = httpClient.getHTTPResponse(EXTERNAL_INVOICE_LIST_OPERATION_PATH, bean);
			
		// There is no try block here, so a deserialize failure or a null invoice list reaches the
		// caller unwrapped.
		invoicesList = (InvoiceSummaryList)invoicesList.deserialize(response);
			logger.info("Cantidad de facturas obtenidas: "+invoicesList.getInvoices().size());
			
		return invoicesList.getInvoices();
	}

}
