/*
 * Carries one consolidated snapshot of the financial position: summary objects for each product
 * type, two lists of balance summaries, a credit line, and flags and counts about cards, renewals
 * and the transactional token. It maps to an XML root named globalPosition through both JAXB
 * annotations and Simple XML annotations, so either library can read or write it. Every member is
 * a plain getter or setter with no validation or derived values, so callers must fill each part
 * themselves. The one exception to one-field-per-accessor is the renewal insurance pair, which
 * reads and writes the same field as the plain insurance pair.
 */
package com.fenbelor.yaguarete.domain.globalPosition;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.account.CheckingAccountsSummary;
import com.fenbelor.yaguarete.domain.account.FixedDepositsSummary;
import com.fenbelor.yaguarete.domain.account.SavingAccountsSummary;
import com.fenbelor.yaguarete.domain.account.ScheduledSavingAccountSummary;
import com.fenbelor.yaguarete.domain.card.CardsSummary;
import com.fenbelor.yaguarete.domain.common.BalanceSummary;
import com.fenbelor.yaguarete.domain.creditLine.CreditLine;
import com.fenbelor.yaguarete.domain.insurance.InsurancesSummary;
import com.fenbelor.yaguarete.domain.loan.LoansSummary;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@XmlRootElement(name = "globalPosition")
@XmlSeeAlso({BalanceSummary.class})
@Root(name = "globalPosition")
@Default(DefaultType.FIELD)

public class GlobalPosition implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * SerialVersionID
	 */
	private static final long serialVersionUID = 1L;

    // With inline = false, the entries sit inside a wrapping availableAmount element. With
    // required = false, a document without that wrapper leaves the field null instead of failing
    // the read.
    @ElementList(name = "availableAmount", inline = false, required = false)
	private List<BalanceSummary> availableAmount;
    
    // Follows the same wrapping and optional rules as availableAmount. Nothing in this class sums,
    // compares or reconciles the two lists.
    @ElementList(name = "financedAmount", inline = false, required = false)
	private List<BalanceSummary> financedAmount;
	
	// This field and the other unannotated fields are still mapped as XML elements, because
	// @Default(DefaultType.FIELD) makes Simple XML serialize fields whether or not they are
	// annotated.
	private CheckingAccountsSummary checkingAccountsSummary;
	
	private SavingAccountsSummary savingAccountsSummary;
	
	private CardsSummary cardsSummary;
	
	private LoansSummary loansSummary;
	
	// Uses the LoansSummary type, so it is written with the same structure as loansSummary but
	// under its own element name.
	private LoansSummary checkDiscountsSummary;
	
	private FixedDepositsSummary fixedDepositsSummary;
	
	private ScheduledSavingAccountSummary scheduledSavingAccountSummary;
	
	@Element(required = false)
	private InsurancesSummary insurancesSummary;

	@Element(required = false)
	private CreditLine creditLine;

	// Primitive boolean, so it reads false when never set. It is stored independently and is not
	// derived from cardsSummary.
	@Element(required = false)
	private boolean hasCards;

	// A boxed Integer, so null means the count was not supplied, which is different from a count
	// of zero.
	@Element(required = false)
	private Integer accountsWithRenewalOption;

	@Element(required = false)
	private Integer insurancesWithRenewalOption;

	@Element(required = false)
	private TransactionalTokenInfo transactionalTokenInfo;

	public TransactionalTokenInfo getTransactionalTokenInfo() {
		return transactionalTokenInfo;
	}

	public void setTransactionalTokenInfo(TransactionalTokenInfo transactionalTokenInfo) {
		this.transactionalTokenInfo = transactionalTokenInfo;
	}

	public CardsSummary getCardsSummary() {
		return cardsSummary;
	}
	
	public void setCardsSummary(CardsSummary cardsSummary) {
		this.cardsSummary = cardsSummary;
	}
	
	public LoansSummary getLoansSummary() {
		return loansSummary;
	}
	
	public void setLoansSummary(LoansSummary loansSummary) {
		this.loansSummary = loansSummary;
	}
	
	public LoansSummary getCheckDiscountsSummary() {
		return checkDiscountsSummary;
	}
	
	public void setCheckDiscountsSummary(LoansSummary checkDiscountsSummary) {
		this.checkDiscountsSummary = checkDiscountsSummary;
	}
	
	public CheckingAccountsSummary getCheckingAccountsSummary() {
		return checkingAccountsSummary;
	}
	
	public void setCheckingAccountsSummary(CheckingAccountsSummary checkingAccountsSummary) {
		this.checkingAccountsSummary = checkingAccountsSummary;
	}
	
	public SavingAccountsSummary getSavingAccountsSummary() {
		return savingAccountsSummary;
	}
	
	public void setSavingAccountsSummary(SavingAccountsSummary savingAccountsSummary) {
		this.savingAccountsSummary = savingAccountsSummary;
	}
	
	public FixedDepositsSummary getFixedDepositsSummary() {
		return fixedDepositsSummary;
	}
	
	public void setFixedDepositsSummary(FixedDepositsSummary fixedDepositsSummary) {
		this.fixedDepositsSummary = fixedDepositsSummary;
	}
	
	// Returns the stored list itself, so changes a caller makes to it change this object and what
	// gets serialized.
	public List<BalanceSummary> getAvailableAmount() {
		return availableAmount;
	}
	
	public void setAvailableAmount(List<BalanceSummary> availableAmount) {
		this.availableAmount = availableAmount;
	}
	
	public List<BalanceSummary> getFinancedAmount() {
		return financedAmount;
	}
	
	public void setFinancedAmount(List<BalanceSummary> financedAmount) {
		this.financedAmount = financedAmount;
	}

	/**
	 * Get the credit line
	 * 
	 * @return CreditLine
	 */
	public CreditLine getCreditLine() {
		return creditLine;
	}

	/**
	 * Set the credit Line
	 * 
	 * @param creditLine
	 */
	public void setCreditLine(CreditLine creditLine) {
		this.creditLine = creditLine;
	}

	/**
	 * Get has Cards indicator
	 * 
	 * @return boolean
	 */
	public boolean getHasCards() {
		return this.hasCards;
	}

	/**
	 * Set the has Cards indicator
	 * 
	 * @param hasCards
	 */
	public void setHasCards(boolean hasCards) {
		this.hasCards = hasCards;
	}

	/**
	 * Return the insurancesSummary
	 * 
	 * @return {@link InsurancesSummary}
	 */
	public InsurancesSummary getInsurancesSummary() {
		return insurancesSummary;
	}

	/**
	 * Set the insurancesSummary
	 * 
	 * @param insurancesSummary
	 */
	public void setInsurancesSummary(InsurancesSummary insurancesSummary) {
		this.insurancesSummary = insurancesSummary;
	}

	/**
	 * Return the insurances with renewal option
	 * 
	 * @return {@link InsurancesSummary}
	 */
	public InsurancesSummary getRenewalInsurancesSummary() {
		return insurancesSummary;
	}

	/**
	 * Set the renewal insurance summary info
	 * 
	 * @param insurancesSummary
	 */
	public void setRenewalInsurancesSummary(InsurancesSummary insurancesSummary) {
		this.insurancesSummary = insurancesSummary;
	}

	/**
	 * Get the quantity of accounts with renewal option
	 * 
	 * @return Integer
	 */
	public Integer getAccountsWithRenewalOption() {
		return accountsWithRenewalOption;
	}

	/**
	 * Set the quantity of accounts with renewal option
	 * 
	 * @param accountsWithRenewalOption
	 */
	public void setAccountsWithRenewalOption(Integer accountsWithRenewalOption) {
		this.accountsWithRenewalOption = accountsWithRenewalOption;
	}

	/**
	 * Return the quantity of insurances with renewal option
	 * 
	 * @return Integer
	 */
	public Integer getInsurancesWithRenewalOption() {
		return insurancesWithRenewalOption;
	}

	/**
	 * Set the quantity of insurances with renewal option
	 * 
	 * @param insurancesWithRenewalOption
	 */
	public void setInsurancesWithRenewalOption(Integer insurancesWithRenewalOption) {
		this.insurancesWithRenewalOption = insurancesWithRenewalOption;
	}

	public ScheduledSavingAccountSummary getScheduledSavingAccountSummary() {
		return scheduledSavingAccountSummary;
	}

	public void setScheduledSavingAccountSummary(ScheduledSavingAccountSummary scheduledSavingAccountSummary) {
		this.scheduledSavingAccountSummary = scheduledSavingAccountSummary;
	}

	@Override
	public String toString() {
		// Nested values are printed through their own toString, and unset fields appear as null.
		// TransactionalTokenInfo does not override toString, so that part prints the default
		// Object form of class name and hash.
		return "GlobalPosition{" +
				"availableAmount=" + availableAmount +
				", financedAmount=" + financedAmount +
				", checkingAccountsSummary=" + checkingAccountsSummary +
				", savingAccountsSummary=" + savingAccountsSummary +
				", cardsSummary=" + cardsSummary +
				", loansSummary=" + loansSummary +
				", checkDiscountsSummary=" + checkDiscountsSummary +
				", fixedDepositsSummary=" + fixedDepositsSummary +
				", scheduledSavingAccountSummary=" + scheduledSavingAccountSummary +
				", insurancesSummary=" + insurancesSummary +
				", creditLine=" + creditLine +
				", hasCards=" + hasCards +
				", accountsWithRenewalOption=" + accountsWithRenewalOption +
				", insurancesWithRenewalOption=" + insurancesWithRenewalOption +
				", transactionalTokenInfo=" + transactionalTokenInfo +
				'}';
	}
}
