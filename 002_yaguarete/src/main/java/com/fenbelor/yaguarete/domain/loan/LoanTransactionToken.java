/*
 * Carries one loan transaction token as a <LoanTransactionToken> element. It holds the token code,
 * debit account, loan number and payment amounts, plus soft-token data, restrictions, key status
 * and processing date. The first eight fields have no annotation and are mapped by
 * @Default(DefaultType.FIELD); the later ones are marked optional. Accessors store and return
 * values unchanged.
 */
package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 
 * Domain implementation of loanTransactionToken 
 *
 */
@Root(name = "LoanTransactionToken")
@Default(DefaultType.FIELD)
public class LoanTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -3313808959620789918L;
	
	/**
	 * Every amount here is a plain string, with no numeric parsing or format check in this class.
	 */
	private String tokenCode;
	private String debitAccountNumber;
	private String loanNumber;
	private String amount;
	private String totalCharges;
	private String totalTaxation;
	private String totalToPay;
	private String moratoryInterest;
	
	
	/**
	 * Optional, so it stays null when the element is missing, as does softTokenImage.
	 */
	@Element(required = false)
	private Integer softTokenSeed;

	@Element(required = false)
	private String softTokenImage;
	
	/**
	 * Written as a <restrictions> wrapper, named after the field, holding one <restriction> entry
	 * per string. It starts as an empty list, so a new token returns null here only after
	 * setRestrictions(null).
	 */
	@ElementList(inline = false, entry = "restriction",required = false)
	private List<String> restrictions = new ArrayList<>();
	
	@Element (required = false)
	private String transactionalKeyStatus;
	
	/**
	 * Kept as a raw string rather than a date type, so no converter applies and its format is
	 * whatever the input carried.
	 */
	@Element (required = false)
	private String processedDate;
	
	
	public String getProcessedDate() {
		return processedDate;
	}

	public void setProcessedDate(String processedDate) {
		this.processedDate = processedDate;
	}

	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}

	public String getLoanNumber() {
		return loanNumber;
	}

	public void setLoanNumber(String loanNumber) {
		this.loanNumber = loanNumber;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public String getTotalTaxation() {
		return totalTaxation;
	}

	public void setTotalTaxation(String totalTaxation) {
		this.totalTaxation = totalTaxation;
	}

	public String getTotalToPay() {
		return totalToPay;
	}

	public void setTotalToPay(String totalToPay) {
		this.totalToPay = totalToPay;
	}

	public Integer getSoftTokenSeed() {
		return softTokenSeed;
	}

	public void setSoftTokenSeed(Integer softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	public String getSoftTokenImage() {
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

	/**
	 * Returns the live list, so changes made through it alter this token.
	 */
	public List<String> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public String getMoratoryInterest() {
		return moratoryInterest;
	}

	public void setMoratoryInterest(String moratoryInterest) {
		this.moratoryInterest = moratoryInterest;
	}
	
}
