/*
 * Holds the values for an employee subscription request: access token, charging method filter,
 * currency code, an optional record count and a parameters string, each tagged with a
 * RequestParameter name. The OVal NotNull constraints mark four of the five fields as required
 * when an OVal validator checks the bean; totalRecords has no constraint and may stay null.
 */
package com.fenbelor.yaguarete.beans.employeesSubscription;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class EmployeeSubscriptionRequestBean implements Serializable{

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter("access_token")
	private String accessToken;

	@NotNull
	@RequestParameter("input_mode")
	private String chargingMethodFilter = "M";

	@NotNull
	@RequestParameter("currency_code")
	private String currencyCode;
	
	@RequestParameter("total_records")
	private Integer totalRecords;

	@NotNull
	@RequestParameter
	private String parameters;

	public String getChargingMethodFilter() {
		return chargingMethodFilter;
	}

	public void setChargingMethodFilter(String chargingMethodFilter) {
		this.chargingMethodFilter = chargingMethodFilter;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}
	
}
