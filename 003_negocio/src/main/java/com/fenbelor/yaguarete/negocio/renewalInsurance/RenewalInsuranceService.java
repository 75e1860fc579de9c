/*
 * Declares the insurance-renewal contract: a renewal request that returns a token and a statement
 * request that returns a Resource, each mapped to one backend path below.
 */
package com.fenbelor.yaguarete.negocio.renewalInsurance;

import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.renewalInsurance.RenewalInsuranceBean;
import com.fenbelor.yaguarete.domain.insurance.InsuranceRenewalToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface RenewalInsuranceService {

	/**
	 * Path for renewal requests; it points at the insurance promotions endpoint.
	 */
	String RENEWAL_INSURANCE_PATH = "/serv/insurance_promotions";
	
	String RENEWAL_INSURANCE_STATEMENT = "/serv/renewal_insurance_statement";
	
	InsuranceRenewalToken requestRenewalInsurance(RenewalInsuranceBean renewalInsuranceBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	Resource getRenewalInsuranceStatement(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException;
}
