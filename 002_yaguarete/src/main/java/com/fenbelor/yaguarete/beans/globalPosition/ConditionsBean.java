/*
 * Holds the access token, which OVal requires, and an optional account type, on top of whatever
 * HashCode provides. It has no explicit constructor, so it is built empty and filled through the
 * setters.
 */
package com.fenbelor.yaguarete.beans.globalPosition;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the conditions of a product.
 */
public class ConditionsBean extends HashCode implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	/**
	 * Has no null check, so a request may omit the account type.
	 */
	@RequestParameter
	private String accountType;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
}
