/*
 * Converts ZonedDateTime values to and from XML text with Simple XML, using a pattern that each
 * subclass supplies. Values are read as UTC.
 */
package com.fenbelor.yaguarete.util.simplexml;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Convierte fechas en UTC usando el formato que define cada subclase.
 */
public abstract class DateTimeConverter implements Converter<ZonedDateTime> {

	/**
	 * The same pattern is used for reading and writing, so it must print every field it parses.
	 */
	protected abstract String getDateFormat();
	
	@Override
	public ZonedDateTime read(InputNode node) throws Exception {
		String date = node.getValue();
		String format = this.getDateFormat();
		DateTimeFormatter formatter = null;
		// Missing time fields default to zero, so a date-only pattern yields midnight.
		formatter = new DateTimeFormatterBuilder().appendPattern(format)
			      .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
			      .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
			      .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
			      .toFormatter();

		try {
			LocalDateTime datetime = LocalDateTime.parse(date, formatter);
			// The parsed local time is treated as UTC, not as the server's zone.
			return ZonedDateTime.ofInstant(datetime.toInstant(ZoneOffset.UTC), ZoneOffset.UTC);
		} catch (Exception e) {
			// Empty or unparsable text gives null instead of an exception.
			return null;
		}
	}

    @Override
    public void write(OutputNode node, ZonedDateTime value) throws Exception {
    	// The value's own zone fields are printed without conversion to UTC.
    	node.setValue(value.format(DateTimeFormatter.ofPattern(this.getDateFormat())));
    }
	
}
