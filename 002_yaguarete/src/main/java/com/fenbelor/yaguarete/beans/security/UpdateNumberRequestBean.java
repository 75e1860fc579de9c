package com.fenbelor.yaguarete.beans.security;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request to change, read or confirm by SMS the cellphone number bound to the soft token.
 */
public class UpdateNumberRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String cellphoneNumber;

	@RequestParameter
	private String tokenCode;

	public String getCellphoneNumber() {
		return cellphoneNumber;
	}

	public void setCellphoneNumber(String cellphoneNumber) {
		this.cellphoneNumber = cellphoneNumber;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

}
