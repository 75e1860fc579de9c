/*
 * Extends the token request with the identifier of the address to change and its new values. Only
 * the identifier and the inherited token are checked for null, so each of the other fields may be
 * left null.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to update one of the user's addresses (checkbook delivery).
 */
public class UserDirectionBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	/**
	 * OVal requires this field; without it, validation reports a violation even if every other
	 * field is filled.
	 */
	@NotNull
	@RequestParameter
	private String directionId;

	@RequestParameter
	private String description;

	@RequestParameter
	private String houseNumber;

	@RequestParameter
	private String cityCode;

	@RequestParameter
	private String neighborhoodCode;

	@RequestParameter
	private String phoneNumber;

	/**
	 * This is the only constructor, so every instance starts with a token and with all address
	 * fields null until the setters fill them.
	 */
	public UserDirectionBean(String accessToken) {
		super(accessToken);
	}

	public String getDirectionId() {
		return directionId;
	}

	public void setDirectionId(String directionId) {
		this.directionId = directionId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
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
}
