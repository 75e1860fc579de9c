/*
 * Holds an access token, a parameter name and an entity code for a parameter request. All three
 * fields are request-bound and must be non-null under OVal validation.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Only the implicit no-argument constructor exists, so all fields start null and must be set
 * before validation passes.
 */
public class EntityParameterRequestBean implements Serializable {

	private static final long serialVersionUID = 8777146377361393760L;
	
	@NotNull
	@RequestParameter
	private String accessToken;
	
	@NotNull
	@RequestParameter
	private String parameter;
	
	@NotNull
	@RequestParameter
	private String entityCode;

	public String getAccessToken() {
		return accessToken;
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

	public String getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}
	
}
