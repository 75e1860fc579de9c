/*
 * Serializable holder for an access token and a parameter name, each annotated with a snake_case
 * @RequestParameter value, built either empty or with both values at once.
 */
package com.fenbelor.yaguarete.beans.label;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

public class PlazoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@RequestParameter("access_token")
	private String accessToken;

	@RequestParameter("parameter_name")
	private String parameterName;

	public PlazoBean() {

	}

	/**
	 * Fills both fields in one call with no checks, so null arguments are stored as given.
	 */
	public PlazoBean(String accessToken, String parameterName) {
		this.accessToken = accessToken;
		this.parameterName = parameterName;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

}
