/*
 * Carries one loan's details as a Simple XML mapped <loanDetail> element, with the field
 * annotations driving how it is read and written. Every element is optional, so any value missing
 * from the XML stays null, except fees, which starts as an empty list. The two dates pass through
 * DateTimeConverterCompleteDate. The fee instalments sit as LoanFeeDetail entries inside a <fees>
 * wrapper. The accessors only store and return fields, with no checks or conversions.
 */
package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * 
 * Core Integration Domain object <code>LoanDetail</code>
 *
 */
@Root(name = "loanDetail")
@Default(DefaultType.FIELD)
public class LoanDetail extends Product implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Fixed at 1, so Java serialization reads stored instances only while this value is unchanged;
     * altering it makes objects serialized before unreadable.
     */
    private static final long serialVersionUID = 1L;
    
	@Element(required = false)
    private String loanNumber;
	
	@Element(required = false)
    private Integer totalFees;
    
	@Element(required = false)
    private String title;
	
	@Element(required = false)
    private String debitAccount;
	
	/**
	 * Amounts and balances stay as the text received; nothing in this class parses or validates
	 * them, unlike the Integer counts.
	 */
	@Element(required = false)
    private String capitalAmount;
	
	@Element(required = false)
    private String capitalBalance;
	
	@Element(required = false)
    private String interestBalance;
	
	@Element(required = false)
    private String currency;
	
	/**
	 * Simple XML routes this field through the converter only when the serializer uses its
	 * AnnotationStrategy; the same holds for lastPaymentDate.
	 */
	@Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime initialDate;
	
	@Element(required = false)
    private CodeDescription type;
	
	@Element(required = false)
	private Integer totalPaymentFees;
	
	@Element(required = false)
	private Integer arreasDays;
	
	@Element(required = false)
	private String arreasAmount;
	
	@Element(required = false)
	private CodeDescription status;
	
	@Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime lastPaymentDate;
	
	/**
	 * Kept in a <fees> wrapper element rather than inlined. It starts as an empty list, so a newly
	 * constructed detail never returns null from getFees.
	 */
	@ElementList(inline = false, name = "fees", required = false)
    private List<LoanFeeDetail>  fees = new ArrayList<>();
	
	public LoanDetail() {
		super();
	}

	public String getLoanNumber() {
		return loanNumber;
	}

	public void setLoanNumber(String loanNumber) {
		this.loanNumber = loanNumber;
	}


	public Integer getTotalFees() {
		return totalFees;
	}

	public void setTotalFees(Integer totalFees) {
		this.totalFees = totalFees;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public String getCapitalAmount() {
		return capitalAmount;
	}

	public void setCapitalAmount(String capitalAmount) {
		this.capitalAmount = capitalAmount;
	}

	public String getCapitalBalance() {
		return capitalBalance;
	}

	public void setCapitalBalance(String capitalBalance) {
		this.capitalBalance = capitalBalance;
	}

	public String getInterestBalance() {
		return interestBalance;
	}

	public void setInterestBalance(String interestBalance) {
		this.interestBalance = interestBalance;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public ZonedDateTime getInitialDate() {
		return initialDate;
	}

	public void setInitialDate(ZonedDateTime initialDate) {
		this.initialDate = initialDate;
	}

	public Integer getTotalPaymentFees() {
		return totalPaymentFees;
	}

	public void setTotalPaymentFees(Integer totalPaymentFees) {
		this.totalPaymentFees = totalPaymentFees;
	}

	public Integer getArreasDays() {
		return arreasDays;
	}

	public void setArreasDays(Integer arreasDays) {
		this.arreasDays = arreasDays;
	}

	public String getArreasAmount() {
		return arreasAmount;
	}

	public void setArreasAmount(String arreasAmount) {
		this.arreasAmount = arreasAmount;
	}

	/**
	 * Returns the live backing list, so adding or removing entries through it changes this object
	 * directly.
	 */
	public List<LoanFeeDetail> getFees() {
		return fees;
	}

	public CodeDescription getType() {
		return type;
	}

	public void setType(CodeDescription type) {
		this.type = type;
	}

	public CodeDescription getStatus() {
		return status;
	}

	public void setStatus(CodeDescription status) {
		this.status = status;
	}

	/**
	 * Replaces the list outright; passing null makes later getFees calls return null.
	 */
	public void setFees(List<LoanFeeDetail> fees) {
		this.fees = fees;
	}

	/**
	 * Always returns null, so code that reads the product number through Product gets no value for
	 * a loan detail.
	 */
	@Override
	public String getProductNumber() {
		return null;
	}

	/**
	 * Likewise always returns null for the Product hash code.
	 */
	@Override
	public String getHashCode() {
		return null;
	}

	public ZonedDateTime getLastPaymentDate() {
		return lastPaymentDate;
	}

	public void setLastPaymentDate(ZonedDateTime lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}
	
}
