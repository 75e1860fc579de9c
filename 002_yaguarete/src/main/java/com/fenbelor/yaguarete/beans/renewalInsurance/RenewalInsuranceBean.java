/*
 * Holds the token and policy number, both required by OVal, and the debit account and currency,
 * which may be null.
 */
package com.fenbelor.yaguarete.beans.renewalInsurance;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request to renew an insurance policy, paid from a debit account.
 */
public class RenewalInsuranceBean implements Serializable {

	/**
	 * Changing this value makes instances serialized with 1L fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String policyNumber;

	/**
	 * Has no null check, so validation passes without a debit account.
	 */
	@RequestParameter
	private String debitAccountNumber;

	/**
	 * The currency is a free String; nothing here restricts it to known codes.
	 */
	@RequestParameter
	private String currency;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

}
