/*
 * Declares the invoice operations and their backend paths: listing the user's invoices by token,
 * listing external invoices, and fetching one external invoice as a resource document.
 */
package com.fenbelor.yaguarete.negocio.invoice;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.servicepayment.ExternalInvoiceRequestBean;
import com.fenbelor.yaguarete.domain.invoice.InvoiceSummary;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * Operaciones con las facturas, que incluye:
 * <ul>
 * <li>Listar las facturas.</li>
 * </ul>
 */
public interface InvoiceService {
	/**
	 * Paths the implementation sends request beans to. The first two return invoice lists, and
	 * EXTERNAL_INVOICE returns a resource.
	 */
	String INVOICE_LIST_OPERATION_PATH = "/serv/invoice_list";
	String EXTERNAL_INVOICE_LIST_OPERATION_PATH = "/serv/external_invoice_list";
	String EXTERNAL_INVOICE = "/serv/external_invoice";
	String SHOW_EXTERNAL_INVOICE = "/serv/show_external_invoice";

	/**
	 * Unlike getResource, both list operations also declare GenericException, for failures after
	 * the backend reply arrives.
	 */
	List<InvoiceSummary> getInvoices(TokenBean tokenBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
	List<InvoiceSummary> getExternalInvoices(ExternalInvoiceRequestBean bean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
	Resource getResource(ExternalInvoiceRequestBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
}
