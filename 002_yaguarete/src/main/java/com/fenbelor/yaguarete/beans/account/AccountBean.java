package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the detail of one account; the account number may come hashed (see Coding).
 */
public class AccountBean extends HashCode implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
}
