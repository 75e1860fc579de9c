/*
 * Implements the insurance operations by sending each request bean to one fixed server path
 * through the inherited httpClient and deserializing the string that comes back. Each method
 * builds an empty InsurancesSummary or Resource and calls getHTTPResponse with the matching
 * interface constant. It then returns the cast result of deserialize. No method checks the
 * response for null, so that case is handled however deserialize handles it.
 */
package com.fenbelor.yaguarete.negocio.insurance;

import com.fenbelor.yaguarete.beans.insurance.InsurancePoliciyFileRequestBean;
import com.fenbelor.yaguarete.beans.insurance.InsuranceRequestBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.domain.insurance.InsurancesSummary;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named insuranceService, so injection by that name resolves here.
 */
@Service("insuranceService")
public class InsuranceServiceImpl extends AbstractYaguareteService implements
		InsuranceService {
	Logger logger = LoggerFactory.getLogger(this.getClass());

	public InsuranceServiceImpl() {
		super();
	}

	/**
	 * Declares fewer checked exceptions than the interface, which Java allows. Callers that go
	 * through InsuranceService must still handle GenericException.
	 */
	@Override
	public InsurancesSummary getInsurances(InsuranceRequestBean requestBean)
			throws IntegrationException, ConnectionException,
			BackendErrorException {
		String response = null;
		// The empty summary serves only as the receiver of deserialize; the returned object, cast
		// back, is what the caller gets.
		InsurancesSummary result = new InsurancesSummary();

		response = httpClient.getHTTPResponse(
				InsuranceService.INSURANCE_LIST_OPERATION_PATH, requestBean);

		return (InsurancesSummary) result.deserialize(response);
	}

	@Override
	public Resource getInsuranceCoverageCertificateResource(
			ResourceBean requestBean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {

		Resource resource = new Resource();

		String response = httpClient.getHTTPResponse(
				InsuranceService.INSURANCE_COVERAGE_CERTIFICATE_REPORT,
				requestBean);
		return (Resource) resource.deserialize(response);
	}

	@Override
	public Resource getInsuranceRenewalCoverageCertificateResource(
			ResourceBean requestBean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {

		Resource resource = new Resource();

		// Same body as the coverage certificate method except for the path, so a renewal
		// certificate is told apart only by the server endpoint.
		String response = httpClient
				.getHTTPResponse(
						InsuranceService.INSURANCE_RENEWAL_COVERAGE_CERTIFICATE_REPORT,
						requestBean);
		return (Resource) resource.deserialize(response);
	}
	
	@Override
	public Resource getRenewalCoverageCertResourceByNum(
			ResourceBean requestBean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {

		Resource resource = new Resource();
		String response = httpClient.getHTTPResponse(
				InsuranceService.RENEWAL_COVERAGE_CERT_REPORT_BY_NUM,
				requestBean);
		return (Resource) resource.deserialize(response);
	}

	@Override
	public Resource getInsurancePolicyFile(InsurancePoliciyFileRequestBean policiyFileRequestBean)
			throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException {
		
		Resource result = new Resource();
		// Unlike the certificate methods, this one sends an InsurancePoliciyFileRequestBean
		// instead of a ResourceBean.
		String response = httpClient.getHTTPResponse(InsuranceService.INSURANCE_POLICY_FILE, policiyFileRequestBean);
		result = (Resource) result.deserialize(response);
		
		return result;
	}
	
	@Override
	public InsurancesSummary getRenewalInsurances(InsuranceRequestBean requestBean)
		throws IntegrationException, ConnectionException,
			   BackendErrorException {
		
		String response = null;
		InsurancesSummary result = new InsurancesSummary();

		// Mirrors getInsurances but targets the renewal list path, so both return the same
		// InsurancesSummary type.
		response = httpClient.getHTTPResponse(
				InsuranceService.RENEWAL_INSURANCE_LIST_OPERATION_PATH, requestBean);

		return (InsurancesSummary) result.deserialize(response);
	}

}
