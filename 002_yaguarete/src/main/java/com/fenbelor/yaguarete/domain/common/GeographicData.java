/*
 * Holds one geographic item, such as a department, city or neighborhood, as a code and its
 * description. Both fields are optional.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Dato geografico (departamento, ciudad o barrio) con su codigo.
 */
@Root(name = "geographicData")
@Default(DefaultType.FIELD)
public class GeographicData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Text, so codes with leading zeros are kept exactly.
	 */
	@Element(required = false)
	private String code;

	/**
	 * Display text as received; it is not looked up from the code here.
	 */
	@Element(required = false)
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
