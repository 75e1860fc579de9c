/*
 * Serializable request bean with a required access token and an optional currency code and amount.
 * Unlike the account beans, it extends nothing, so it carries no hashed account number.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the credit date of a transfer to another bank through the SNP.
 */
public class SNPTransferCreditDateBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private String currencyCode;

	/**
	 * BigDecimal keeps the amount exact, so 0.10 stays 0.10 instead of the nearest binary fraction
	 * a double would hold.
	 */
	@RequestParameter
	private BigDecimal amount;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
