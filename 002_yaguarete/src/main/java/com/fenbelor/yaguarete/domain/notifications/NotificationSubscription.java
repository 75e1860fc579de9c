/*
 * Holds one subscription setting, made of a time-of-day slot, a minimum amount, a frequency, an
 * event code, a person code and an active flag. Each field is mapped by the class-level field
 * default, and the two nested enums turn single-letter codes into constants.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Default(DefaultType.FIELD)
@Root(name="notificationSubscription")
public class NotificationSubscription implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = -5638583608087210791L;
	public enum Schedule{	
		/**
		 * Each constant carries a one-letter code; "M" also appears in Frecuency, but the two
		 * lookups are separate, so the same letter resolves by enum.
		 */
		Mañana("M"),Tarde("T"),Noche("N");
		private String value;
		private Schedule(String value){
			this.value=value;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		/**
		 * Compares the input against each constant's current code, ignoring case, so "t" yields
		 * Tarde; a null input throws NullPointerException at the first comparison, and any
		 * unmatched text throws IllegalArgumentException.
		 */
		public static Schedule getSchedule(String stringValue) {
	        if(stringValue.equalsIgnoreCase(Mañana.value))
	            return Mañana;
	        if(stringValue.equalsIgnoreCase(Tarde.value))
	            return Tarde;
	        if(stringValue.equalsIgnoreCase(Noche.value))
	            return Noche;

	        throw new IllegalArgumentException("El valor "+stringValue+" no esta soportado");
	    }
	}
	
	public enum Frecuency{
		Diario("D"),Semanal("S"),Mensual("M"),Quincenal("Q");
		private String value;
		private Frecuency(String value){
			this.value=value;
		}
		public String getValue() {
			return value;
		}
		/**
		 * The code is an instance field of a shared constant, so changing it changes what
		 * getFrecuency matches for every caller in the JVM.
		 */
		public void setValue(String value) {
			this.value = value;
		}
		/**
		 * This works like getSchedule: "q" yields Quincenal, "M" yields Mensual, and "X" throws
		 * IllegalArgumentException.
		 */
		public static Frecuency getFrecuency(String stringValue) {
	        if(stringValue.equalsIgnoreCase(Diario.value))
	            return Diario;
	        if(stringValue.equalsIgnoreCase(Semanal.value))
	            return Semanal;
	        if(stringValue.equalsIgnoreCase(Mensual.value))
	            return Mensual;
	        if(stringValue.equalsIgnoreCase(Quincenal.value))
	            return Quincenal;

	        throw new IllegalArgumentException("El valor "+stringValue+" no esta soportado");
	    }
	}
	
	private Schedule schedule;
	/**
	 * Wrapper and BigDecimal types let every setting stay null when it is unset.
	 */
	private BigDecimal lowestAmount;
	private Frecuency frecuency;
	private Integer eventCode;
	private String personCode;
	private Boolean active;
	
	public NotificationSubscription(){
		
	}
	
	public Boolean getActive() {
		return active;
	}
	public void setActive(Boolean active) {
		this.active = active;
	}
	public Schedule getSchedule() {
		return schedule;
	}
	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}
	public BigDecimal getLowestAmount() {
		return lowestAmount;
	}
	public void setLowestAmount(BigDecimal lowestAmount) {
		this.lowestAmount = lowestAmount;
	}
	public Frecuency getFrecuency() {
		return frecuency;
	}
	public void setFrecuency(Frecuency frecuency) {
		this.frecuency = frecuency;
	}

	public Integer getEventCode() {
		return eventCode;
	}

	public void setEventCode(Integer eventCode) {
		this.eventCode = eventCode;
	}

	public String getPersonCode() {
		return personCode;
	}

	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}

}
