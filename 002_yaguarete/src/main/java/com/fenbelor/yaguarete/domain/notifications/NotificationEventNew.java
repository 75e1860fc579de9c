/*
 * Describes one notification event for an account: its module, modality and event codes, a title,
 * config flags, and the chosen data values for lowest amount, schedule and frequency. Simple XML
 * maps every instance field to a child of notificationEvent, those marked required=false as
 * optional and the rest through the field default. getActiveEvent turns the setted code into a
 * Boolean, and it is separate from the active string field.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="notificationEvent")
@Default(DefaultType.FIELD)
public class NotificationEventNew implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 4671004351776482979L;

	/**
	 * Holds the code that getActiveEvent reads; only the exact value S counts as set.
	 */
	private String setted;

	@Element(required=false)
	private String account;

	@Element(required=false)
	private String codPersona;

	private Integer codModule;

	private Integer codModality;
	
	@Element(required=false)
	private String descModule;

	@Element(required=false)
	private String eventTitle;

	/**
	 * BigDecimal keeps the amount exact, so a value such as 0.10 keeps its decimal digits, which a
	 * double cannot do.
	 */
	@Element(required=false)
	private BigDecimal dataLowestAmount;

	@Element(required=false)
	private String dataSchedule;

	@Element(required=false)
	private String dataFrecuency;

	@Element(required=false)
	private String active;

	private Integer codEvent;

	/**
	 * String flags kept next to the matching data fields; they are mapped through the field
	 * default and are not marked optional.
	 */
	private String configLowestAmount;

	private String configFrecuency;

	private String configSchedule;

	private String mandatory;

    private Boolean isConfigured;

	public NotificationEventNew(){

	}

	public String getSetted() {
		return setted;
	}
	public void setSetted(String setted) {
		this.setted = setted;
	}

	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}

	public Integer getCodModule() {
		return codModule;
	}
	public void setCodModule(Integer codModule) {
		this.codModule = codModule;
	}

	public String getDescModule() {
		return descModule;
	}

	public void setDescModule(String descModule) {
		this.descModule = descModule;
	}

	public Integer getCodModality() {
		return codModality;
	}
	public void setCodModality(Integer codModality) {
		this.codModality = codModality;
	}

	public BigDecimal getDataLowestAmount() {
		return dataLowestAmount;
	}
	public void setDataLowestAmount(BigDecimal dataLowestAmount) {
		this.dataLowestAmount = dataLowestAmount;
	}

	public String getDataSchedule() {
		return dataSchedule;
	}

	public void setDataSchedule(String dataSchedule) {
		this.dataSchedule = dataSchedule;
	}

	public String getDataFrecuency() {
		return dataFrecuency;
	}

	public void setDataFrecuency(String dataFrecuency) {
		this.dataFrecuency = dataFrecuency;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public Integer getCodEvent() {
		return codEvent;
	}

	public void setCodEvent(Integer codEvent) {
		this.codEvent = codEvent;
	}

	public String getConfigLowestAmount() {
		return configLowestAmount;
	}
	public void setConfigLowestAmount(String configLowestAmount) {
		this.configLowestAmount = configLowestAmount;
	}
	public String getConfigFrecuency() {
		return configFrecuency;
	}
	public void setConfigFrecuency(String configFrecuency) {
		this.configFrecuency = configFrecuency;
	}
	public String getConfigSchedule() {
		return configSchedule;
	}
	public void setConfigSchedule(String configSchedule) {
		this.configSchedule = configSchedule;
	}
	public String getMandatory() {
		return mandatory;
	}

	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}

	public String getEventTitle() {
		return eventTitle;
	}
	public void setEventTitle(String eventTitle) {
		this.eventTitle = eventTitle;
	}

	public String getCodPersona() {
		return codPersona;
	}
	public void setCodPersona(String codPersona) {
		this.codPersona = codPersona;
	}

	/**
	 * Worked cases: setted S gives true, while N, a lowercase s or null give false, since the
	 * literal-first equals never throws. The result is always a non-null Boolean, and no field
	 * backs this property, so the field-based XML mapping ignores it.
	 */
	public Boolean getActiveEvent(){
		if("S".equals(setted)){
			return true;
		}else{
			return false;
		}
	}

    /**
     * Returns null when never set, unlike getActiveEvent, which always yields true or false.
     */
    public Boolean getIsConfigured() {
        return isConfigured;
    }

    public void setIsConfigured(Boolean isConfigured) {
        this.isConfigured = isConfigured;
    }

}
