/*
 * Extends the token request with the operation's token code, which OVal requires to be non-null,
 * and an optional content type.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the report of the operation identified by its token code.
 */
public class TokenResourceRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String tokenCode;

	@RequestParameter
	private String contentType;

	/**
	 * Only the token is set here. Both tokenCode and contentType start null, so tokenCode must be
	 * set before validation can pass.
	 */
	public TokenResourceRequestBean(String accessToken) {
		super(accessToken);
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
}
