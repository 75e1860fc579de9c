/*
 * Holds the request fields of an authorization report as plain strings with getters and setters.
 * Every field carries @RequestParameter. Only accessToken and externalDocNumber also carry OVal's
 * @NotNull, so an OVal validation pass reports them when null, while the other eight may stay
 * unset.
 */
package com.fenbelor.yaguarete.beans.authorization;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class AuthorizationReportBean {
    /**
     * Required: OVal flags this field when it is null, but an empty string still passes this
     * constraint.
     */
    @NotNull
    @RequestParameter
    private String accessToken;
    /**
     * Second and last required field; the fields below have no constraint.
     */
    @NotNull
    @RequestParameter
    private String externalDocNumber;
    @RequestParameter
    private String operationType;
    @RequestParameter
    private String operationCode;
    /**
     * Raw date string, with no format enforced here.
     */
    @RequestParameter
    private String movementDate;
    @RequestParameter
    private String tokenCode;
    /**
     * Kept as text; this class does no numeric parsing and no sign or decimal check.
     */
    @RequestParameter
    private String amount;
    @RequestParameter
    private String movementType;
    @RequestParameter
    private String account;
    /**
     * Stored as given; the class does not check its length or case.
     */
    @RequestParameter
    private String currencyCode;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getExternalDocNumber() {
        return externalDocNumber;
    }

    public void setExternalDocNumber(String externalDocNumber) {
        this.externalDocNumber = externalDocNumber;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getMovementDate() {
        return movementDate;
    }

    public void setMovementDate(String movementDate) {
        this.movementDate = movementDate;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMovementType() {
        return movementType;
    }

    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
