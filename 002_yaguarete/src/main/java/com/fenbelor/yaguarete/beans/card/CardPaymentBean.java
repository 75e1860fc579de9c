/*
 * Request bean for paying a card. The access token, card number, debit account and amount are
 * required under @NotNull, the currency code is optional, and the card number is what Hasheable
 * exposes as the hashed property.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Request to pay a card from a debit account.
 */
public class CardPaymentBean implements Hasheable {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String cardNumber;

	/**
	 * The debit account is a separate field from the card and is not reached through
	 * getHashedProperty or setHashedProperty.
	 */
	@NotNull
	@RequestParameter
	private String debitAccountNumber;

	@NotNull
	@RequestParameter
	private BigDecimal amount;

	/**
	 * Optional; when left null, validation still passes.
	 */
	@RequestParameter
	private String currencyCode;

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

	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Returns the card number as is, so this one field holds whatever value either setter wrote
	 * last.
	 */
	@Override
	public String getHashedProperty() {
		return cardNumber;
	}

	@Override
	public void setHashedProperty(String hashedProperty) {
		this.cardNumber = hashedProperty;
	}
}
