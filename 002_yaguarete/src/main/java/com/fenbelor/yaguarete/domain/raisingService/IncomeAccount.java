/*
 * Describes one debit account row for a raising service: account number, name, amount, invoice and
 * income type, plus a per-row error flag and error details, mapped to an incomeAccount XML
 * element. Only debitAccount and hasError are required when reading XML; every other field is
 * optional. getLabel ignores the stored label field and builds its text from the account number
 * and name on each call, so a value passed to setLabel is only carried along in serialization.
 */
package com.fenbelor.yaguarete.domain.raisingService;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "incomeAccount")
@Default(DefaultType.FIELD)
public class IncomeAccount implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    private String debitAccount;
    @Element(required = false)
    private String accountName;
    @Element(required = false)
    private BigDecimal debitAmount;
    @Element(required = false)
    private String invoiceNumber;
    @Element(required = false)
    private String incomeType;
    /**
     * Primitive boolean: it defaults to false, and because it is required it must be present in
     * incoming XML.
     */
    private boolean hasError;
    @Element(required = false)
    private String errorType;
    @Element(required = false)
    private String errorMessage;
    /** Campo solo auxiliar */
    @Element(required = false)
    private String label;


    /**
     * No-argument constructor that lets Simple XML instantiate the class when reading.
     */
    public IncomeAccount() {}

    public String getDebitAccount() {
	return debitAccount;
    }

    public void setDebitAccount(String debitAccount) {
	this.debitAccount = debitAccount;
    }

    public String getAccountName() {
	return accountName;
    }

    public void setAccountName(String accountName) {
	this.accountName = accountName;
    }

    public BigDecimal getDebitAmount() {
	return debitAmount;
    }

    public void setDebitAmount(BigDecimal debitAmount) {
	this.debitAmount = debitAmount;
    }

    public String getInvoiceNumber() {
	return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
	this.invoiceNumber = invoiceNumber;
    }

    public String getIncomeType() {
	return incomeType;
    }

    public void setIncomeType(String incomeType) {
	this.incomeType = incomeType;
    }

    public boolean isHasError() {
	return hasError;
    }

    public void setHasError(boolean hasError) {
	this.hasError = hasError;
    }

    public String getErrorType() {
	return errorType;
    }

    public void setErrorType(String errorType) {
	this.errorType = errorType;
    }

    public String getErrorMessage() {
	return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
	this.errorMessage = errorMessage;
    }

    /**
     * Built from the two fields on every call; for example, debitAccount 0012 and accountName
     * Sales give 0012-Sales, and a null name gives 0012-null.
     */
    public String getLabel() {
	return this.debitAccount + "-" + this.accountName;
    }

    public void setLabel(String label) {
	this.label = label;
    }

}
