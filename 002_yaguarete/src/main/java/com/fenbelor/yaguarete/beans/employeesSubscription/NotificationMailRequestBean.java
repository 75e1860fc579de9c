/*
 * Carries the three values needed to attach a notification e-mail, all required by OVal. The class
 * has only its implicit constructor, so every field is filled through the setters.
 */
package com.fenbelor.yaguarete.beans.employeesSubscription;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request to add the notification e-mail to a pending employees subscription.
 */
public class NotificationMailRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field gives its parameter an explicit snake_case name in the annotation.
	 */
	@NotNull
	@RequestParameter("access_token")
	private String accessToken;

	@NotNull
	@RequestParameter("token_code")
	private String tokenCode;

	/**
	 * Only null is rejected; an empty or malformed address passes this check.
	 */
	@NotNull
	@RequestParameter("notification_mail")
	private String notificationMail;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getNotificationMail() {
		return notificationMail;
	}

	public void setNotificationMail(String notificationMail) {
		this.notificationMail = notificationMail;
	}
}
