/*
 * Requests a core parameter by name for a module, with an optional codMoneda. The access token,
 * parameter name and module code are OVal not-null. Each field binds to an explicit request name
 * such as "cod_modulo".
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * POJO de Parameter Core Request
 */

public class ParameterCoreRequestBean implements Serializable{

	private static final long serialVersionUID = 9200212498259977573L;

	/**
	 * Leaves every field null, so the three required ones must be set before validation can pass.
	 */
	public ParameterCoreRequestBean(){}
	
	/**
	 * Sets only the three required fields; codMoneda stays null until setCodMoneda is called.
	 */
	public ParameterCoreRequestBean(String accessToken, String parameter, String codModulo){
		super();
		this.accessToken = accessToken;
		this.parameter = parameter;
		this.codModulo = codModulo;
		
	}
	
	@NotNull
	@RequestParameter(value = "access_token")
	private String accessToken;
	
	@NotNull
	@RequestParameter(value = "parameter_name")
	private String parameter;
	
	@NotNull
	@RequestParameter(value = "cod_modulo")
	private String codModulo;
	
	@RequestParameter(value = "cod_moneda")
	private String codMoneda;	

	public String getAccessToken() {
		return accessToken;
	}
	
	public String getCodModulo() {
		return codModulo;
	}

	public void setCodModulo(String codModulo) {
		this.codModulo = codModulo;
	}
	
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
	
	public String getCodMoneda() {
		return codMoneda;
	}

	public void setCodMoneda(String codMoneda) {
		this.codMoneda = codMoneda;
	}
}
