/*
 * Request bean that implements Hasheable by mapping its hashed property to the card number. Code
 * working through that interface reads and replaces only the card, never the account number.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Request for an advance on a card: amount, number of fees and the account to credit.
 */
public class AdvancedPaymentBean implements Hasheable {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String cardNumber;

	/**
	 * The account to credit is optional and is not the hashed property, so it stays exactly as
	 * given.
	 */
	@RequestParameter
	private String accountNumber;

	@RequestParameter
	private BigDecimal amount;

	/**
	 * Integer rather than int, so an unset fee count is null rather than zero.
	 */
	@RequestParameter
	private Integer feesQuantity;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getFeesQuantity() {
		return feesQuantity;
	}

	public void setFeesQuantity(Integer feesQuantity) {
		this.feesQuantity = feesQuantity;
	}

	@Override
	public String getHashedProperty() {
		return cardNumber;
	}

	@Override
	public void setHashedProperty(String hashedProperty) {
		// Overwrites the card number itself; after this call, getCardNumber returns the value
		// passed here.
		this.cardNumber = hashedProperty;
	}
}
