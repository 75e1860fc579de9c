/*
 * Carries an access token plus the details of one favorite operation request, either an operation
 * id or an action with its details. Each constructor fills a different subset of fields; the
 * String fields it does not receive stay null, and operationId stays 0.
 */
package com.fenbelor.yaguarete.beans.favoriteOperation;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

public class FavoriteOperationRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private long operationId;
	
	@RequestParameter
	private String action;
	
	@RequestParameter
	private String actionDetails;
	
	public FavoriteOperationRequestBean(String accesToken){
		this.accessToken = accesToken;
	}
	
	public FavoriteOperationRequestBean(String accessToken, long operationId){
		this.accessToken = accessToken;
		this.operationId = operationId;
	}
	
	/**
	 * Used when an action and its details are given instead of an operation id, which is left at
	 * 0.
	 */
	public FavoriteOperationRequestBean(String accessToken, String action, String actionDetails){
		this.accessToken = accessToken;
		this.action = action;
		this.actionDetails = actionDetails;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public long getOperationId() {
		return operationId;
	}

	public void setOperationId(long operationId) {
		this.operationId = operationId;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActionDetails() {
		return actionDetails;
	}

	public void setActionDetails(String actionDetails) {
		this.actionDetails = actionDetails;
	}
	
}
