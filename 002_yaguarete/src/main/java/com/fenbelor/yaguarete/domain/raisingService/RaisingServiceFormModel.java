/*
 * Carries the state of a raising service form between steps: filter and payment date, the debit
 * account rows with their totals and error counts, paging position, transactional key status and
 * token, restrictions, and the credit account with its currency. It is a plain Serializable bean
 * with no XML mapping and no logic, and each accessor reads or writes one field. Most fields start
 * as null; only invalidRecordsCount and currentListPage start at 0, and restrictions starts as an
 * empty list.
 */
package com.fenbelor.yaguarete.domain.raisingService;

import com.fenbelor.yaguarete.domain.account.Account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RaisingServiceFormModel implements Serializable {

    private static final long serialVersionUID = 1L;
    private String chargingMethodFilter;
    /**
     * Kept as a String, so its format is whatever the caller supplies; no parsing happens here.
     */
    private String paymentDate;
    private Integer totalRecordsCount;
    private List<IncomeAccount> debitAccountList;
    /**
     * Boolean wrapper that stays null until set, so unboxing it beforehand throws a
     * NullPointerException.
     */
    private Boolean hasErrors;
    /**
     * Starts at 0 while totalRecordsCount starts at null, so a fresh model reports zero invalid
     * rows but no total.
     */
    private Integer invalidRecordsCount = 0;
    private BigDecimal totalAmount;

    private String operationType;
    /**
     * Primitive int, so it defaults to 0 and can never be null.
     */
    private int currentListPage = 0;
    private String transactionalKeyStatus;
    private String tokenCode;
    /**
     * Initialised to an empty list; setRestrictions replaces the reference, so passing null makes
     * getRestrictions return null.
     */
    private List<String> restrictions = new ArrayList<>();

    private String creditAccountNumber;
    private String currencyCode;
    private String currencyDescription;
    /**
     * The whole Account is kept beside the separate number, currency code and description strings,
     * and the setters do not keep them in sync.
     */
    private Account creditAccount;

    private String raisingServiceStatus;

    public String getChargingMethodFilter() {
	return chargingMethodFilter;
    }

    public void setChargingMethodFilter(String chargingMethodFilter) {
	this.chargingMethodFilter = chargingMethodFilter;
    }

    public String getRaisingServiceStatus() {
        return raisingServiceStatus;
    }

    public void setRaisingServiceStatus(String raisingServiceStatus) {
        this.raisingServiceStatus = raisingServiceStatus;
    }

    public String getPaymentDate() {
	return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
	this.paymentDate = paymentDate;
    }

    public Integer getTotalRecordsCount() {
	return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
	this.totalRecordsCount = totalRecordsCount;
    }

    public List<IncomeAccount> getDebitAccountList() {
	return debitAccountList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through the model.
     */
    public void setDebitAccountList(List<IncomeAccount> debitAccountList) {
	this.debitAccountList = debitAccountList;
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

    public BigDecimal getTotalAmount() {
	return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
	this.totalAmount = totalAmount;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public int getCurrentListPage() {
        return currentListPage;
    }

    public void setCurrentListPage(int currentListPage) {
        this.currentListPage = currentListPage;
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

    public List<String> getRestrictions() {
	return restrictions;
    }

    public void setRestrictions(List<String> restrictions) {
	this.restrictions = restrictions;
    }

    public String getCreditAccountNumber() {
        return creditAccountNumber;
    }

    public void setCreditAccountNumber(String creditAccountNumber) {
        this.creditAccountNumber = creditAccountNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public Account getCreditAccount() {
        return creditAccount;
    }

    public void setCreditAccount(Account creditAccount) {
        this.creditAccount = creditAccount;
    }

}
