/*
 * Describes one person authorized to collect checkbooks, read from and written to a
 * checkAuthorized element. All seven fields are optional, so any of them can be null after
 * reading, and none is validated here.
 */
package com.fenbelor.yaguarete.domain.checks;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Persona autorizada a retirar chequeras.
 */
@Root(name = "checkAuthorized")
@Default(DefaultType.FIELD)
public class CheckAuthorized implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Numeric type code held in a boxed Integer, so an absent element stays null rather than
	 * becoming 0, which a caller could mistake for a real code.
	 */
	@Element(required = false)
	private Integer documentType;

	/**
	 * Text, so leading zeros and separators in the document number are preserved.
	 */
	@Element(required = false)
	private String documentNumber;

	@Element(required = false)
	private String fullName;

	/**
	 * Free text as sent; the allowed line types are not checked in this class.
	 */
	@Element(required = false)
	private String lineType;

	@Element(required = false)
	private String telephoneNumber;

	/**
	 * Stored alongside telephoneNumber as separate text; nothing joins or formats the two.
	 */
	@Element(required = false)
	private String intern;

	/**
	 * Free text; no list of valid states is enforced here.
	 */
	@Element(required = false)
	private String state;

	public Integer getDocumentType() {
		return documentType;
	}

	public void setDocumentType(Integer documentType) {
		this.documentType = documentType;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getLineType() {
		return lineType;
	}

	public void setLineType(String lineType) {
		this.lineType = lineType;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getIntern() {
		return intern;
	}

	public void setIntern(String intern) {
		this.intern = intern;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
