/*
 * Holds an optional postal address as six text values and two numeric values, mapped to and from
 * XML with Simple XML. Every field is marked not required, so a missing element just leaves that
 * field null. XML conversion goes through the JAXBAspect helpers in deserialize and serialize, and
 * the accessors store and return values unchanged.
 */
package com.fenbelor.yaguarete.domain.login;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
@Default(DefaultType.FIELD)
public class UserAddress implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String country;
	@Element(required = false)
	private String city;
	/**
	 * This is a boxed Long, so an absent code stays null rather than zero, and callers must check
	 * it before unboxing. The element text must be a whole number for reading to succeed.
	 */
	@Element(required = false)
	private Long cityCode;
	@Element(required = false)
	private String description;
	@Element(required = false)
	private String neighborhood;
	/**
	 * Follows the same null-when-absent rule as cityCode.
	 */
	@Element(required = false)
	private Long neighborhoodCode;
	@Element(required = false)
	private String houseNumber;
	@Element(required = false)
	private String department;
	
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

	public Long getCityCode() {
		return cityCode;
	}

	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}

	public Long getNeighborhoodCode() {
		return neighborhoodCode;
	}

	public void setNeighborhoodCode(Long neighborhoodCode) {
		this.neighborhoodCode = neighborhoodCode;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * Returns the object the JAXBAspect helper builds from the text s. Errors come back as
	 * IntegrationException.
	 */
	@Override
	public Object deserialize(String s) throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
				s);
	}

	@Override
	public String serialize() throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
	}
}
