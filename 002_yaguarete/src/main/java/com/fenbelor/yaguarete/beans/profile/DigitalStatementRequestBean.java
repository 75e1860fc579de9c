/*
 * Holds the token and a mode, both required by OVal, plus an optional e-mail and notification
 * address, on top of what HashCode provides.
 */
package com.fenbelor.yaguarete.beans.profile;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request to receive an account's statement in digital form; mode "C" confirms it.
 */
public class DigitalStatementRequestBean extends HashCode implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	/**
	 * A null mode fails validation. Any non-null value passes here, so this class does not reject
	 * a mode other than the confirming one.
	 */
	@NotNull
	@RequestParameter
	private String mode;

	@RequestParameter
	private String email;

	@RequestParameter
	private String notificationAddress;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNotificationAddress() {
		return notificationAddress;
	}

	public void setNotificationAddress(String notificationAddress) {
		this.notificationAddress = notificationAddress;
	}

}
