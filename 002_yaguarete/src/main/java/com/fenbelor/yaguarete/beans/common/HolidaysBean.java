/*
 * Serializable request bean with two required date strings, set together through its constructor.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Request for the holidays between two dates (yyyyMMdd).
 */
public class HolidaysBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as strings, so nothing here checks the format or that the start precedes the end.
	 */
	@NotNull
	@RequestParameter
	private String initialDate;

	@NotNull
	@RequestParameter
	private String endDate;

	/**
	 * The only constructor, so the class has no default constructor.
	 */
	public HolidaysBean(String initialDate, String endDate) {
		this.initialDate = initialDate;
		this.endDate = endDate;
	}

	public String getInitialDate() {
		return initialDate;
	}

	public void setInitialDate(String initialDate) {
		this.initialDate = initialDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
