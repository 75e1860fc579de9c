/*
 * Carries one check returned by another bank as plain fields. Simple XML field binding maps each
 * field to an element of returnedCheck, and the date goes through DateTimeConverterCompleteDate.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Check returned in other bank  
 * 
 */
@Root(name="returnedCheck")
@Default(value=DefaultType.FIELD)
public class ReturnedCheck implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 2987653634324826578L;
	
	private String checkNumber;
	
	private String originBank;
	
	private String originAccountNumber;
	
	/**
	 * A boxed Float, so a missing amount stays null instead of 0.
	 */
	private Float ammount;
	
	private String returnReason;
	
	@Element
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime returnedDate;

	public String getCheckNumber() {
		return checkNumber;
	}

	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}

	public String getOriginBank() {
		return originBank;
	}

	public void setOriginBank(String originBank) {
		this.originBank = originBank;
	}

	public String getOriginAccountNumber() {
		return originAccountNumber;
	}

	public void setOriginAccountNumber(String originAccountNumber) {
		this.originAccountNumber = originAccountNumber;
	}

	public Float getAmmount() {
		return ammount;
	}

	public void setAmmount(Float ammount) {
		this.ammount = ammount;
	}

	public String getReturnReason() {
		return returnReason;
	}

	public void setReturnReason(String returnReason) {
		this.returnReason = returnReason;
	}

	/**
	 * ZonedDateTime is immutable, so returning the field directly does not let callers alter this
	 * object's date.
	 */
	public ZonedDateTime getReturnedDate() {
		return returnedDate;
	}

	public void setReturnedDate(ZonedDateTime returnedDate) {
		this.returnedDate = returnedDate;
	}
	
}
