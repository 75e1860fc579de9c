/*
 * Describes one fee instalment in full, as held in LoanDetail's fee list. It covers the amount and
 * balance, status, payment figures, dates, arrears and a payable flag, followed by a group of
 * cheque fields. Every field is an optional XML element, so anything absent from the input stays
 * null, the Boolean payable flag included. The three dates pass through
 * DateTimeConverterCompleteDate. Accessors are plain reads and writes with no checks.
 */
package com.fenbelor.yaguarete.domain.loan;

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
 * 
 * Domain implementation of loanFeeDetail 
 *
 */
@Root(name = "loanFee")
@Default(DefaultType.FIELD)
public class LoanFeeDetail implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * The root element name loanFee is the same one LoanFee uses, so an XML fragment alone does
	 * not show which of the two classes wrote it. This serialVersionUID value also matches
	 * LoanFee's, but Java serialization compares it only against streams of this same class.
	 */
	private static final long serialVersionUID = 6001944207442845189L;
	@Element(required = false)
	private Integer loanFeeNumber;
	
	/**
	 * Fee amount, balance and the cheque amount are BigDecimal, while the capital, interest and
	 * payment figures below are Double. Combining them in arithmetic needs an explicit conversion
	 * between the two types.
	 */
	@Element(required = false)
	private BigDecimal loanFeeAmount;
	
	@Element(required = false)
	private BigDecimal loanFeeBalance;
	
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime loanFeeExpirationDate;
	
	@Element(required = false)
	private CodeDescription status;
	
	/**
	 * Double values carry binary rounding, so sums or comparisons of these figures may differ
	 * slightly from the same decimal amounts held as BigDecimal.
	 */
	@Element(required = false)
	private Double capitalAmount;
	
	@Element(required = false)
	private Double interestAmount;
	
	@Element(required = false)
	private Double loanFeePay;
	
	/**
	 * Converted like the expiration date, and only when Simple XML's annotation strategy is
	 * active.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime lastPaymentDate;
	
	@Element(required = false)
	private Double lastPay;
	
	/**
	 * Whole days as a boxed Integer, so a missing element gives null rather than zero.
	 */
	@Element(required = false)
	private Integer arreasDays;
	
	@Element(required = false)
	private Double totalInterestsAmount;
	
	@Element(required = false)
	private Double totalToPay;
	
	/**
	 * Three possible states: true, false, or null when the element was absent. Unboxing the
	 * getter's result into a boolean throws NullPointerException in the null case.
	 */
	@Element(required = false)
	private Boolean payable;
	
	////Cheques////
	@Element(required = false)
	private String bankName;
	
	/**
	 * Stored as an Integer, so reading a cheque number outside the int range fails rather than
	 * being truncated.
	 */
	@Element(required = false)
	private Integer checkNumber;
	
	@Element(required = false)
	private String checkStatus;
	
	@Element(required = false)
	private String rejectionCause;
	
	@Element(required = false)
	private String checkAccount;
	
	@Element(required = false)
	private BigDecimal checkAmount;
	
	/**
	 * The cheque expiration date uses the same converter as the other dates.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime checkExpirationDate;
	////Cheques////
	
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
	public CodeDescription getStatus() {
		return status;
	}
	public void setStatus(CodeDescription status) {
		this.status = status;
	}
	public BigDecimal getLoanFeeBalance() {
		return loanFeeBalance;
	}
	public void setLoanFeeBalance(BigDecimal loanFeeBalance) {
		this.loanFeeBalance = loanFeeBalance;
	}
	public Double getCapitalAmount() {
		return capitalAmount;
	}
	public void setCapitalAmount(Double capitalAmount) {
		this.capitalAmount = capitalAmount;
	}
	public Double getInterestAmount() {
		return interestAmount;
	}
	public void setInterestAmount(Double interestAmount) {
		this.interestAmount = interestAmount;
	}
	public Double getLoanFeePay() {
		return loanFeePay;
	}
	public void setLoanFeePay(Double loanFeePay) {
		this.loanFeePay = loanFeePay;
	}
	public ZonedDateTime getLastPaymentDate() {
		return lastPaymentDate;
	}
	public void setLastPaymentDate(ZonedDateTime lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}
	public Double getLastPay() {
		return lastPay;
	}
	public void setLastPay(Double lastPay) {
		this.lastPay = lastPay;
	}
	public Integer getArreasDays() {
		return arreasDays;
	}
	public void setArreasDays(Integer arreasDays) {
		this.arreasDays = arreasDays;
	}
	public Double getTotalInterestsAmount() {
		return totalInterestsAmount;
	}
	public void setTotalInterestsAmount(Double totalInterestsAmount) {
		this.totalInterestsAmount = totalInterestsAmount;
	}
	public Double getTotalToPay() {
		return totalToPay;
	}
	public void setTotalToPay(Double totalToPay) {
		this.totalToPay = totalToPay;
	}
	public Boolean getPayable() {
		return payable;
	}
	public void setPayable(Boolean payable) {
		this.payable = payable;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public Integer getCheckNumber() {
		return checkNumber;
	}
	public void setCheckNumber(Integer checkNumber) {
		this.checkNumber = checkNumber;
	}
	public String getCheckStatus() {
		return checkStatus;
	}
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}
	public String getRejectionCause() {
		return rejectionCause;
	}
	public void setRejectionCause(String rejectionCause) {
		this.rejectionCause = rejectionCause;
	}
	public String getCheckAccount() {
		return checkAccount;
	}
	public void setCheckAccount(String checkAccount) {
		this.checkAccount = checkAccount;
	}
	public BigDecimal getCheckAmount() {
		return checkAmount;
	}
	public void setCheckAmount(BigDecimal checkAmount) {
		this.checkAmount = checkAmount;
	}
	public ZonedDateTime getCheckExpirationDate() {
		return checkExpirationDate;
	}
	public void setCheckExpirationDate(ZonedDateTime checkExpirationDate) {
		this.checkExpirationDate = checkExpirationDate;
	}
}
