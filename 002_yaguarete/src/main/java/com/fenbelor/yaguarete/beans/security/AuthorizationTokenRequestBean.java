package com.fenbelor.yaguarete.beans.security;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for a token that authorizes the user in another module (client id and redirect URI).
 */
public class AuthorizationTokenRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String clientId;

	@RequestParameter
	private String redirectURI;

	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * Spelled "Acess" as SecurityServiceImpl calls it; the parameter is still sent as accessToken.
	 */
	public void setAcessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getRedirectURI() {
		return redirectURI;
	}

	public void setRedirectURI(String redirectURI) {
		this.redirectURI = redirectURI;
	}

}
