package com.fenbelor.yaguarete.util.simplexml;

/**
 * Formato de fecha incluyendo las horas para una fecha &uacute;nica
 */
public class DateTimeConverterCompleteDateWithHours extends DateTimeConverter {
	/**
	 * Date and 24-hour time separated by a single space. The value reads as UTC.
	 */
	private final String dateFormat = "yyyyMMdd HHmmss";

	/**
	 * @see com.fenbelor.yaguarete.util.simplexml.DateTimeConverter#getDateFormat()
	 */
	@Override
	protected String getDateFormat() {
		return dateFormat;
	}
}
