/*
 * Declares the insurance operations the business layer offers and the server paths they map to.
 * These cover listing current and renewal insurances, fetching coverage certificates, and fetching
 * a policy file. List calls return an InsurancesSummary and document calls return a Resource. All
 * of them may fail with a generic, integration, connection or backend exception.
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

public interface InsuranceService {

	/**
	 * Each path pairs with one method of the implementation. The two list paths differ only by the
	 * renewal_ prefix, and the certificate and policy file paths all sit under /serv/insurance.
	 */
	public static final String INSURANCE_LIST_OPERATION_PATH = "/serv/insurance";
	public static final String RENEWAL_INSURANCE_LIST_OPERATION_PATH = "/serv/renewal_insurance";
	public static final String INSURANCE_COVERAGE_CERTIFICATE_REPORT = "/serv/insurance/coverage_report";
	public static final String INSURANCE_RENEWAL_COVERAGE_CERTIFICATE_REPORT = "/serv/insurance/renewal/coverage_report";
	public static final String RENEWAL_COVERAGE_CERT_REPORT_BY_NUM = "/serv/insurance/renewal/coverage_report_by_num";
	public static final String INSURANCE_POLICY_FILE = "/serv/insurance/policy_file";

	public InsurancesSummary getInsurances(InsuranceRequestBean request)
			throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException;
	
	public Resource getInsuranceCoverageCertificateResource(
			ResourceBean resourceBean) throws GenericException,IntegrationException,ConnectionException, BackendErrorException;

	/**
	 * Renewal certificates have two lookups, this one and getRenewalCoverageCertResourceByNum.
	 * Both take a ResourceBean and differ only in the path sent.
	 */
	public Resource getInsuranceRenewalCoverageCertificateResource(ResourceBean resourceBean) throws GenericException,IntegrationException,ConnectionException, BackendErrorException;

	public Resource getRenewalCoverageCertResourceByNum(ResourceBean resourceBean) throws GenericException,IntegrationException,ConnectionException, BackendErrorException;

	public Resource getInsurancePolicyFile(InsurancePoliciyFileRequestBean policiyFileRequestBean)
				throws GenericException,IntegrationException,ConnectionException, BackendErrorException;

	public InsurancesSummary getRenewalInsurances(InsuranceRequestBean request) throws GenericException, IntegrationException,
																	  ConnectionException, BackendErrorException; 
}
