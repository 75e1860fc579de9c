/*
 * Fulfils the payment detail contract by sending the request bean to the report path through the
 * httpClient inherited from AbstractYaguareteService. The returned JSON string is then turned into
 * a Resource, and failures surface as the three declared checked exceptions.
 */
package com.fenbelor.yaguarete.negocio.common;

import com.fenbelor.yaguarete.beans.common.PaymentDetailRequestBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("generalCompanyService")
public class GeneralCompanyServiceImpl extends AbstractYaguareteService implements GeneralCompanyService {

	@Override
	public Resource getPaymentDetailResource(PaymentDetailRequestBean paymentDetailRequest)
		throws IntegrationException, BackendErrorException, ConnectionException {
		// This empty Resource only serves as the receiver for deserialize, and the deserialized
		// result below replaces it.
		Resource resource = new Resource();
		
		String jsonResponse = this.httpClient.getHTTPResponse(GeneralCompanyService.GET_DETAIL_PAYMENT_REPORT, paymentDetailRequest);
		resource = (Resource)resource.deserialize(jsonResponse);
		return resource;
	}

}
