package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Every element is optional, so anything missing from the XML leaves its field null. That is why
 * counts and amounts are boxed types (Integer, BigDecimal): a missing value stays distinguishable
 * from zero.
 */
@Root(name = "cda")
public class Cda implements Serializable, JAXBAspect.JAXBInterface {
    /**
     * Keep this value unchanged across compatible edits so that previously serialized instances
     * can still be read.
     */
    private static final long serialVersionUID = 1068073499320877517L;
    
    @Element(required=false)
    private String accountNumber;
    
    @Element(required=false)
    private Integer certificateNumber;
    
    @Element(required=false)
    private String branch;
    
    @Element(required=false)
    private String accountType;
    
    @Element(required=false)
    private String creditAccountNumber;
    
    @Element(required=false)
    private String interestSettlementPeriod;
    
    @Element(required=false)
    private String status;
    
    /**
     * Both dates go through DateTimeConverterCompleteDate on read and write. A missing element
     * leaves the field null.
     */
    @Element(required=false)
   	@Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime openingDate;
    
    @Element(required=false)
   	@Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime dueDate;
    
    /**
     * The rate is kept as the received text and is never parsed here. Callers must not assume it
     * is numeric.
     */
    @Element(required=false)
    private String interestRate;
    
    @Element(required=false)
    private Integer daysOfTerm;
	
	/**
	 * BigDecimal keeps the received amount exact, with no binary rounding.
	 */
	@Element(required=false)
	private BigDecimal totalInterestReceivable;
	
    @Element(required=false)
    private Integer numberOfCoupons;
    
    @Element(required=false)
    private String currencyCode;

    @Element(required=false)
    private String accountName;
    
    @Element(required=false)
    private String period;
    
    /**
     * These totals are independent of the detail lists. Nothing here recomputes them from
     * pfdDetailList or cdaDetailList.
     */
    @Element(required=false)
    private Integer totalGenerated;
    
    @Element(required=false)
    private Integer totalPay;
    
    @Element(required=false)
    private Integer totalDelayed;

	/**
	 * The two lists hold the same CdaDetail type under different wrapper names. They start empty,
	 * so getTotalFeePFD only sees null if setPfdDetailList(null) was called.
	 */
	@ElementList(inline = false, name = "pfdDetailList", required = false)
	private List<CdaDetail> pfdDetailList = new ArrayList<CdaDetail>();

	/**
	 * The getter returns this list itself, not a copy. Callers that add or remove entries change
	 * this object.
	 */
	@ElementList(inline = false, name = "cdaDetailList", required = false)
    private List<CdaDetail> cdaDetailList = new ArrayList<CdaDetail>();
    
	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the certificateNumber
	 */
	public Integer getCertificateNumber() {
		return certificateNumber;
	}

	/**
	 * @param certificateNumber the certificateNumber to set
	 */
	public void setCertificateNumber(Integer certificateNumber) {
		this.certificateNumber = certificateNumber;
	}

	/**
	 * @return the branch
	 */
	public String getBranch() {
		return branch;
	}

	/**
	 * @param branch the branch to set
	 */
	public void setBranch(String branch) {
		this.branch = branch;
	}

	/**
	 * @return the accountType
	 */
	public String getAccountType() {
		return accountType;
	}

	/**
	 * @param accountType the accountType to set
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the creditAccountNumber
	 */
	public String getCreditAccountNumber() {
		return creditAccountNumber;
	}

	/**
	 * @param creditAccountNumber the creditAccountNumber to set
	 */
	public void setCreditAccountNumber(String creditAccountNumber) {
		this.creditAccountNumber = creditAccountNumber;
	}

	/**
	 * @return the interestSettlementPeriod
	 */
	public String getInterestSettlementPeriod() {
		return interestSettlementPeriod;
	}

	/**
	 * @param interestSettlementPeriod the interestSettlementPeriod to set
	 */
	public void setInterestSettlementPeriod(String interestSettlementPeriod) {
		this.interestSettlementPeriod = interestSettlementPeriod;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the openingDate
	 */
	public ZonedDateTime getOpeningDate() {
		return openingDate;
	}

	/**
	 * @param openingDate the openingDate to set
	 */
	public void setOpeningDate(ZonedDateTime openingDate) {
		this.openingDate = openingDate;
	}

	/**
	 * @return the dueDate
	 */
	public ZonedDateTime getDueDate() {
		return dueDate;
	}

	/**
	 * @param dueDate the dueDate to set
	 */
	public void setDueDate(ZonedDateTime dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * @return the interestRate
	 */
	public String getInterestRate() {
		return interestRate;
	}

	/**
	 * @param interestRate the interestRate to set
	 */
	public void setInterestRate(String interestRate) {
		this.interestRate = interestRate;
	}

	/**
	 * @return the daysOfTerm
	 */
	public Integer getDaysOfTerm() {
		return daysOfTerm;
	}

	/**
	 * @param daysOfTerm the daysOfTerm to set
	 */
	public void setDaysOfTerm(Integer daysOfTerm) {
		this.daysOfTerm = daysOfTerm;
	}

	/**
	 * @return the totalInterestReceivable
	 */
	public BigDecimal getTotalInterestReceivable() {
		return totalInterestReceivable;
	}

	/**
	 * @param totalInterestReceivable the totalInterestReceivable to set
	 */
	public void setTotalInterestReceivable(BigDecimal totalInterestReceivable) {
		this.totalInterestReceivable = totalInterestReceivable;
	}

	/**
	 * @return the numberOfCoupons
	 */
	public Integer getNumberOfCoupons() {
		return numberOfCoupons;
	}

	/**
	 * @param numberOfCoupons the numberOfCoupons to set
	 */
	public void setNumberOfCoupons(Integer numberOfCoupons) {
		this.numberOfCoupons = numberOfCoupons;
	}

	/**
	 * @return the currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @param currencyCode the currencyCode to set
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	/**
	 * @return the cdaDetailList
	 */
	public List<CdaDetail> getCdaDetailList() {
		return cdaDetailList;
	}

	/**
	 * @param cdaDetailList the cdaDetailList to set
	 */
	public void setCdaDetailList(List<CdaDetail> cdaDetailList) {
		// The list is stored by reference, and null is accepted.
		this.cdaDetailList = cdaDetailList;
	}
	
	/**
	 * @return the pfdDetailList
	 */
	public List<CdaDetail> getPfdDetailList() {
		return pfdDetailList;
	}

	/**
	 * @param pfdDetailList the pfdDetailList to set
	 */
	public void setPfdDetailList(List<CdaDetail> pfdDetailList) {
		this.pfdDetailList = pfdDetailList;
	}

	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * @param accountName the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * @return the period
	 */
	public String getPeriod() {
		return period;
	}

	/**
	 * @param period the period to set
	 */
	public void setPeriod(String period) {
		this.period = period;
	}

	/**
	 * @return the totalGenerated
	 */
	public Integer getTotalGenerated() {
		return totalGenerated;
	}

	/**
	 * @param totalGenerated the totalGenerated to set
	 */
	public void setTotalGenerated(Integer totalGenerated) {
		this.totalGenerated = totalGenerated;
	}
	
	/**
	 * @return the totalPay
	 */
	public Integer getTotalPay() {
		return totalPay;
	}

	/**
	 * @param totalPay the totalPay to set
	 */
	public void setTotalPay(Integer totalPay) {
		this.totalPay = totalPay;
	}

	/**
	 * @return the totalDelayed
	 */
	public Integer getTotalDelayed() {
		return totalDelayed;
	}

	/**
	 * @param totalDelayed the totalDelayed to set
	 */
	public void setTotalDelayed(Integer totalDelayed) {
		this.totalDelayed = totalDelayed;
	}

	/**
	 * @return the number of PFD details that are not reinforcements
	 */
	public long getTotalFeePFD() {
		// Counts entries whose type is not "R", and returns 0 for a null list. Example: types
		// [null, "R", "C"] give 2, because a null type counts as not a reinforcement. A null entry
		// in the list throws NullPointerException.
		return pfdDetailList==null?0L:pfdDetailList.stream().filter(CdaDetail::isNotReinforce).count();
	}

	/**
	 * @return true if status is "CANCELADA"
	 */
	public boolean getStatusIsCancelled() {
		// The constant is the receiver, so a null status returns false instead of throwing. The
		// match ignores case, so "cancelada" also returns true.
		return "CANCELADA".equalsIgnoreCase(status);
	}
}
