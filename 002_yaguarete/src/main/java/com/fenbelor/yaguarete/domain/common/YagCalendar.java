package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "calendar")
@Default(value = DefaultType.FIELD)
public class YagCalendar implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = -8782579599093622506L;

	/**
	 * the init of holidays
	 */
	@Element(name = "initDate", required = false)
	private String initDate;

	/**
	 * total holiday dates
	 */
	@Element(name = "totalDates", required = false)
	private String totalDates;

	/**
	 * end date
	 */
	@Element(name = "endDate", required = false)
	private String endDate;

	/**
	 * holidays
	 */
	@ElementList(required = false, inline = false)
	private List<Holiday> holidays;

	/**
	 * Gets the init date.
	 *
	 * @return the init date
	 */
	public String getInitDate() {
		return initDate;
	}

	/**
	 * Sets the init date.
	 *
	 * @param initDate
	 *            the new init date
	 */
	public void setInitDate(String initDate) {
		this.initDate = initDate;
	}

	/**
	 * Gets the total dates.
	 *
	 * @return the total dates
	 */
	public String getTotalDates() {
		return totalDates;
	}

	/**
	 * Sets the total dates.
	 *
	 * @param totalDates
	 *            the new total dates
	 */
	public void setTotalDates(String totalDates) {
		this.totalDates = totalDates;
	}

	/**
	 * Gets the end date.
	 *
	 * @return the end date
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * Sets the end date.
	 *
	 * @param endDate
	 *            the new end date
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Gets the holidays.
	 *
	 * @return the holidays
	 */
	public List<Holiday> getHolidays() {
		return holidays;
	}

	/**
	 * Sets the holidays.
	 *
	 * @param holidays
	 *            the new holidays
	 */
	public void setHolidays(List<Holiday> holidays) {
		this.holidays = holidays;
	}
}
