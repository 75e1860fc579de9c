/*
 * A plain serializable form for modifying a planned saving. It holds only strings: type, name,
 * debit account, date range, currency and scheduled saving account. Unlike PlannedSavingForm, it
 * carries no amount or term.
 */
package com.fenbelor.yaguarete.beans.plannedSaving;

import java.io.Serializable;

public class ModifyPlannedSavingForm implements Serializable {
    /**
     * This holds the same value as PlannedSavingForm's serialVersionUID. The classes are still
     * distinct, so the shared number does not make their serialised forms interchangeable.
     */
    private static final long serialVersionUID = -2525346176583067104L;
    private String type;
    private String savingName;
    private String debitAccountNumber;
    /**
     * dateRange is a free-form String, and this class enforces no format on it.
     */
    private String dateRange;
    private String currency;
    private String scheduledSavingAccount;

    public ModifyPlannedSavingForm() {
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
     * A static accessor that returns the serialVersionUID constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Only type, savingName, debitAccountNumber and dateRange are printed; currency and
     * scheduledSavingAccount are left out. For example, a form with type "M" and name "Trip" gives
     * ModifyPlannedSavingForm [type=M, savingName=Trip, debitAccountNumber=null, dateRange=null].
     */
    @Override
    public String toString() {
        return "ModifyPlannedSavingForm [type=" + type + ", savingName=" + savingName + ", debitAccountNumber="
                + debitAccountNumber+ ", dateRange=" + dateRange + "]";
    }
}
