/*
 * Extends the token request with the country whose cities are requested.
 */
package com.fenbelor.yaguarete.beans.internationalTransfer;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the cities of a country offered in international transfers.
 */
public class CitiesRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	/**
	 * OVal rejects a null country code. The constructor leaves it null, so the setter must run
	 * before validation can pass.
	 */
	@RequestParameter
	@NotNull
	private String countryCode;

	public CitiesRequestBean(String token) {
		super(token);
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

}
