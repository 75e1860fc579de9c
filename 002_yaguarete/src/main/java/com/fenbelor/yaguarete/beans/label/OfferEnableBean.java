/*
 * Carries an access token, the name of the parameter to look up and a module code, each under an
 * explicit snake_case parameter name.
 */
package com.fenbelor.yaguarete.beans.label;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

/**
 * Core parameter request telling whether an offer (such as fixed saving) is enabled.
 */
public class OfferEnableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No field here has OVal's null check, so validation accepts a bean with any or all of them
	 * null.
	 */
	@RequestParameter("access_token")
	private String accessToken;

	@RequestParameter("parameter_name")
	private String parameterName;

	@RequestParameter("cod_modulo")
	private String codModulo;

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

	public String getCodModulo() {
		return codModulo;
	}

	public void setCodModulo(String codModulo) {
		this.codModulo = codModulo;
	}

}
