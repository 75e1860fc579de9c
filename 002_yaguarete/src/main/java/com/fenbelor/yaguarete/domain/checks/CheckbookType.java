package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * Simple XML maps every field by default, so each field becomes a required element on read unless
 * it is marked otherwise.
 */
@Root(name="checkbookType")
@Default(DefaultType.FIELD)
public class CheckbookType implements Serializable, JAXBAspect.JAXBInterface {
    private static final long serialVersionUID = 1865434532163427584L;
	private String code;
    private String description;
    private String fixedPages;
    
    /**
     * Code of the check
     * @return check code
     */
    public String getCode() {
		return code;
	}
	/**
	 * Check code
	 * @param code code of the check
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * Description of the type of check
	 * @return description with only its first letter in upper case
	 */
	public String getDescription() {
		// Null or empty is returned as is, because substring(0, 1) would throw on an empty string.
		if (this.description == null || this.description.isEmpty()) {
			return this.description;
		}
		// Only the first letter is upper case and the rest is lowered, so "CHEQUES COMUNES"
		// becomes "Cheques comunes". Both calls use the default locale.
		String prefix = this.description.substring(0, 1).toUpperCase();
		String suffix = this.description.substring(1, this.description.length()).toLowerCase();
		return prefix.concat(suffix);
	}
	
	/**
	 * Type of check
	 * @param description Type of check
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * The number of pages you can order of this check
	 * @return number of pages of check to order at one time
	 */
	public String getFixedPages() {
		return fixedPages;
	}
	/**
	 * The number of pages of the check
	 * @param fixedPages number of pages of check to order at one time
	 */
	public void setFixedPages(String fixedPages) {
		this.fixedPages = fixedPages;
	}
	
	 @Override
     public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(getDescription());
            // The result is "description;code", for example "Cheques comunes;12". A null part
            // prints as "null".
            result.append(new StringBuilder(";").append(getCode()).toString());
            return result.toString();
     }
}
