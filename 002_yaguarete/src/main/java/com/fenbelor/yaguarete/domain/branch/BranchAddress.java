/*
 * Holds where a branch is: country, city and description as text, plus a geographic position.
 * Every field is optional, so a branch may arrive with text only, coordinates only, or neither.
 */
package com.fenbelor.yaguarete.domain.branch;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Direccion y ubicacion de una sucursal.
 */
@Root(name = "address")
@Default(DefaultType.FIELD)
public class BranchAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String country;

	@Element(required = false)
	private String city;

	/**
	 * Free text as sent; it is not split into street or number here.
	 */
	@Element(required = false)
	private String description;

	/**
	 * Boxed Double so a missing coordinate stays null instead of 0.0, which would be a real point.
	 * Check both latitude and longitude for null before placing the branch on a map.
	 */
	@Element(required = false)
	private Double latitude;

	@Element(required = false)
	private Double longitude;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
}
