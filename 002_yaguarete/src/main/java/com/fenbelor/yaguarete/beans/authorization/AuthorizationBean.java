/*
 * Filter bean over the TokenBean access token in which every filter is optional. Unset strings and
 * dates stay null, while requestTotal, being a primitive boolean, is false unless set.
 */
package com.fenbelor.yaguarete.beans.authorization;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.time.ZonedDateTime;

/**
 * Filters of the company authorizations list: status, dates, and whether only the total is wanted.
 */
public class AuthorizationBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String status;

	@RequestParameter
	private String permission;

	/**
	 * Primitive, so it is never null; a bean whose setter is never called reports false.
	 */
	@RequestParameter
	private boolean requestTotal;

	/**
	 * ZonedDateTime keeps the offset with each bound, and either bound may be left null.
	 */
	@RequestParameter
	private ZonedDateTime initialDate;

	@RequestParameter
	private ZonedDateTime endDate;

	public AuthorizationBean(String accessToken) {
		super(accessToken);
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	/**
	 * Named getRequestTotal rather than isRequestTotal; both forms count as a bean getter for a
	 * boolean.
	 */
	public boolean getRequestTotal() {
		return requestTotal;
	}

	public void setRequestTotal(boolean requestTotal) {
		this.requestTotal = requestTotal;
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
