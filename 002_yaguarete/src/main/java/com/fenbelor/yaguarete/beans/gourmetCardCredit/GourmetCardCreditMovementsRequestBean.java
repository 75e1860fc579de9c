/*
 * Holds the filters of a gourmet card credit query, each with an explicit snake_case parameter
 * name. Only the token is required by OVal, and every filter may stay null. The class has only its
 * implicit constructor, so values arrive through the setters.
 */
package com.fenbelor.yaguarete.beans.gourmetCardCredit;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;
import java.time.ZonedDateTime;

import net.sf.oval.constraint.NotNull;

/**
 * Filters of the gourmet card credits history, its beneficiaries and its statement.
 */
public class GourmetCardCreditMovementsRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter(value = "access_token")
	private String accessToken;

	/**
	 * Nothing here requires either date or checks the order of the two.
	 */
	@RequestParameter(value = "initial_date")
	private ZonedDateTime initialDate;

	@RequestParameter(value = "end_date")
	private ZonedDateTime endDate;

	/**
	 * Kept as a String, so the operation number is passed on exactly as received.
	 */
	@RequestParameter(value = "operation_number")
	private String operationNumber;

	@RequestParameter(value = "content_type")
	private String contentType;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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

	public String getOperationNumber() {
		return operationNumber;
	}

	public void setOperationNumber(String operationNumber) {
		this.operationNumber = operationNumber;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
}
