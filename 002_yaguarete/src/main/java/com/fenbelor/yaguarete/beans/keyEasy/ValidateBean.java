/*
 * Carries five string values marked with @RequestParameter, with accessToken as the only one under
 * OVal's @NotNull constraint; the other four are optional and are simply stored and returned by
 * plain getters and setters.
 */
package com.fenbelor.yaguarete.beans.keyEasy;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class ValidateBean{
 
	
	@RequestParameter
	@NotNull
	private String accessToken;
	
	@RequestParameter
	private String pan;

	@RequestParameter
	private String extraInfo;
	
	@RequestParameter
	private String token;

	/**
	 * The only annotation in this bean with an explicit value, request_token, which differs from
	 * the field name requestToken.
	 */
	@RequestParameter("request_token")
	private String requestToken;
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}
	
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	public String getRequestToken() {
		return requestToken;
	}

	public void setRequestToken(String request_token) {
		this.requestToken = request_token;
	}
	
}
