/*
 * Maps a list root of string elements that hold closing dates as text, and turns them into
 * ZonedDateTime values only when getList is called. Each call builds a new list, so changes to the
 * result never reach the stored strings.
 */
package com.fenbelor.yaguarete.domain.card;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class CardClosingDateList extends YaguareteList<ZonedDateTime> implements Serializable, JAXBAspect.JAXBInterface{
	
	private static final Logger logger = LoggerFactory.getLogger(CardClosingDateList.class);

	private static final long serialVersionUID = 661700131214842858L;
	
	@ElementList(inline = true, entry = "string", required = false)
	private List<String> cardClosingDates = new ArrayList<>();

	@Override
	public List<ZonedDateTime> getList() {
//metodo para obtener zoneddatetime		
    List<ZonedDateTime> cardClosingDates = new ArrayList<ZonedDateTime>();
		// The eight-digit year-month-day text has no time part, so hour, minute and second default
		// to zero and each value becomes the start of its day.
		DateTimeFormatter fmt = new DateTimeFormatterBuilder()
				  .appendPattern("yyyyMMdd")
				  .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
				  .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
				  .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
				  .toFormatter();
		for (String date : this.cardClosingDates) {
			try {
				LocalDateTime datetime = LocalDateTime.parse(date, fmt);
		    // The local time is read as UTC and kept at offset zero, so the result does not depend
		    // on the server's zone.
		    cardClosingDates.add(ZonedDateTime.ofInstant(datetime.toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
			} catch (Exception e) {
				 logger.error(e.getMessage());
			}
		}
		return cardClosingDates;
	}

}
