/*
 * Holds the parameters for invoice lookups of a paid service, on top of the TokenBean fields. None
 * of the three fields is constrained, so which ones are filled depends on whether the invoices are
 * listed or one document is fetched.
 */
package com.fenbelor.yaguarete.beans.servicepayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request for the invoices of a paid service, or for the document of one of them.
 */
public class ExternalInvoiceRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String serviceCode;

	@RequestParameter
	private String invoiceNumber;

	@RequestParameter
	private String loteNumber;

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getLoteNumber() {
		return loteNumber;
	}

	public void setLoteNumber(String loteNumber) {
		this.loteNumber = loteNumber;
	}

}
