/*
 * A Serializable request that holds an access token, an operation type and an operation number,
 * bound to the access_token, operation_type and operation_number parameters. All three fields
 * carry OVal NotNull, so a validation pass reports any that are still null. It has only the
 * default constructor and is filled through setters.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class OperationRequestBean implements Serializable {

	private static final long serialVersionUID = -3770945509868628201L;

	@NotNull
	@RequestParameter("access_token")
	private String accessToken;

	@NotNull
    @RequestParameter("operation_type")
	private String operationType;

	@NotNull
    @RequestParameter("operation_number")
	private String operationNumber;

	public String getAccessToken() {
		return this.accessToken;
	}
	
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOperationType() {
		return this.operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationNumber() {
		return operationNumber;
	}

	public void setOperationNumber(String operationNumber) {
		this.operationNumber = operationNumber;
	}


}
