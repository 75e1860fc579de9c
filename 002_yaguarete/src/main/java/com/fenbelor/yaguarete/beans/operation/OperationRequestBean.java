/*
 * Carries the three values of an operation request: access token, token code and confirmation
 * token. Each is bound as a request parameter and must be non-null under OVal.
 */
package com.fenbelor.yaguarete.beans.operation;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class OperationRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;

	@RequestParameter
	@NotNull
	protected String accessToken;

	@RequestParameter
	@NotNull
	protected String tokenCode;

	/**
	 * Unlike the other two fields, this request parameter is declared with encoded = true.
	 */
	@RequestParameter(encoded = true)
	@NotNull
	protected String confirmationToken;

	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(final String accessToken) {
		this.accessToken = accessToken;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getConfirmationToken() {
		return confirmationToken;
	}

	public void setConfirmationToken(String confirmationToken) {
		this.confirmationToken = confirmationToken;
	}
}
