/*
 * Maps a financialInstitution element with an optional code and name; it can also be built
 * directly from the two values.
 */
package com.fenbelor.yaguarete.domain.account;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Entidad financiera destino de una transferencia SNP, SPI o internacional.
 */
@Root(name = "financialInstitution")
@Default(DefaultType.FIELD)
public class FinancialInstitution implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String code;

	@Element(required = false)
	private String name;

	/**
	 * Declaring the two-argument constructor removes Java's implicit no-argument one, so it is
	 * written out here. Simple XML needs it to create the object before filling the fields.
	 */
	public FinancialInstitution() {
	}

	public FinancialInstitution(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
