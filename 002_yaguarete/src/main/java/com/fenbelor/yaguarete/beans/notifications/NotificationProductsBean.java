/*
 * Extends the token request with a module, a modality and an account, none of which OVal checks.
 */
package com.fenbelor.yaguarete.beans.notifications;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

/**
 * Request for the products of a notification module, or the events of one account.
 */
public class NotificationProductsBean extends TokenBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared as Integer rather than int, so an absent module stays null instead of becoming 0.
	 */
	@RequestParameter
	private Integer module;

	@RequestParameter
	private Integer modality;

	@RequestParameter
	private String account;

	/**
	 * Sets only the token; the other three fields start null.
	 */
	public NotificationProductsBean(String token) {
		super(token);
	}

	public Integer getModule() {
		return module;
	}

	public void setModule(Integer module) {
		this.module = module;
	}

	public Integer getModality() {
		return modality;
	}

	public void setModality(Integer modality) {
		this.modality = modality;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

}
