/*
 * Declares the product-cancellation operations: sending a cancellation request that yields a
 * token, fetching the cancellation statement as a resource and fetching the disclaimer for a
 * product code.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.common.Disclaimer;
import com.fenbelor.yaguarete.beans.profile.CancelProductsBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.domain.profile.CancelProductToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface CancelProductsService {
	public static final String GET_TOKEN_CANCEL_PRODUCTS_SERV_PATH = "/serv/cancelproducts/getToken";
	/**
	 * The implementation's send posts its request bean to this path.
	 */
	public static final String SEND_CANCEL_PRODUCTS_SERV_PATH = "/serv/cancelproducts/send";
	/**
	 * The implementation's getCancelProductsStatmentResource sends its bean to this path.
	 */
	public static final String GET_CANCEL_PRODUCTS_SERV_STATEMENT = "/serv/cancelproducts/statement";

	public CancelProductToken send(CancelProductsBean bean) throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException;

	public Resource getCancelProductsStatmentResource(ResourceBean bean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException;
	
	/**
	 * The product code is not the full disclaimer code; the implementation adds a fixed prefix to
	 * it before the lookup.
	 */
	public Disclaimer disclaimerRequest(String productCode) throws IntegrationException, BackendErrorException, ConnectionException;
}
