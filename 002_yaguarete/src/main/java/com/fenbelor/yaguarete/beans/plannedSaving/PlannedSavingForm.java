/*
 * A plain serializable form for creating a planned saving. It adds a BigDecimal amount and an
 * Integer term to the string fields it shares with ModifyPlannedSavingForm. There are no
 * annotations or checks, so any field may be null, and toString gives a readable summary.
 */
package com.fenbelor.yaguarete.beans.plannedSaving;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlannedSavingForm implements Serializable {
    private static final long serialVersionUID = -2525346176583067104L;
    private String type;
    private String savingName;
    private String debitAccountNumber;
    /**
     * BigDecimal keeps money amounts exact in decimal form. term is a boxed Integer, so an unset
     * term reads as null rather than 0.
     */
    private BigDecimal amount;
    private Integer term;
    /**
     * dateRange is a free-form String, and nothing here parses or validates it.
     */
    private String dateRange;
    private String currency;
    private String scheduledSavingAccount;

    public PlannedSavingForm() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSavingName() {
        return savingName;
    }

    public void setSavingName(String savingName) {
        this.savingName = savingName;
    }

    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public String getCurrency() { return currency; }

    public void setCurrency(String currency) { this.currency = currency; }

    public String getScheduledSavingAccount() { return scheduledSavingAccount; }

    public void setScheduledSavingAccount(String scheduledSavingAccount) { this.scheduledSavingAccount = scheduledSavingAccount; }


    /**
     * amount and term are printed, but currency and scheduledSavingAccount are not. For example,
     * type "P", name "Trip", amount 100.50 and term 12 give PlannedSavingForm [type=P,
     * savingName=Trip, debitAccountNumber=null, amount=100.50, term=12, dateRange=null].
     */
    @Override
    public String toString() {
        return "PlannedSavingForm [type=" + type + ", savingName=" + savingName + ", debitAccountNumber="
                + debitAccountNumber + ", amount=" + amount + ", term=" + term + ", dateRange=" + dateRange + "]";
    }
}
