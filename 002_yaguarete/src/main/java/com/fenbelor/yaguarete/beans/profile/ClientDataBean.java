/*
 * Carries the access token, which OVal requires, along with name, e-mail and cell phone, which may
 * all be null. A read request can therefore send only the token.
 */
package com.fenbelor.yaguarete.beans.profile;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request to read or update the customer's personal data.
 */
public class ClientDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private String fullName;

	/**
	 * This field has no OVal check, so null or an e-mail in any format is accepted.
	 */
	@RequestParameter
	private String email;

	@RequestParameter
	private String cellPhoneNumber;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCellPhoneNumber() {
		return cellPhoneNumber;
	}

	public void setCellPhoneNumber(String cellPhoneNumber) {
		this.cellPhoneNumber = cellPhoneNumber;
	}

}
