package com.fenbelor.yaguarete.beans.globalPosition;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request for the global position; an account type (e.g. TJ) narrows it to one kind of product.
 */
public class GlobalPositionBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String accountType;

	public GlobalPositionBean() {
	}

	public GlobalPositionBean(String accessToken) {
		super(accessToken);
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
}
