/*
 * Carries a service suggestion together with the TokenBean fields; only serviceName is @NotNull
 * under OVal validation.
 */
package com.fenbelor.yaguarete.beans.servicepayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * The user's suggestion of a service to add to the payable services.
 */
public class SuggestionRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String serviceName;

	/**
	 * Optional free text; a null description passes validation.
	 */
	@RequestParameter
	private String description;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
