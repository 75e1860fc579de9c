package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// Indica el nombre del elemento donde se guardan los datos, sino va el nombre de la clase
@Root(name = "list") 
@Default(DefaultType.FIELD)
public class HolidaysList extends YaguareteList<ZonedDateTime> implements Serializable, JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = 661700131214842858L;
   
    @ElementList(inline = true, entry = "string", required = false)
    private List<String> holidays = new ArrayList<String>();

	@Override
	public List<ZonedDateTime> getList() {
		// A new list is built on every call, so changes to it never reach the stored strings.
		List<ZonedDateTime> holidays = new ArrayList<ZonedDateTime>();
		// Each entry is expected as eight digits in year, month, day order. A malformed entry
		// throws DateTimeParseException and fails the whole call, not just that entry.
		final DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyyMMdd");
		// The start of the day uses the JVM default zone. The same string gives different instants
		// on hosts set to different zones.
		for(String date:this.holidays){
			// el formato solo trae la fecha, se toma el inicio del dia
			holidays.add(LocalDate.parse(date,fmt).atStartOfDay(ZoneId.systemDefault()));
		}
		return holidays;
	}
}
