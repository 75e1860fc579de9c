/*
 * Serializable holder for three strings, each annotated with a snake_case @RequestParameter value;
 * it can be built empty for use with setters, or with an access token and a parameter name.
 */
package com.fenbelor.yaguarete.beans.label;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

public class MontoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@RequestParameter("access_token")
	private String accessToken;

	@RequestParameter("parameter_name")
	private String parameterName;
	
	@RequestParameter("cod_moneda")
	private String moneda;

	public MontoBean() {

	}

	/**
	 * Sets only the first two fields; moneda stays null until setMoneda is called.
	 */
	public MontoBean(String accessToken, String parameterName) {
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

	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

}
