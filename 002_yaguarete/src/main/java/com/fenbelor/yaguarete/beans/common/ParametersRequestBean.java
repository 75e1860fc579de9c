/*
 * Carries only the access token inherited from TokenBean and adds no fields of its own.
 */
package com.fenbelor.yaguarete.beans.common;


/**
 * Request for the application parameters.
 */
public class ParametersRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	public ParametersRequestBean(String accessToken) {
		super(accessToken);
	}
}
