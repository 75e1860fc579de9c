/*
 * Pairs an access token with a label code, each under an explicit parameter name.
 */
package com.fenbelor.yaguarete.beans.label;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

/**
 * Request for the text of a label (disclaimer) by its code.
 */
public class LabelBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither field has OVal's null check, so a completely empty request passes validation.
	 */
	@RequestParameter("access_token")
	private String accessToken;

	@RequestParameter("code")
	private String code;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
