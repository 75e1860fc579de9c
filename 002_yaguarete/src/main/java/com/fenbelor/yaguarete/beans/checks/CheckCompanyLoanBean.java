/*
 * Serializable holder for two OVal-required strings, an access token and codPersona, with plain
 * accessors.
 */
package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class CheckCompanyLoanBean implements Serializable {

	/**
	 * Same serialVersionUID literal as CheckAuthorizedBean; changing it breaks deserialization of
	 * stored instances.
	 */
	private static final long serialVersionUID = -9216428554154488835L;

	@NotNull
	@RequestParameter
	private String accessToken;
	@NotNull
	@RequestParameter
	private String codPersona;

	public String getCodPersona() {
		return codPersona;
	}

	public void setCodPersona(String codPersona) {
		this.codPersona = codPersona;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

}
