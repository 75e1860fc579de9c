/*
 * Request bean holding a required access token and card number, with the card number doubling as
 * its Hasheable hashed property.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the points bags of a card.
 */
public class CardBagPointsBean implements Hasheable {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String cardNumber;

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

	@Override
	public String getHashedProperty() {
		return cardNumber;
	}

	/**
	 * Writes straight into cardNumber, so setting the hashed property and calling setCardNumber
	 * have the same effect.
	 */
	@Override
	public void setHashedProperty(String hashedProperty) {
		this.cardNumber = hashedProperty;
	}
}
