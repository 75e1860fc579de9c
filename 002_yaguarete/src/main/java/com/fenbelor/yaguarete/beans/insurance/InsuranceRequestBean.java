/*
 * Adds nothing to TokenBean. Its one constructor requires the token, so the class has no
 * no-argument constructor.
 */
package com.fenbelor.yaguarete.beans.insurance;

import com.fenbelor.yaguarete.beans.common.TokenBean;

/**
 * Request for the client's insurances.
 */
public class InsuranceRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	public InsuranceRequestBean(String accessToken) {
		super(accessToken);
	}
}
