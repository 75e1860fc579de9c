package com.fenbelor.yaguarete.beans.security;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request about a transaction signed with the soft token: its QR, its status or its transaction token.
 */
public class SoftTokenRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String tokenCode;

	/**
	 * Document number of a service payment, known once the payment has been processed.
	 */
	@RequestParameter
	private String documentNumber;

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

}
