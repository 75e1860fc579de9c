/*
 * Carries a notification subscription as one JSON string. The token is passed to TokenBean through
 * the constructor, and the JSON field is marked as a request parameter that OVal requires to be
 * non-null.
 */
package com.fenbelor.yaguarete.beans.notifications;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class NotificationSuscriptionBean extends TokenBean implements Serializable {
	
	private static final long serialVersionUID = -3137195540495057630L;
	
	@NotNull
	@RequestParameter
	private String jsonSuscription;

	/**
	 * There is no no-argument constructor, so every instance must be built with a token, which
	 * goes straight to the TokenBean constructor.
	 */
	public NotificationSuscriptionBean(String token) {
		super(token);
	}

	public String getjsonSuscription() {
		return jsonSuscription;
	}

	public void setjsonSuscription(String jsonSuscription) {
		this.jsonSuscription = jsonSuscription;
	}

}
