/*
 * Spring service bean named resourceService that fetches documents from the backend through the
 * inherited httpClient and turns each reply into a Resource. Three methods pass the reply text
 * straight to Resource.deserialize. getFixedResource first parses the reply as JSON and rebuilds
 * resource markup from three of its fields. No state is kept between calls, and nothing here
 * catches an exception, so anything getHTTPResponse or deserialize throws reaches the caller
 * unchanged.
 */
package com.fenbelor.yaguarete.negocio.resource;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.account.OperationRequestBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.beans.resource.ResourceFTBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.json.JSONObject;
import org.springframework.stereotype.Service;

@Service("resourceService")
public class ResourceServiceImpl extends AbstractYaguareteService implements ResourceService {

	/* (non-Javadoc)
	 * @see com.fenbelor.yaguarete.negocio.resource.ResourceService#getResource(com.fenbelor.yaguarete.beans.resource.ResourceBean)
	 */
	@Override
	@Coding
	public Resource getResource(ResourceBean resourceBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		String xmlDocument = httpClient.getHTTPResponse(GET_RESOURCE_PATH, resourceBean);
		return (Resource) new Resource().deserialize(xmlDocument);
	}

	@Override
	@Coding
	public Resource getFixedResource(ResourceFTBean resourceFTBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		// The extra true argument sets this call apart from the others here. The reply must be a
		// JSON object, or new JSONObject throws JSONException.
		String xmlDocument = httpClient.getHTTPResponse(REPORT_URL_ALTA_APF, resourceFTBean, true);
		JSONObject jsonObject = new JSONObject(xmlDocument);
		String xmlTrue = "<resource>";
		// Each getString throws JSONException if its key is missing. The values are concatenated
		// in order, so a reply {"fileData":"x","contentType":"y","resourceType":"z"} becomes
		// <resource><fileData>x</fileData><contentType>y</contentType><resourceType>z</resourceType></resource>.
		xmlTrue = xmlTrue + "<fileData>" + jsonObject.getString("fileData") + "</fileData>";
		xmlTrue = xmlTrue +  "<contentType>" + jsonObject.getString("contentType") + "</contentType>" ;
		xmlTrue = xmlTrue + "<resourceType>" + jsonObject.getString("resourceType")  + "</resourceType>" + "</resource>";
		// The rebuilt markup goes through the same deserialize call that the other methods apply
		// to raw replies.
		return (Resource) new Resource().deserialize(xmlTrue);
		
	}
	
	/* (non-Javadoc)
	 * @see com.fenbelor.yaguarete.negocio.resource.ResourceService#getSemestralExtractsResource(com.fenbelor.yaguarete.beans.resource.ResourceBean)
	 */
	@Override
	public Resource getSemestralExtractsResource(ResourceBean resourceBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		// Same fetch-and-deserialize steps as getResource, but without the @Coding annotation.
		String resource = httpClient.getHTTPResponse(GET_SEMESTRAL_EXTRACT, resourceBean);
		Resource r = (Resource) new Resource().deserialize(resource);
		return r;
	}

	/* (non-Javadoc)
	 * @see com.fenbelor.yaguarete.negocio.resource.ResourceService#getRegisteredOperationResource(com.fenbelor.yaguarete.beans.account.OperationRequestBean)
	 */
	@Override
	public Resource getRegisteredOperationResource(OperationRequestBean operationRequestBean)
			throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		// This Resource only provides the deserialize call. The method returns the object that
		// deserialize produces, cast to Resource.
		Resource resource = new Resource();
		String response = httpClient.getHTTPResponse(RECORD_RECEIPT_PATH, operationRequestBean);
		resource = (Resource) resource.deserialize(response);
		return resource;
	}

}
