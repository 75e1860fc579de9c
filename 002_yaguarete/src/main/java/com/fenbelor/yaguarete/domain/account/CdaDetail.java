/*
 * Holds one coupon row of a certificate deposit, read from and written to a "cdaDetail" XML
 * element by Simple XML. Every element is optional, so an absent tag leaves its field null. Both
 * dates go through DateTimeConverterCompleteDate. The one piece of logic is isNotReinforce, which
 * separates reinforcement rows (type "R") from ordinary ones; Cda.getTotalFeePFD uses it to count
 * the rows in its pfdDetailList.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.loan.CodeDescription;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="cdaDetail")
@Default(DefaultType.FIELD)
public class CdaDetail implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = -1562045742182675807L;
	
	/**
	 * Type code that marks a row as a reinforcement. isNotReinforce compares against it
	 * case-sensitively.
	 */
	private static final String REINFORCE = "R";

	@Element(required = false)
	private Integer couponNumber;
	
	/**
	 * dueDate and paymentDate share the same converter, so both follow one date text format in the
	 * XML.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime dueDate;
	
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime paymentDate;
	
	/**
	 * Status arrives as a nested CodeDescription element rather than as plain text.
	 */
	@Element(required = false)
	private CodeDescription status;
	
	@Element(required = false)
	private BigDecimal interestAmount;
	
	@Element(required = false)
	private BigDecimal accumulatedAmount;
	
	@Element(required = false)
	private BigDecimal amount;

	@Element(required = false)
	private String type;
	

	public Integer getCouponNumber() {
		return couponNumber;
	}

	public void setCouponNumber(Integer couponNumber) {
		this.couponNumber = couponNumber;
	}

	public ZonedDateTime getDueDate() {
		return dueDate;
	}

	public void setDueDate(ZonedDateTime dueDate) {
		this.dueDate = dueDate;
	}

	
	public CodeDescription getStatus() {
		return status;
	}

	public void setStatus(CodeDescription status) {
		this.status = status;
	}

	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

	public ZonedDateTime getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(ZonedDateTime paymentDate) {
		this.paymentDate = paymentDate;
	}

	public BigDecimal getAccumulatedAmount() {
		return accumulatedAmount;
	}

	public void setAccumulatedAmount(BigDecimal accumulatedAmount) {
		this.accumulatedAmount = accumulatedAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getType(){
		return type;
	}

	public void setType(String type){
		this.type=type;
	}
	
	/**
	 * The constant is the receiver of equals, so a null type does not throw. A null type, or any
	 * value other than exactly "R" (for example "r"), counts as not a reinforcement and returns
	 * true.
	 */
	public boolean isNotReinforce() {
		return !REINFORCE.equals(type);
	}
}
