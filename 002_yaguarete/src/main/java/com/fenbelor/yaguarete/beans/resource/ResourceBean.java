/*
 * Carries the parameters of a resource download request. accessToken and resourceNumber carry OVal
 * @NotNull, so a validation run reports either one when it is null, while contentType may stay
 * null.
 */
package com.fenbelor.yaguarete.beans.resource;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for a downloadable resource (statement, certificate, promotion image) by its number.
 */
public class ResourceBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	/**
	 * Held as text, so any leading zeros in the number are kept as given.
	 */
	@NotNull
	@RequestParameter
	private String resourceNumber;

	/**
	 * Optional: it has no constraint, so a null value passes validation.
	 */
	@RequestParameter
	private String contentType;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getResourceNumber() {
		return resourceNumber;
	}

	public void setResourceNumber(String resourceNumber) {
		this.resourceNumber = resourceNumber;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

}
