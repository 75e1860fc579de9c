/*
 * Request bean that adds two optional ZonedDateTime bounds to the TokenBean access token.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.time.ZonedDateTime;

/**
 * Request for the client's operation tokens, optionally between two dates.
 */
public class ClientTransactionsBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private ZonedDateTime initialDate;

	@RequestParameter
	private ZonedDateTime endDate;

	public ClientTransactionsBean(String accessToken) {
		super(accessToken);
	}

	public ZonedDateTime getInitialDate() {
		return initialDate;
	}

	public void setInitialDate(ZonedDateTime initialDate) {
		this.initialDate = initialDate;
	}

	public ZonedDateTime getEndDate() {
		return endDate;
	}

	public void setEndDate(ZonedDateTime endDate) {
		this.endDate = endDate;
	}
}
