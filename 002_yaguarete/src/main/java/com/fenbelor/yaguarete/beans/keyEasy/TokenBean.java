/*
 * Holds three string values, each marked with @RequestParameter; only accessToken carries the OVal
 * @NotNull constraint, so pan and origen may stay null when the bean is validated.
 */
package com.fenbelor.yaguarete.beans.keyEasy;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class TokenBean{

	
	@RequestParameter
	@NotNull
	private String accessToken;
	
	@RequestParameter
	private String pan;
	
	@RequestParameter
	private String origen;

	
	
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

	public String getOrigen() {
		return origen;
	}

	public void setOrigen(String origen) {
		this.origen = origen;
	}
 

	
}
