/*
 * Request bean that adds a required city code to the TokenBean access token.
 */
package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the neighborhoods of a city.
 */
public class NeighborhoodsRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String cityCode;

	/**
	 * The token goes to TokenBean; the city code is set afterwards and must not be null at
	 * validation.
	 */
	public NeighborhoodsRequestBean(String accessToken) {
		super(accessToken);
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
}
