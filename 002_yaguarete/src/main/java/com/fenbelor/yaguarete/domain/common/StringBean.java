/*
 * Wraps a single string as the text content of a string element so that a plain string can be
 * returned through serialization.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * A wrapper for JAXB when returning string arguments 
 */
@Root(name = "string")
public class StringBean implements JAXBAspect.JAXBInterface{

	@Text(required = false)
	public String value;
	
	/**
	 * Prints an unset value as an empty string, not null.
	 */
	public String toString(){
		return StringUtils.defaultString(value);
	}
	
}
