/*
 * Declares the document lookups of the business layer, each returning a Resource built from a
 * backend reply, along with the backend path for each call. Every method may throw the
 * integration, backend-error and connection exceptions, and two also declare GenericException.
 */
package com.fenbelor.yaguarete.negocio.resource;

import com.fenbelor.yaguarete.beans.account.OperationRequestBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.beans.resource.ResourceFTBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface ResourceService {

	/**
	 * The implementation passes these paths to the HTTP client: GET_RESOURCE_PATH for getResource,
	 * REPORT_URL_ALTA_APF for getFixedResource, GET_SEMESTRAL_EXTRACT for
	 * getSemestralExtractsResource and RECORD_RECEIPT_PATH for getRegisteredOperationResource.
	 */
	public static final String GET_RESOURCE_PATH = "/serv/get_resource";
	public static final String REPORT_URL_ALTA_APF = "/serv/movement_receipt_report";
	public static final String GET_SEMESTRAL_EXTRACT = "/serv/semestralextract";
	public static final String RECORD_RECEIPT_PATH = "/serv/general/record_receipt";
	
	/**
	 * 
	 * @param resourceBean {@link ResourceBean}
	 * @return {@link Resource}
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException 
	 * 
	 */
	public Resource getResource(ResourceBean resourceBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public Resource getSemestralExtractsResource(ResourceBean resourceBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
	/**
	 * In ResourceServiceImpl this reply is read as JSON and rebuilt into resource markup before it
	 * is deserialized.
	 */
	public Resource getFixedResource(ResourceFTBean resourceFTBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public Resource getRegisteredOperationResource(OperationRequestBean operationRequestBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
	
}
