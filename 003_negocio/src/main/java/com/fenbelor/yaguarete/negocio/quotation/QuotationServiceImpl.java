/*
 * Fetches currency quotations through the inherited HTTP client, using the path declared by the
 * interface, and deserializes the raw response into a quotation list.
 */
package com.fenbelor.yaguarete.negocio.quotation;

import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotationList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("quotationService")
public class QuotationServiceImpl extends AbstractYaguareteService implements QuotationService {

	@Override
	@Cacheable("currencyQuotationCache")
	public CurrencyQuotationList getCurrencyQuotation() throws IntegrationException, BackendErrorException, ConnectionException {
		// With Spring caching enabled, the result is kept in the named cache. Because the method
		// takes no arguments, every call shares one cache entry, so later calls skip this request.
		final String response = httpClient.getHTTPResponse(CURRENCY_QUOTATIONS);
		return (CurrencyQuotationList) new CurrencyQuotationList().deserialize(response);
	}
}
