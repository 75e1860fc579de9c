/*
 * Holds one entry of a backend error body, read and written by Simple XML: the children of an
 * <error> element fill the code, the severity and three descriptions, each kept as a plain string.
 * @Default(FIELD) maps the fields themselves, so the getters and setters play no part in the
 * mapping.
 */
package com.fenbelor.yaguarete.backend.error;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One error of a failed backend call, as the backend writes it in XML or JSON.
 */
@Root(name = "error")
@Default(DefaultType.FIELD)
public class Error implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every element is optional, so an <error> that lacks any of these children still reads, and
	 * that field is left null.
	 */
	@Element(required = false)
	private String code;
	@Element(required = false)
	private String severity;
	@Element(required = false)
	private String technicalDescription;
	@Element(required = false)
	private String alertDescription;
	@Element(required = false)
	private String customerDescription;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getTechnicalDescription() {
		return technicalDescription;
	}

	public void setTechnicalDescription(String technicalDescription) {
		this.technicalDescription = technicalDescription;
	}

	public String getAlertDescription() {
		return alertDescription;
	}

	public void setAlertDescription(String alertDescription) {
		this.alertDescription = alertDescription;
	}

	public String getCustomerDescription() {
		return customerDescription;
	}

	public void setCustomerDescription(String customerDescription) {
		this.customerDescription = customerDescription;
	}
}
