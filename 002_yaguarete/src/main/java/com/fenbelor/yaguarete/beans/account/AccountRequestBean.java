/*
 * Carries the access token, the operation transaction type and an optional currency code for an
 * account request, each marked as a request parameter. The public constants are the string codes
 * meant for operationTransactionType, but nothing here checks that the field holds one of them.
 * OVal NotNull covers only accessToken and operationTransactionType.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class AccountRequestBean {

    /**
     * Some names differ from their values: CUSTOMS holds "CUSTOM", SALARY holds "SALARY_PAYMENT"
     * and GOURMET holds "GOURMET_CARD". Code should therefore use the constants and not build
     * values from the names.
     */
    public static final String TRANSACTION_TYPE_CARD = "CARD";
	public static final String TRANSACTION_TYPE_CUSTOMS = "CUSTOM";
    public static final String TRANSACTION_TYPE_LOAN = "LOAN";
    public static final String TRANSACTION_TYPE_TRANSFER = "TRANSFER";
    public static final String TRANSACTION_TYPE_TRANSFER_TO_THIRDS = "TRANSFER_TO_THIRDS";
    public static final String TRANSACTION_TYPE_SERVICE = "SERVICE";
    public static final String TRANSACTION_TYPE_SALARY = "SALARY_PAYMENT";
    public static final String TRANSACTION_TYPE_SUPPLIER = "SUPPLIER_PAYMENT";
    public static final String TRANSACTION_TYPE_SERVICEWS = "SERVICEWS";
    public static final String RAISING_SERVICE = "RAISING_SERVICE";
    public static final String TRANSACTION_TYPE_PREAPPROVED = "PREAPPROVED";
    public static final String TRANSACTION_TYPE_GOURMET = "GOURMET_CARD";
    public static final String DIG_STATEMENT_REQUEST = "DIG_STATEMENT_REQUEST";

    
    @NotNull
    @RequestParameter
    private String accessToken;
    
	@NotNull
    @RequestParameter
    private String operationTransactionType;
	
	/**
	 * Not NotNull-constrained, so validation still passes when no currency code is given.
	 */
	@RequestParameter
	private String operationCurrencyCode;
    
    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

	public String getOperationTransactionType() {
		return this.operationTransactionType;
	}

	public void setOperationTransactionType(String operationTransactionType) {
		this.operationTransactionType = operationTransactionType;
	}

	/**
	 * @return the operationCurrencyCode
	 */
	public String getOperationCurrencyCode() {
		return this.operationCurrencyCode;
	}

	/**
	 * @param operationCurrencyCode the operationCurrencyCode to set
	 */
	public void setOperationCurrencyCode(String operationCurrencyCode) {
		this.operationCurrencyCode = operationCurrencyCode;
	}
}
