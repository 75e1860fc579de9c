/*
 * Holds four @RequestParameter values: an access token and a loan number, both under OVal
 * @NotNull, plus an optional Boolean and an account type.
 */
package com.fenbelor.yaguarete.beans.loan;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class LoanDetailBean implements Hasheable {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String loanNumber;
	
	/**
	 * The annotation value getConditions differs from the field name; because the field is a
	 * Boolean object, it stays null rather than false when never set.
	 */
	@RequestParameter(value = "getConditions")
	private Boolean conditions;

	@RequestParameter
	private String accountType;
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getLoanNumber() {
		return loanNumber;
	}

	public void setLoanNumber(String loanNumber) {
		this.loanNumber = loanNumber;
	}

	public Boolean getConditions() {
		return conditions;
	}

	public void setConditions(Boolean conditions) {
		this.conditions = conditions;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * Aliases loanNumber, so setHashedProperty replaces the loan number directly.
	 */
	public String getHashedProperty() {
		return loanNumber;
	}

	public void setHashedProperty(String value) {
		loanNumber = value;
	}
}
