/*
 * Holds a password change request. The access token, current password, new password and password
 * type are required request parameters, while passwordConfirmation has neither annotation. The
 * class has getters and setters only and does no comparison or validation of its own.
 */
package com.fenbelor.yaguarete.beans.profile;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class PasswordChangeBean implements Serializable {
	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String currentPassword;

	@NotNull
	@RequestParameter
	private String newPassword;

	/**
	 * Without RequestParameter or NotNull, this field is not an annotated request parameter and
	 * stays null unless its setter is called. Nothing in this class compares it with newPassword.
	 */
	private String passwordConfirmation;

	/**
	 * passwordType is a free String that is required but not restricted to any set of values here.
	 */
	@NotNull
	@RequestParameter
	private String passwordType;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCurrentPassword() {
		return currentPassword;
	}

	public void setCurrentPassword(String currentPassword) {
		this.currentPassword = currentPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getPasswordType() {
		return passwordType;
	}

	public void setPasswordType(String passwordType) {
		this.passwordType = passwordType;
	}

	public String getPasswordConfirmation() {
		return passwordConfirmation;
	}

	public void setPasswordConfirmation(String passwordConfirmation) {
		this.passwordConfirmation = passwordConfirmation;
	}

}
