/*
 * Request bean that adds a required type code and an optional parent code to the TokenBean access
 * token.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request for geographic data of one type (EGeographicDataTypes code) under a parent code.
 */
public class GeographicDataRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a raw string rather than the enum type, so an unknown code is not rejected here.
	 */
	@NotNull
	@RequestParameter
	private String type;

	@RequestParameter
	private String parentCode;

	public GeographicDataRequestBean(String accessToken) {
		super(accessToken);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
}
