/*
 * Carries the state of one gourmet card credit transaction: the debit account, the list of
 * GourmetCardCreditInstruction credits, totals and record counts, validation and error status,
 * restrictions, and soft-token data. Only tokenCode, softTokenSeed and softTokenImage are marked
 * optional. The other fields are still written as XML elements through the field default. The
 * class only stores values: counts, totals and error flags are never computed from the instruction
 * list, so whoever builds the token must keep them consistent.
 */
package com.fenbelor.yaguarete.domain.gourmetCardCredit;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.common.Currency;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "gourmetCardCreditTransactionToken")
@Default(DefaultType.FIELD)
public class GourmetCardCreditTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;
	
	@Element(required = false)
	private String tokenCode; 

	private Integer entityCode;
	
	private Currency currency;
	
	private BigDecimal amount;
	
	/**
	 * Stored separately from creditAccountList; nothing here checks that it equals the list size.
	 */
	private Integer creditAccountsQty;

	private Integer recordsReadQty;
	
	private Account debitAccount;

	/**
	 * Null until setCreditAccountList is called, unlike restrictions, which starts as an empty
	 * list.
	 */
	private List<GourmetCardCreditInstruction> creditAccountList;
	
	/**
	 * Starts as an empty ArrayList, so getRestrictions returns a non-null list unless
	 * setRestrictions is given null.
	 */
	private List<String> restrictions = new ArrayList<>();
	
	/**
	 * Held as a String here, while TransactionalTokenInfo holds its key status as an Integer.
	 */
	private String transactionalKeyStatus;
	
	private String validationStatus;
	
	/**
	 * Held as text, unlike the ZonedDateTime date in GourmetCardCreditInstruction, so no date
	 * conversion is applied.
	 */
	private String paymentDate;
	
	private String operationType;
	
    /**
     * Defaults to false and is never derived from the instructions' hasError flags.
     */
    private boolean hasErrors = false;

    /**
     * Starts at 0 rather than null, so an untouched token reports zero invalid records.
     */
    private Integer invalidRecordsCount = 0;

    private String companyLegalName;

    /**
     * Optional element, so a token read without it keeps softTokenSeed null.
     */
    @Element(required = false)
    private Integer softTokenSeed;

    @Element(required = false)
    private String softTokenImage;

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

    public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public Integer getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(Integer entityCode) {
		this.entityCode = entityCode;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getCreditAccountsQty() {
		return creditAccountsQty;
	}

	public void setCreditAccountsQty(Integer creditAccountsQty) {
		this.creditAccountsQty = creditAccountsQty;
	}

	public Integer getRecordsReadQty() {
		return recordsReadQty;
	}

	public void setRecordsReadQty(Integer recordsReadQty) {
		this.recordsReadQty = recordsReadQty;
	}

	public Account getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(Account debitAccount) {
		this.debitAccount = debitAccount;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it change this token.
	 */
	public List<GourmetCardCreditInstruction> getCreditAccountList() {
		return creditAccountList;
	}

	public void setCreditAccountList(List<GourmetCardCreditInstruction> creditAccountList) {
		this.creditAccountList = creditAccountList;
	}
	
	public List<String> getRestrictions() {
		return restrictions;
	}

	/**
	 * Replaces the list by reference; passing null removes the non-null default.
	 */
	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public String getValidationStatus() {
		return validationStatus;
	}

	public void setValidationStatus(String validationStatus) {
		this.validationStatus = validationStatus;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public boolean isHasErrors() {
		return hasErrors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public Integer getInvalidRecordsCount() {
		return invalidRecordsCount;
	}

	public void setInvalidRecordsCount(Integer invalidRecordsCount) {
		this.invalidRecordsCount = invalidRecordsCount;
	}

	public String getCompanyLegalName() {
		return companyLegalName;
	}

	public void setCompanyLegalName(String companyLegalName) {
		this.companyLegalName = companyLegalName;
	}

	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

}
