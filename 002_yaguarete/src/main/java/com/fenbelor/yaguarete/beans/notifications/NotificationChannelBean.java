/*
 * Extends the token request with a channel type, its address and a mode, all optional. It declares
 * Serializable again, which it already gets from TokenBean, so that declaration changes nothing.
 */
package com.fenbelor.yaguarete.beans.notifications;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

/**
 * Request about one notification channel (e-mail, SMS or push) of the user and its address.
 */
public class NotificationChannelBean extends TokenBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String notificationType;

	@RequestParameter
	private String address;

	@RequestParameter
	private String mode;

	/**
	 * The only constructor sets just the token; the three channel fields start null.
	 */
	public NotificationChannelBean(String token) {
		super(token);
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
