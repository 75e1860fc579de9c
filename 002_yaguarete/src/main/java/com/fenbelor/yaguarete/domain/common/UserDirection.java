/*
 * Holds the user's address, such as the one where checkbooks are delivered. It is read from the
 * backend and sent back when updated. Every field carries @RequestParameter, and all fields except
 * accessToken also map to XML elements.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

/**
 * Direccion del usuario (domicilio para entrega de chequeras); se lee del backend y se le envia al actualizarla.
 */
@Root(name = "userDirection")
@Default(DefaultType.FIELD)
public class UserDirection implements Serializable {

	private static final long serialVersionUID = 1L;

	@Transient
	@RequestParameter
	private String accessToken;

	/**
	 * Identifies which stored address this is; it is text and may be null on a newly built object.
	 */
	@Element(required = false)
	@RequestParameter
	private String directionId;

	@Element(required = false)
	@RequestParameter
	private String description;

	@Element(required = false)
	@RequestParameter
	private String houseNumber;

	/**
	 * The city code and the city name are separate fields. Nothing here keeps them consistent, so
	 * whoever changes one must set the other as well.
	 */
	@Element(required = false)
	@RequestParameter
	private String cityCode;

	@Element(required = false)
	@RequestParameter
	private String city;

	/**
	 * Same pairing as cityCode and city: the neighborhood code and its name are set independently.
	 */
	@Element(required = false)
	@RequestParameter
	private String neighborhoodCode;

	@Element(required = false)
	@RequestParameter
	private String neighborhood;

	/**
	 * Free text; no phone format is checked here.
	 */
	@Element(required = false)
	@RequestParameter
	private String phoneNumber;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getNeighborhoodCode() {
		return neighborhoodCode;
	}

	public void setNeighborhoodCode(String neighborhoodCode) {
		this.neighborhoodCode = neighborhoodCode;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
