package com.fenbelor.yaguarete.beans.promotion;

import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Encapsula la solicitud para renovar uno o más depósitos.
 */
public class AccountRenewalRequestBean {

	/**
	 * Un token de autenticación, válido para el beneficiario de la operación.
	 * 
	 */
	@RequestParameter("access_token")
	private String accessToken;

	/**
	 * Una representación JSON de una lista de ID de depósitos (cada elementro de la lista, representa un deposito a renovar).
	 * <p>
	 * <pre><code>
	 * 	account_list={[{id}][{id}] ... {id}]}
	 * </code></pre>
	 */
	@RequestParameter("account_list")
	private String accountListJson;

	/**
	 * The no-argument constructor leaves both fields null until they are set. account_list is
	 * stored as the raw JSON text received, and this bean never parses or checks it.
	 */
	public AccountRenewalRequestBean() {
		super();
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(final String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAccountListJson() {
		return this.accountListJson;
	}

	public void setAccountListJson(final String accountListJson) {
		this.accountListJson = accountListJson;
	}
}
