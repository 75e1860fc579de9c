/*
 * Holds one installment of an insurance policy, mapped to XML field by field, with an optional due
 * date converted by DateTimeConverterCompleteDate.
 */
package com.fenbelor.yaguarete.domain.insurance;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Single installment of an insurance policy.
 * 
 */
@Root(name="insuranceInstallment")
@Default(DefaultType.FIELD)
public class InsuranceInstallment implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -1801027986001555236L;
	
	/**
	 * A primitive long, so it reads as 0 until set.
	 */
	private long				number;
	/**
	 * Optional; stays null when the XML has no expirationDate element.
	 */
	@Element(required=false)	
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime expirationDate;
	private BigDecimal	amount;
	private String	status;
	



	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public ZonedDateTime getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(ZonedDateTime expirationDate) {
		this.expirationDate = expirationDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
