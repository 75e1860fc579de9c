/*
 * Sends renewal requests and statement requests through the inherited HTTP client and deserializes
 * each response into a token or a Resource.
 */
package com.fenbelor.yaguarete.negocio.renewalInsurance;

import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.renewalInsurance.RenewalInsuranceBean;
import com.fenbelor.yaguarete.domain.insurance.InsuranceRenewalToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("renewalInsuranceService")
public class RenewalInsuranceServiceImpl extends AbstractYaguareteService implements RenewalInsuranceService {

	@Override
	public InsuranceRenewalToken requestRenewalInsurance(RenewalInsuranceBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		// Left unassigned until the try succeeds; the catch always throws, so the variable is
		// definitely assigned at the return.
		InsuranceRenewalToken renewalInsuranceToken;
		try {
			final String response = httpClient.getHTTPResponse(RENEWAL_INSURANCE_PATH, bean);
			renewalInsuranceToken = (InsuranceRenewalToken) new InsuranceRenewalToken().deserialize(response);
		} catch (UnsupportedOperationException ex) {
			// An UnsupportedOperationException from the client call or from deserialization is
			// rethrown as the checked IntegrationException, keeping it within the declared
			// exceptions; other runtime exceptions still pass through.
			throw new IntegrationException(ex);
		}
		return renewalInsuranceToken;
	}

	@Override
	public Resource getRenewalInsuranceStatement(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException {
		Resource resource = new Resource();
		final String response = httpClient.getHTTPResponse(RENEWAL_INSURANCE_STATEMENT, accountStatementBean);
		// Client failures propagate unchanged here, and the response is deserialized with no null
		// branch.
		resource = (Resource) resource.deserialize(response);
		return resource;
	}
	
}
