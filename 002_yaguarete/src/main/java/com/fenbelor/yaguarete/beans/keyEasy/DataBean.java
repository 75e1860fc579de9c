/*
 * Holds the access token and the document type and number to check. This class does not implement
 * Serializable.
 */
package com.fenbelor.yaguarete.beans.keyEasy;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to validate the customer's document data before a key-easy token is issued.
 */
public class DataBean {

	@RequestParameter
	@NotNull
	private String accessToken;

	/**
	 * Document type and number carry no null check, so a request with only the token still passes
	 * OVal.
	 */
	@RequestParameter
	private String tipoDocumento;

	@RequestParameter
	private String nroDocumento;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public String getNroDocumento() {
		return nroDocumento;
	}

	public void setNroDocumento(String nroDocumento) {
		this.nroDocumento = nroDocumento;
	}

}
