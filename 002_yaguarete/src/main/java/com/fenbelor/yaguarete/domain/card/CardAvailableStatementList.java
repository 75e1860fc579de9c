/*
 * Holds CardAvailableStatement entries under an XML "list" root, each inline as a
 * "cardAvailableStatement" element, and derives each entry's mutableDate from its closeDate text.
 * getList returns fresh copies carrying the derived date and leaves the stored entries untouched,
 * while poblateMutableDate writes the derived date into the stored entries themselves. Both read
 * closeDate as an eight-digit year, month and day string placed at midnight UTC.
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

@Root(name = "list")
@Default(DefaultType.FIELD)
public class CardAvailableStatementList extends YaguareteList<CardAvailableStatement> implements Serializable,
        JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 661700131214842860L;

    @ElementList(inline = true, entry = "cardAvailableStatement", required = false)
    private List<CardAvailableStatement> cardAvailableStatements = new ArrayList<CardAvailableStatement>();

    @Override
    public List<CardAvailableStatement> getList() {
    	// Copies only cardExtractId and closeDate, so edits to the returned entries never reach
    	// the stored list.
    	List<CardAvailableStatement> list = new ArrayList<CardAvailableStatement>();
		
		// The pattern carries no time of day, so the parseDefaulting calls fill hour, minute and
		// second with zero; without them LocalDateTime.parse would reject a date-only string.
		DateTimeFormatter fmt = new DateTimeFormatterBuilder()
				.appendPattern("yyyyMMdd")
				.parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
				.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
				.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
				.toFormatter();
		
    	for (CardAvailableStatement data : cardAvailableStatements) {
    		CardAvailableStatement card = new CardAvailableStatement();
    		card.setCardExtractId(data.getCardExtractId());
    		card.setCloseDate(data.getCloseDate());
    		
            // A closeDate that does not match the pattern throws DateTimeParseException and aborts
            // the whole call; the local time is taken as UTC and kept in UTC, so no zone shift
            // applies.
            LocalDateTime datetime = LocalDateTime.parse(data.getCloseDate(), fmt);
            card.setMutableDate(ZonedDateTime.ofInstant(datetime.toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
    		
    		list.add(card);
    	}
        return list;
    }
    
    public void poblateMutableDate() {
		DateTimeFormatter fmt = new DateTimeFormatterBuilder()
				.appendPattern("yyyyMMdd")
				.parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
				.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
				.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
				.toFormatter();

    	// Updates the stored entries in place; a malformed closeDate stops the loop with the
    	// entries before it already updated.
    	for (CardAvailableStatement data : cardAvailableStatements) {
            LocalDateTime datetime = LocalDateTime.parse(data.getCloseDate(), fmt);
			data.setMutableDate(ZonedDateTime.ofInstant(datetime.toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
    	}
    }
	
}
