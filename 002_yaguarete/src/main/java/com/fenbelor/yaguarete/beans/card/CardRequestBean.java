/*
 * Request bean about a card with a required access token, card number and request type, plus an
 * optional parameters string; Hasheable maps its hashed property to the card number.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request about a card; its details travel as JSON in parameters.
 */
public class CardRequestBean implements Hasheable {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String cardNumber;

	@NotNull
	@RequestParameter
	private String requestType;

	/**
	 * Kept as one opaque string and not parsed here, so a malformed parameters value is not caught
	 * by this bean's validation.
	 */
	@RequestParameter
	private String parameters;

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

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	@Override
	public String getHashedProperty() {
		return cardNumber;
	}

	/**
	 * Replaces the card number in place.
	 */
	@Override
	public void setHashedProperty(String hashedProperty) {
		this.cardNumber = hashedProperty;
	}
}
