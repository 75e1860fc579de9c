/*
 * Declares the contract for fetching the current currency quotation list, and the relative backend
 * path that implementations request it from.
 */
package com.fenbelor.yaguarete.negocio.quotation;

import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotationList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface QuotationService {
	String CURRENCY_QUOTATIONS = "/info/currency_quotations";

	CurrencyQuotationList getCurrencyQuotation() throws IntegrationException, BackendErrorException, ConnectionException;
}
