package com.fenbelor.yaguarete.beans.adminToken;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to block or unblock a company soft token: its serial and the action code (EStatusAction).
 */
public class TokenStatusBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String serialId;

	@NotNull
	@RequestParameter
	private String action;

	public TokenStatusBean(String accessToken) {
		super(accessToken);
	}

	public String getSerialId() {
		return serialId;
	}

	public void setSerialId(String serialId) {
		this.serialId = serialId;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
