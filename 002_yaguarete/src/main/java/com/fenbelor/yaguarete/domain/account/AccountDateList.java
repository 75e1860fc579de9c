/*
 * Turns a list of date strings read from XML into zoned timestamps. Deserialization fills
 * cardClosingDates from inline string entries, and getList parses them into a new list on every
 * call. Because the list is rebuilt each time, edits to the returned list never reach the stored
 * strings.
 */
package com.fenbelor.yaguarete.domain.account;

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
@Default(value = DefaultType.FIELD)
public class AccountDateList extends YaguareteList<ZonedDateTime> implements Serializable, JAXBAspect.JAXBInterface {
    private static final Logger logger = LoggerFactory.getLogger(AccountDateList.class);

    private static final long serialVersionUID = 661700131214842858L;

    /**
     * Inline with entry name string, so each date is a sibling string element directly under the
     * list root.
     */
    @ElementList(inline = true, entry = "string", required = false)
    private List<String> cardClosingDates = new ArrayList<String>();


    public AccountDateList() {

    }

    @Override
    public List<ZonedDateTime> getList() {
        List<ZonedDateTime> dates = new ArrayList<>();

        // Pattern yyyyMMdd with hour, minute and second defaulted to zero, so an eight-digit date
        // parses to midnight of that day.
        DateTimeFormatter fmt = new DateTimeFormatterBuilder()
                .appendPattern("yyyyMMdd")
                .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                .toFormatter();
        for (String date: this.cardClosingDates){
            try{
                LocalDateTime datetime = LocalDateTime.parse(date, fmt);
                // The local midnight is read as UTC, giving an instant at 00:00Z with UTC as its
                // zone.
                dates.add(ZonedDateTime.ofInstant(datetime.toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
            }
            catch (Exception e){
               logger.error(e.getMessage());
            }
        }

       return dates;
    }




}
