/*
 * Request bean built in one step through its four-argument constructor. With no no-argument
 * constructor, code that creates beans reflectively through a default constructor cannot
 * instantiate it.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request to check an amount against the transfer limit of an account.
 */
public class TransferLimitBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String amount;

	@NotNull
	@RequestParameter
	private String currencyCode;

	/**
	 * The account number is the only field that may be null under validation.
	 */
	@RequestParameter
	private String accountNumber;

	public TransferLimitBean(String accessToken, String amount, String currencyCode, String accountNumber) {
		this.accessToken = accessToken;
		this.amount = amount;
		this.currencyCode = currencyCode;
		this.accountNumber = accountNumber;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@Override
	public String toString() {
		// Leaves out the access token; for example, new TransferLimitBean("t", "100", "USD", null)
		// prints amount: 100, currencyCode: USD, accountNumber: null.
		return "amount: " + amount + ", currencyCode: " + currencyCode + ", accountNumber: " + accountNumber;
	}
}
