/*
 * Extends OperacionBean with an access token, a document number and an optional content type for a
 * payment detail request. The token and document number are not-null under OVal.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class PaymentDetailRequestBean extends OperacionBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter(value="access_token")
	private String accessToken;
	
	@NotNull
	@RequestParameter(value="document_number")
	private String documentNumber;	
	
	@RequestParameter(value="content_type")
	private String contentType;
	
	/**
	 * Both constructors implicitly run OperacionBean's no-argument constructor before assigning
	 * fields.
	 */
	public PaymentDetailRequestBean(String accessToken, String documentNumber){
		this.accessToken = accessToken;
		this.documentNumber = documentNumber;
	}
	
	/**
	 * Leaves documentNumber null, so it must be set before validation passes.
	 */
	public PaymentDetailRequestBean(String accessToken){
		this.accessToken = accessToken;
	}
	
	/**
	 * Because both accessors are overridden, calls made through an OperacionBean reference read
	 * and write this class's private field, not any token the superclass holds.
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	
	public String getDocumentNumber() {
		return this.documentNumber;
	}
	
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}
	
	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
}
