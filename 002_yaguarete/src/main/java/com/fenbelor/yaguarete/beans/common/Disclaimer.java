/*
 * Bean mapped by Simple XML to a disclaimer element, with @Default(DefaultType.FIELD) binding
 * fields directly rather than through getters.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A disclaimer (terms and conditions): sent with only its code, read back from the backend with its text.
 */
@Root(name = "disclaimer")
@Default(DefaultType.FIELD)
public class Disclaimer implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	@Element(required = false)
	private String code;

	/**
	 * required = false lets a response that lacks this element still parse, leaving the field null
	 * instead of failing.
	 */
	@Element(required = false)
	private String title;

	@Element(required = false)
	private String text;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
