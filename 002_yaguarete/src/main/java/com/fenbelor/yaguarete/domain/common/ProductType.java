package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Both elements are required, so reading XML that lacks code or denomination fails instead of
 * leaving the field null. Setters accept null and perform no check.
 */
@Root(name = "productType")
@Default(value = DefaultType.FIELD)
public class ProductType implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -3577029814801787424L;

	/**
	 * The code
	 */
	@Element(name = "code", required = true)
	private String code;

	/**
	 * The denomination
	 */
	@Element(name = "denomination", required = true)
	private String denomination;

	/**
	 * Gets the code.
	 *
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Sets the code.
	 *
	 * @param code
	 *            the new code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Gets the denomination.
	 *
	 * @return the denomination
	 */
	public String getDenomination() {
		return denomination;
	}

	/**
	 * Sets the denomination.
	 *
	 * @param denomination
	 *            the new denomination
	 */
	public void setDenomination(String denomination) {
		this.denomination = denomination;
	}

}
