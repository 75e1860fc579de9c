/*
 * Holds the three values for an insurance policy file request, an access token, an insurance code
 * and a policy number, each tagged with a RequestParameter name.
 */
package com.fenbelor.yaguarete.beans.insurance;

import com.fenbelor.yaguarete.util.RequestParameter;

public class InsurancePoliciyFileRequestBean {
	
	/**
	 * The fields have package access, so classes in the same package can set them without the
	 * setters.
	 */
	@RequestParameter(value = "access_token")
	String accessToken;

	@RequestParameter(value="insurance_code")
	String insuranceCode;
	
	@RequestParameter(value = "policy_number")
	String policyNumber;
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getInsuranceCode() {
		return insuranceCode;
	}

	public void setInsuranceCode(String insuranceCode) {
		this.insuranceCode = insuranceCode;
	}
	
	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
}
