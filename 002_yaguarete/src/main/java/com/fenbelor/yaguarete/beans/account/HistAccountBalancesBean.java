package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the daily balance history of an account over the given number of days.
 */
public class HistAccountBalancesBean extends HashCode implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private Integer days;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}
}
