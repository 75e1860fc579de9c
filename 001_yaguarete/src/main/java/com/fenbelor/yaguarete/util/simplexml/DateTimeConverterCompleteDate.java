/*
 * Supplies a year-month-day pattern with no time part, so values read through the base converter
 * land at midnight UTC.
 */
package com.fenbelor.yaguarete.util.simplexml;

/**
 * Formato de fecha completo
 */
public class DateTimeConverterCompleteDate extends DateTimeConverter {
	private final String dateFormat = "yyyyMMdd";

	/**
	 * @see com.fenbelor.yaguarete.util.simplexml.DateTimeConverter#getDateFormat()
	 */
	@Override
	protected String getDateFormat() {
		return dateFormat;
	}
}
