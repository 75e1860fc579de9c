/*
 * Request bean that adds one tokenCode field, marked with RequestParameter, to TokenBean, with a
 * plain getter and setter.
 */
package com.fenbelor.yaguarete.domain.servicepayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

public class ServicePaymentFavoriteRequestBean extends TokenBean {

	@RequestParameter
	private String tokenCode;

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}
	
}
