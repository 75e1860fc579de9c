/*
 * Declares the international-transfer operations and the backend paths they call. The queries
 * return transfers, a transfer's resource document, financial institutions, references, cities and
 * exchange contracts, and a transfer request yields a transaction token. The implementation sends
 * each request bean to one path constant and deserializes the reply. Every method declares the
 * same integration, backend and connection exceptions.
 */
package com.fenbelor.yaguarete.negocio.internationaltransfer;

import com.fenbelor.yaguarete.beans.internationalTransfer.CitiesRequestBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.InternationalTransferBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.InternationalTransferRequestBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceList;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceRequestBean;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.ExchangeContract;
import com.fenbelor.yaguarete.domain.account.FinancialInstitutionList;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransfer;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransferTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * Operaciones con giros internacionales, que incluye:
 * <ul>
 * <li>Consultar detalle de giro internacional.</li>
 * </ul>
 */
public interface InternationalTransferService {

	/**
	 * Backend paths handed to the HTTP client together with the request bean; each implemented
	 * method uses exactly one of these constants.
	 */
	String INTERNATIONAL_TRANSFER_OPERATION_PATH = "/serv/international_money_transfer";
	String INTERNATIONAL_TRANSFER_MOVEMENTS = "/serv/international_transfer_movemets";
	String INTERNATIONAL_TRANSFER__STATEMENT_RESOURCE_PATH = "/serv/international_money_transfer_resource";
	String INTERNATIONAL_TRANSFER_INSTITUTIONS = "/serv/international_transfer/institutions";
	String INTERNATIONAL_TRANSFER_REASONS = "/info/references";
	String INTERNATIONAL_TRANSFER_CITIES = "/info/cities";
	String INTERNATIONAL_TRANSFER_REQUEST_TRANSFER = "/serv/international_transfer/transfer";
	String INTERNATIONAL_TRANSFER_EXCHANGE_PREPACTED = "/serv/exchange_contracts";

	/**
	 * Returns the transfers deserialized from the reply of the operation path.
	 */
	List<InternationalTransfer> getInternationalTransfer(InternationalTransferBean bean) throws ConnectionException, IntegrationException, BackendErrorException;

	/**
	 * Returns the resource document for a transfer, read from the statement-resource path.
	 */
	Resource getInternationalTransferResource(InternationalTransferBean bean) throws IntegrationException, BackendErrorException, ConnectionException;

	FinancialInstitutionList getInternationalTransferInstitutions(InternationalTransferRequestBean bean)
			throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Returns the reference list read from the info references path.
	 */
	ReferenceList getReferences(ReferenceRequestBean bean) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Returns only the cities held in the list read from the info cities path, not the list
	 * wrapper.
	 */
	List<City> getCitiesForCountries(CitiesRequestBean citiesRequest) throws IntegrationException, BackendErrorException,
			ConnectionException;

	/**
	 * Sends the transfer request and returns the token deserialized from the reply.
	 */
	InternationalTransferTransactionToken requestInternationalTransfer(InternationalTransferRequestBean bean)
			throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Returns the exchange contracts taken from the list read from the exchange-contracts path.
	 */
	List<ExchangeContract> getExchangeContracts(InternationalTransferRequestBean bean) throws IntegrationException,
			BackendErrorException, ConnectionException;

}
