/*
 * A serializable request carrying an access token and a person type. Both are required non-null
 * and bind to "access_token" and "person_type".
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class PersonTypeRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter(value = "access_token")
	private String accessToken;
	
	@NotNull
	@RequestParameter(value = "person_type")
	private String personType;

	/**
	 * The no-argument form leaves both fields null until setters fill them.
	 */
	public PersonTypeRequestBean(){}
	
	public PersonTypeRequestBean(String accessToken, String personType)
	{
		this.accessToken = accessToken;
		this.personType = personType;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getPersonType() {
		return personType;
	}

	public void setPersonType(String tipoCuenta) {
		this.personType = tipoCuenta;
	}

}
