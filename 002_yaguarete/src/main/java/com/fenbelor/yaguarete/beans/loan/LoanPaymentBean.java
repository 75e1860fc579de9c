/*
 * Collects payment values where accessToken and loanNumber are required under OVal @NotNull, while
 * debitAccount, debitAmount, loanFees and firstSelectedFeeNumber are optional and may stay null.
 */
package com.fenbelor.yaguarete.beans.loan;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

public class LoanPaymentBean implements Hasheable {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String loanNumber;

	@RequestParameter
	private String debitAccount;

	/**
	 * BigDecimal keeps exact decimal digits, so an amount such as 10.10 stays 10.10 instead of
	 * becoming a binary approximation.
	 */
	@RequestParameter
	private BigDecimal debitAmount;

	/**
	 * Integer wrappers here and below let an absent value stay null instead of defaulting to 0.
	 */
	@RequestParameter
	private Integer loanFees;
	
	@RequestParameter
	private Integer firstSelectedFeeNumber;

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

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public BigDecimal getDebitAmount() {
		return debitAmount;
	}

	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}

	public Integer getLoanFees() {
		return loanFees;
	}

	public void setLoanFees(Integer loanFees) {
		this.loanFees = loanFees;
	}

	/**
	 * Returns loanNumber, so the Hasheable view and getLoanNumber always agree, and
	 * setHashedProperty overwrites the same field.
	 */
	public String getHashedProperty() {
		return loanNumber;
	}

	public void setHashedProperty(String value) {
		loanNumber = value;
	}

	public Integer getFirstSelectedFeeNumber() {
		return firstSelectedFeeNumber;
	}

	public void setFirstSelectedFeeNumber(Integer firstSelectedFeeNumber) {
		this.firstSelectedFeeNumber = firstSelectedFeeNumber;
	}

}
