/*
 * One point of a balance history: number, balance, average balance, currency and date, mapped by
 * Simple XML. The field default also maps number, balance and averageBalance, though they carry no
 * annotation. Currency and date are explicitly optional.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="histBalanceDataPoint")
@Default(DefaultType.FIELD)
public class HistBalanceDataPoint implements Serializable,JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -3503054580891799558L;

	/**
	 * These three fields are unannotated, so they take the field default's required setting
	 * instead of the required=false used below.
	 */
	private Integer number;
	private Double balance;
	private Double averageBalance;
	
	@Element(required=false)
	private Currency currency;

	/**
	 * The converter is applied only when the serializer is built with Simple XML's
	 * AnnotationStrategy; with a plain serializer the annotation has no effect.
	 */
	@Element(required=false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime date;

	
	
	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public Double getAverageBalance() {
		return averageBalance;
	}

	public void setAverageBalance(Double averageBalance) {
		this.averageBalance = averageBalance;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public ZonedDateTime getDate() {
		return date;
	}

	public void setDate(ZonedDateTime date) {
		this.date = date;
	}

	
	
	
}
