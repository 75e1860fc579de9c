/*
 * Holds one loan fee as a <loanFee> XML element: its number, its amount and its expiration date.
 * With no per-field annotations, @Default(DefaultType.FIELD) maps all three fields, and the
 * accessors just store and return them.
 */
package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * 
 * Domain implementation of loanFee 
 *
 */
@Root(name = "loanFee")
@Default(DefaultType.FIELD)
public class LoanFee implements Serializable, JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = 6001944207442845189L;
	
	private Integer loanFeeNumber;
	private BigDecimal loanFeeAmount;
	/**
	 * The expiration date goes through DateTimeConverterCompleteDate when Simple XML's annotation
	 * strategy is active. The amount keeps exact decimal precision as a BigDecimal.
	 */
	@Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime loanFeeExpirationDate;
	
	public Integer getLoanFeeNumber() {
		return loanFeeNumber;
	}
	public void setLoanFeeNumber(Integer loanFeeNumber) {
		this.loanFeeNumber = loanFeeNumber;
	}
	public BigDecimal getLoanFeeAmount() {
		return loanFeeAmount;
	}
	public void setLoanFeeAmount(BigDecimal loanFeeAmount) {
		this.loanFeeAmount = loanFeeAmount;
	}
	public ZonedDateTime getLoanFeeExpirationDate() {
		return loanFeeExpirationDate;
	}
	public void setLoanFeeExpirationDate(ZonedDateTime loanFeeExpirationDate) {
		this.loanFeeExpirationDate = loanFeeExpirationDate;
	}
}
