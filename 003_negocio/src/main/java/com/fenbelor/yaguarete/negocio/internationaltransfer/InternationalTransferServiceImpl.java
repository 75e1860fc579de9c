/*
 * Implements each international-transfer operation as one backend round trip. The request bean is
 * sent through the inherited httpClient to a path constant from the interface. The reply text is
 * then turned into a domain object by calling deserialize on a fresh instance of the expected type
 * and casting the result. No method catches anything, so integration, backend and connection
 * exceptions from the client reach the caller unchanged, as does any failure while deserializing.
 */
package com.fenbelor.yaguarete.negocio.internationaltransfer;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.internationalTransfer.CitiesRequestBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.InternationalTransferBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.InternationalTransferRequestBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceList;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceRequestBean;
import com.fenbelor.yaguarete.domain.account.CitiesList;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.ExchangeContract;
import com.fenbelor.yaguarete.domain.account.ExchangeContractList;
import com.fenbelor.yaguarete.domain.account.FinancialInstitutionList;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransfer;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransferList;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransferTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under this name, so it can be injected or looked up by that name.
 */
@Service("internationalTransferService")
public class InternationalTransferServiceImpl extends AbstractYaguareteService implements InternationalTransferService {

	/**
	 * This is the only method in this class that also carries the Coding annotation.
	 */
	@Override
	@Coding
	public List<InternationalTransfer> getInternationalTransfer(InternationalTransferBean bean) throws ConnectionException,
			IntegrationException, BackendErrorException {
		// The empty list only serves to call deserialize, and the cast result replaces it. The
		// returned object is whatever deserialize built, and it is itself used as the List.
		InternationalTransferList internationalTransferList = new InternationalTransferList();
		String response = httpClient.getHTTPResponse(INTERNATIONAL_TRANSFER_OPERATION_PATH, bean);
		internationalTransferList = (InternationalTransferList)internationalTransferList.deserialize(response);
		return internationalTransferList;
	}
	
	@Override
	public Resource getInternationalTransferResource(InternationalTransferBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		String xmlDocument = httpClient.getHTTPResponse(INTERNATIONAL_TRANSFER__STATEMENT_RESOURCE_PATH, bean);
		// A fresh Resource is created only to call deserialize; the cast result is what the caller
		// gets.
		return (Resource)new Resource().deserialize(xmlDocument);
	}
	
	@Override
	public FinancialInstitutionList getInternationalTransferInstitutions(InternationalTransferRequestBean bean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		FinancialInstitutionList financialInstitutions = new FinancialInstitutionList();
		String response = httpClient.getHTTPResponse(INTERNATIONAL_TRANSFER_INSTITUTIONS, bean);
		financialInstitutions = (FinancialInstitutionList)financialInstitutions.deserialize(response);
		return financialInstitutions;
	}

	@Override
	public ReferenceList getReferences(ReferenceRequestBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		ReferenceList list = new ReferenceList();
		String response = httpClient.getHTTPResponse(INTERNATIONAL_TRANSFER_REASONS, bean);
		// The cast assumes deserialize returns a ReferenceList; any other type raises
		// ClassCastException.
		list = (ReferenceList)list.deserialize(response);
		return list;
	}

	@Override
	public List<City> getCitiesForCountries(CitiesRequestBean citiesRequest) throws IntegrationException, BackendErrorException,
			ConnectionException {
		CitiesList citiesList = new CitiesList();
		String response = httpClient.getHTTPResponse(INTERNATIONAL_TRANSFER_CITIES, citiesRequest);
		citiesList = (CitiesList)citiesList.deserialize(response);
		// Unwraps the deserialized CitiesList and returns only its cities.
		return citiesList.getCities();
	}

	@Override
	public InternationalTransferTransactionToken requestInternationalTransfer(InternationalTransferRequestBean bean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		InternationalTransferTransactionToken token = new InternationalTransferTransactionToken();
		String response = httpClient.getHTTPResponse(INTERNATIONAL_TRANSFER_REQUEST_TRANSFER, bean);
		// The returned token is the deserialized object, not the empty one created above.
		token = (InternationalTransferTransactionToken)token.deserialize(response);
		return token;
	}
	
	@Override
	public List<ExchangeContract> getExchangeContracts(InternationalTransferRequestBean bean) throws IntegrationException, BackendErrorException,
			ConnectionException {
		// Unlike the other methods, this one sends the request before it creates the list
		// instance; the order has no effect on the result.
		String response = httpClient.getHTTPResponse(INTERNATIONAL_TRANSFER_EXCHANGE_PREPACTED, bean);
		ExchangeContractList list = new ExchangeContractList();
		list = (ExchangeContractList)list.deserialize(response);
		// Returns only the contracts held in the deserialized list.
		return list.getExchangeContracts();
	}

}
