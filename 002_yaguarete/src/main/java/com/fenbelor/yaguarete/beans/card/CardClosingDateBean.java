/*
 * Holds the inputs of a card closing-date request. The access token and card number are
 * OVal-required, while account number, affinity, size and closing year are optional strings. The
 * Hasheable property is cardNumber, so getHashedProperty and getCardNumber read the same field,
 * and their setters both write it.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CardClosingDateBean implements Hasheable {
    @NotNull
    @RequestParameter
    private String accessToken;
    @NotNull
    @RequestParameter
    private String cardNumber;
    /**
     * Optional fields from here on: OVal places no null constraint on them, so each may be absent.
     */
    @RequestParameter
    private String accountNumber;
    @RequestParameter
    private String affinity;
    /**
     * A string, not a number; this class applies no range check or parsing.
     */
    @RequestParameter
    private String size;
    /**
     * Year kept as text, with no format check here.
     */
    @RequestParameter
    private String closingYear;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public String getHashedProperty() {
        return this.cardNumber;
    }

    @Override
    public void setHashedProperty(String value) {
        this.cardNumber = value;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAffinity() {
        return affinity;
    }

    public void setAffinity(String affinity) {
        this.affinity = affinity;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getClosingYear() {
        return closingYear;
    }

    public void setClosingYear(String closingYear) {
        this.closingYear = closingYear;
    }
}
