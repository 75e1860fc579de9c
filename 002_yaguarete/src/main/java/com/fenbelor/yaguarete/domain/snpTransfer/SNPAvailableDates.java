/*
 * Turns yyyyMMdd strings read from XML into ZonedDateTime values at midnight UTC, exposed through
 * the YaguareteList getList contract. The raw strings are stored as they arrive and are converted
 * again on every getList call, so each call returns a new list.
 */
package com.fenbelor.yaguarete.domain.snpTransfer;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class SNPAvailableDates extends YaguareteList<ZonedDateTime> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 661700131214842858L;

	/**
	 * inline=true with entry "string" means each date is a direct string child of the list root,
	 * with no wrapper element.
	 */
	@ElementList(inline = true, entry = "string", required = false)
	private List<String> holidays = new ArrayList<String>();

	@Override
	public List<ZonedDateTime> getList() {
		List<ZonedDateTime> availableDates = new ArrayList<ZonedDateTime>();
		// dates arrive as yyyyMMdd and are taken as midnight UTC
		DateTimeFormatter fmt = new DateTimeFormatterBuilder().append(DateTimeFormatter.ofPattern("yyyyMMdd"))
				.parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
				.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
				.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
				.toFormatter();
		
		for (String date : holidays) {
			// The parseDefaulting steps supply the time fields a date-only string lacks, and a
			// malformed entry throws DateTimeParseException, which aborts the whole conversion.
			LocalDateTime time = LocalDateTime.parse(date, fmt);
			availableDates.add(ZonedDateTime.ofInstant(time.toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
		}
		
		return availableDates;
	}

}
