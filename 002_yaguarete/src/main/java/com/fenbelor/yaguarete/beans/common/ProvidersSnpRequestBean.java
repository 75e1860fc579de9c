/*
 * Carries an access token and a flag bound to the request name "showgnb". No field has a not-null
 * constraint.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

public class ProvidersSnpRequestBean  {

	@RequestParameter
	private String accessToken;
	
	/**
	 * This is a primitive boolean, so it defaults to false and can never be null.
	 */
	@RequestParameter(value = "showgnb")
	private boolean showGnb;

	public ProvidersSnpRequestBean() {};
	
	public ProvidersSnpRequestBean(String accessToken, boolean showGnb) {
		this.accessToken = accessToken;
		this.showGnb = showGnb;
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public boolean isShowGnb() {
		return showGnb;
	}

	public void setShowGnb(boolean showGnb) {
		this.showGnb = showGnb;
	}
}
