/*
 * Request bean for a card statement; only the access token and card number are required, and
 * Hasheable maps its hashed property to the card number.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request for a card statement: the current one, the one of a closing date, or a closed extract by its id.
 */
public class CardStatementBean implements Hasheable {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String cardNumber;

	/**
	 * The closing date is held as a plain string, with no format check in this bean.
	 */
	@RequestParameter
	private String closingDate;

	/**
	 * Also optional; the bean itself does not stop both the closing date and the extract id from
	 * being set together, or neither being set.
	 */
	@RequestParameter
	private String cardExtractId;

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

	public String getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(String closingDate) {
		this.closingDate = closingDate;
	}

	public String getCardExtractId() {
		return cardExtractId;
	}

	public void setCardExtractId(String cardExtractId) {
		this.cardExtractId = cardExtractId;
	}

	@Override
	public String getHashedProperty() {
		return cardNumber;
	}

	@Override
	public void setHashedProperty(String hashedProperty) {
		this.cardNumber = hashedProperty;
	}
}
