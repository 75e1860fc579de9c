package com.fenbelor.yaguarete.beans.promotion;

import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Encapsula la solicitud para renovar uno o más seguros.
 */
public class PolicyInsuranceRenewalRequestBean {

	/**
	 * Un token de autenticación, válido para el beneficiario de la operación.
	 * 
	 */
	@RequestParameter("access_token")
	private String accessToken;

	/**
	 * Una representación JSON de una lista de ID de seguros (cada elementro de la lista, representa un seguro a renovar).
	 * <p>
	 * <pre><code>
	 * 	policy_list= {[{id}][{id}] ... {id}]}
	 * </code></pre>
	 */
	@RequestParameter("policy_list")
	private String policyListJson;

	/**
	 * Both fields stay null until set. policy_list is stored as the raw JSON text received, and
	 * this bean never parses or checks the ids it lists.
	 */
	public PolicyInsuranceRenewalRequestBean() {
		super();
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(final String accessToken) {
		this.accessToken = accessToken;
	}

	public String getPolicyListJson() {
		return this.policyListJson;
	}

	public void setPolicyListJson(final String policyListJson) {
		this.policyListJson = policyListJson;
	}
}
