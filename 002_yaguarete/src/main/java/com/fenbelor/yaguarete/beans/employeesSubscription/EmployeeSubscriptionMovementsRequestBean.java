/*
 * Holds the filters of a subscription history or statement query, each mapped to a snake_case
 * parameter name. Through Hasheable it exposes the account number as its hashed property. Code
 * that works through that interface can therefore read and replace accountNumber without knowing
 * this class.
 */
package com.fenbelor.yaguarete.beans.employeesSubscription;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;
import java.time.ZonedDateTime;

import net.sf.oval.constraint.NotNull;

/**
 * Filters of the employees subscription history and of its statement.
 */
public class EmployeeSubscriptionMovementsRequestBean implements Serializable, Hasheable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter("access_token")
	private String accessToken;

	@RequestParameter("account_number")
	private String accountNumber;

	/**
	 * Each date is a ZonedDateTime and carries its own zone. Nothing here checks that either date
	 * is set or that initialDate comes before endDate.
	 */
	@RequestParameter("initial_date")
	private ZonedDateTime initialDate;

	@RequestParameter("end_date")
	private ZonedDateTime endDate;

	@RequestParameter("content_type")
	private String contentType;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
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

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	@Override
	public String getHashedProperty() {
		return accountNumber;
	}

	/**
	 * Overwrites accountNumber itself. After this call, getAccountNumber returns the new value and
	 * the previous one is gone.
	 */
	@Override
	public void setHashedProperty(String hashedProperty) {
		this.accountNumber = hashedProperty;
	}
}
