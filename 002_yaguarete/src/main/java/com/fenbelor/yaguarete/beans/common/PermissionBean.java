/*
 * Holds an access token and an optional permission type as two request parameters. The constructor
 * sets both together, and the setters can change them afterwards.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the company user's permissions, or for the one of the given type.
 */
public class PermissionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * OVal reports a violation when this is null. The type field has no such check, so null is a
	 * valid value there.
	 */
	@NotNull
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private String type;

	public PermissionBean(String accessToken, String type) {
		this.accessToken = accessToken;
		this.type = type;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
