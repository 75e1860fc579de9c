/*
 * Sends product-cancellation requests, statement lookups and disclaimer lookups through the
 * inherited httpClient and deserializes each reply into the matching domain object. send copies
 * the form bean field by field into a request bean that carries the current user token; the other
 * two calls send a bean straight to their path. No method here catches exceptions, so anything
 * thrown by the client or by deserialize propagates to the caller.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.cancelProducts.CancelProductRequestBean;
import com.fenbelor.yaguarete.beans.common.Disclaimer;
import com.fenbelor.yaguarete.beans.profile.CancelProductsBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.domain.profile.CancelProductToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;

import org.springframework.stereotype.Service;

@Service("cancelProductsService")
public class CancelProductsServiceImpl extends AbstractYaguareteService implements CancelProductsService {
	
	private static final String DISCLAIMERS_URL_PATH = "/info/disclaimer";

	private static final String PREFIX_CANCEL_PRODUCT = "CANCEL_PROD_";
	
	public CancelProductsServiceImpl() {
		super();
	}

	@Override
	public CancelProductToken send(CancelProductsBean bean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {

		String response;
		// The user token comes from UserUtil at call time, not from the incoming bean.
		CancelProductRequestBean req = new CancelProductRequestBean(UserUtil.getUserToken());

		// The product description from the form is sent as the product type.
		req.setProductType(bean.getProductDescription());
		req.setProductNumber(bean.getProductNumber());
		req.setCancelReason(bean.getCancelReason());
		req.setComment(bean.getCommets());
		req.setPhone(bean.getPhone());
		req.setCellphone(bean.getCellphone());
		req.setEmail(bean.getEmail());

		CancelProductToken token = new CancelProductToken();
		response = httpClient.getHTTPResponse(SEND_CANCEL_PRODUCTS_SERV_PATH, req);

		token = (CancelProductToken) token.deserialize(response);

		return token;
	}

	@Override
	public Resource getCancelProductsStatmentResource(ResourceBean bean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {

		String resource = httpClient.getHTTPResponse(GET_CANCEL_PRODUCTS_SERV_STATEMENT, bean);
		return (Resource) new Resource().deserialize(resource);
	}

	@Override
	public Disclaimer disclaimerRequest(String productCode) throws IntegrationException, BackendErrorException, ConnectionException {

		Disclaimer disclaimer = new Disclaimer();
		// The disclaimer code is the fixed prefix plus the product code, e.g. product code 42
		// gives CANCEL_PROD_42; a null product code gives CANCEL_PROD_null, since StringBuilder
		// appends null as that text.
		StringBuilder disclaimerCode = new StringBuilder(PREFIX_CANCEL_PRODUCT).append(productCode);
		disclaimer.setCode(disclaimerCode.toString());

		String xmlDocument = httpClient.getHTTPResponse(DISCLAIMERS_URL_PATH, disclaimer);
		// The reply is read into a new Disclaimer, so the request object built above is discarded.
		disclaimer = (Disclaimer) new Disclaimer().deserialize(xmlDocument);

		return disclaimer;
	}

}
