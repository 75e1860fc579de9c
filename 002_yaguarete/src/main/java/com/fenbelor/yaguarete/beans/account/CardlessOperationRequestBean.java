/*
 * Request bean that extends HashCode and adds a required access token under the OVal @NotNull
 * constraint, plus an optional cellphone number.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the cardless operations (enCuenta) service of an account.
 */
public class CardlessOperationRequestBean extends HashCode implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private String cellphoneNumber;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCellphoneNumber() {
		return cellphoneNumber;
	}

	public void setCellphoneNumber(String cellphoneNumber) {
		this.cellphoneNumber = cellphoneNumber;
	}
}
