/*
 * Maps one reference XML element onto four string fields using the Simple XML framework.
 * @Default(DefaultType.FIELD) makes the framework bind the fields directly rather than going
 * through the accessors.
 */
package com.fenbelor.yaguarete.beans.internationalTransfer;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One backend reference value (transfer reasons, funds, financing, payment types).
 */
@Root(name = "reference")
@Default(DefaultType.FIELD)
public class Reference implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * With required = false the element may be missing from the XML; the field then stays null
	 * instead of the read failing.
	 */
	@Element(required = false)
	private String abbreviation;

	@Element(required = false)
	private String domain;

	@Element(required = false)
	private String meaning;

	/**
	 * Kept as text, so any numeric use must convert it. A null or non-numeric value is not caught
	 * here.
	 */
	@Element(required = false)
	private String minimumValue;

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public String getMinimumValue() {
		return minimumValue;
	}

	public void setMinimumValue(String minimumValue) {
		this.minimumValue = minimumValue;
	}
}
