/*
 * Holds the access token and every piece of contact data a change may need, from address and
 * geography codes to phone, cell phone, e-mail and the SMS pin. Only the token is required by
 * OVal. The rest may be null, so this class does not enforce which fields a given change fills.
 * The nested enum lists the kinds of change, each with a string code.
 */
package com.fenbelor.yaguarete.beans.profile;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the customer's contact data: new address, phone or e-mail, SMS pin and geographic lists.
 */
public class ClientDataRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kind of contact data added by ClientDataService.addNewClientData, given by its code.
	 */
	public enum ModificationType {
		/**
		 * Each code equals its constant's name, so getCode() and name() return the same text.
		 * Renaming a constant would make them differ.
		 */
		BASE("BASE"),
		PHONE("PHONE"),
		CELLPHONE("CELLPHONE"),
		EMAIL("EMAIL");

		/**
		 * Final and set once in the constructor, so a constant's code never changes.
		 */
		private final String code;

		ModificationType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	@NotNull
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private String address;

	@RequestParameter
	private String departmentCode;

	@RequestParameter
	private String cityCode;

	@RequestParameter
	private String neighborhoodCode;

	@RequestParameter
	private String phoneNumber;

	@RequestParameter
	private String cellphoneNumber;

	@RequestParameter
	private String email;

	/**
	 * Stored as a String, so a pin with leading zeros keeps them.
	 */
	@RequestParameter
	private String authPin;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getNeighborhoodCode() {
		return neighborhoodCode;
	}

	public void setNeighborhoodCode(String neighborhoodCode) {
		this.neighborhoodCode = neighborhoodCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getCellphoneNumber() {
		return cellphoneNumber;
	}

	public void setCellphoneNumber(String cellphoneNumber) {
		this.cellphoneNumber = cellphoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAuthPin() {
		return authPin;
	}

	public void setAuthPin(String authPin) {
		this.authPin = authPin;
	}

}
