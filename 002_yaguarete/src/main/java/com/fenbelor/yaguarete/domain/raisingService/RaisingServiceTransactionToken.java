/*
 * Carries a raising service operation as an incomeTransactionToken XML document: token and key
 * status, entity code, restrictions, operation date, credit account, total, the full debit account
 * list and a rendered page of it, and validation and error state. Simple XML maps every field.
 * Those without required=false must be present when reading: tokenCode, operationType, entityCode,
 * restrictions, creditAccount, debitAccounts and the three record counters. The accessors only
 * read and write fields. Defaults give a new token an INVALID status, no general error, hasErrors
 * false and zero counts.
 */
package com.fenbelor.yaguarete.domain.raisingService;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "incomeTransactionToken")
@Default(DefaultType.FIELD)
public class RaisingServiceTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private String transactionalKeyStatus;
    private String tokenCode;
    private String operationType;
    private Integer entityCode;
    /**
     * A wrapped list rather than an inline one: items sit under a restrictions element, each
     * written as a restriction entry.
     */
    @ElementList(inline = false, entry = "restriction")
    private List<String> restrictions = new ArrayList<>();

    @Convert(DateTimeConverterCompleteDate.class)
    @Element(required = false)
    private ZonedDateTime operationDate;
    private Account creditAccount;
    @Element(required = false)
    private BigDecimal totalAmount;
    /**
     * Wrapped under an element named debitAccounts instead of the field name, and required, unlike
     * renderedList.
     */
    @ElementList(inline = false, name = "debitAccounts")
    private List<IncomeAccount> debitAccountList;
    /**
     * Optional wrapped list held separately from debitAccountList; the setters do not link it to
     * that list or to currentListPage.
     */
    @ElementList(required = false)
    private List<IncomeAccount> renderedList;
    /**
     * Primitive int, so it is 0 when absent from the XML and is never null.
     */
    @Element(required = false)
    private int currentListPage;
    /**
     * A new token holds INVALID until another status is set.
     */
    @Element(required = false)
    private String validationStatus = "INVALID";
    @Element(required = false)
    private boolean hasGeneralError = false;
    @Element(required = false)
    private String errorMessage;
    /**
     * These wrapper counters default to 0 and false here but, unlike the optional fields, are
     * required in incoming XML.
     */
    private Integer totalRecordsCount = 0;
    private Boolean hasErrors = false;
    private Integer invalidRecordsCount = 0;

    /**
     * No-argument constructor that Simple XML uses to create the token before filling its fields
     * when reading.
     */
    public RaisingServiceTransactionToken() {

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

    public String getOperationType() {
	return operationType;
    }

    public void setOperationType(String operationType) {
	this.operationType = operationType;
    }

    public Integer getEntityCode() {
	return entityCode;
    }

    public void setEntityCode(Integer entityCode) {
	this.entityCode = entityCode;
    }

    public List<String> getRestrictions() {
	return restrictions;
    }

    public void setRestrictions(List<String> restrictions) {
	this.restrictions = restrictions;
    }

    public ZonedDateTime getOperationDate() {
	return operationDate;
    }

    public void setOperationDate(ZonedDateTime operationDate) {
	this.operationDate = operationDate;
    }

    public Account getCreditAccount() {
	return creditAccount;
    }

    public void setCreditAccount(Account creditAccount) {
	this.creditAccount = creditAccount;
    }

    public BigDecimal getTotalAmount() {
	return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
	this.totalAmount = totalAmount;
    }

    public List<IncomeAccount> getDebitAccountList() {
	return debitAccountList;
    }

    public void setDebitAccountList(List<IncomeAccount> debitAccountList) {
	this.debitAccountList = debitAccountList;
    }

    public List<IncomeAccount> getRenderedList() {
	return renderedList;
    }

    public void setRenderedList(List<IncomeAccount> renderedList) {
	this.renderedList = renderedList;
    }

    public int getCurrentListPage() {
	return currentListPage;
    }

    public void setCurrentListPage(int currentListPage) {
	this.currentListPage = currentListPage;
    }

    public String getValidationStatus() {
	return validationStatus;
    }

    public void setValidationStatus(String validationStatus) {
	this.validationStatus = validationStatus;
    }

    public boolean isHasGeneralError() {
	return this.hasGeneralError;
    }

    public void setHasGeneralError(boolean hasGeneralError) {
	this.hasGeneralError = hasGeneralError;
    }

    public String getErrorMessage() {
	return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
	this.errorMessage = errorMessage;
    }

    public Integer getTotalRecordsCount() {
	return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
	this.totalRecordsCount = totalRecordsCount;
    }

    public Boolean getHasErrors() {
	return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
	this.hasErrors = hasErrors;
    }

    public Integer getInvalidRecordsCount() {
	return invalidRecordsCount;
    }

    public void setInvalidRecordsCount(Integer invalidRecordsCount) {
	this.invalidRecordsCount = invalidRecordsCount;
    }

}
