/*
 * Carries a checkbook activation request: the access token, the account number, the initial and
 * final numbers of the range, the transaction PIN and a transaction token. Each field is bound to
 * an explicit snake_case request parameter name. It extends HashCode and overrides its
 * account-number accessors so that the value lives in the field declared here. No field has a
 * NotNull constraint, so any of them may arrive null.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

public class CheckbookActivationRequestBean extends HashCode {
    /** Access Token available for the transaction. */
    @RequestParameter("access_token")
    private String accessToken;
    
    @RequestParameter("account_number")
	private String accountNumber;
    
	/**
	 * Integer, so leading zeros in a range number are lost. A null value throws if it is unboxed
	 * to int.
	 */
	@RequestParameter("initial_number")
	private Integer initialNumber;
	
	@RequestParameter("final_number")
	private Integer finalNumber;
    
	/**
	 * Only tx_pin is flagged encoded = true in its annotation. The bean itself stores and returns
	 * the string unchanged.
	 */
	@RequestParameter(value = "tx_pin", encoded = true)
    private String txPin;
	
	@RequestParameter("tx_token")
    private String txToken;
    
    
    /**
     * @return the accessToken
     */
    public String getAccessToken() {
        return this.accessToken;
    }
    /**
     * @param accessToken the accessToken to set
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    /**
     * @return the accountNumber
     */
    @Override
    public String getAccountNumber() {
        return this.accountNumber;
    }
    /**
     * @param accountNumber the accountNumber to set
     */
    @Override
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
     
    public Integer getInitialNumber() {
		return this.initialNumber;
	}
	public void setInitialNumber(Integer initialNumber) {
		this.initialNumber = initialNumber;
	}
	public Integer getFinalNumber() {
		return this.finalNumber;
	}
	public void setFinalNumber(Integer finalNumber) {
		this.finalNumber = finalNumber;
	}
	public String getTxPin() {
		return this.txPin;
	}
	public void setTxPin(String txPin) {
		this.txPin = txPin;
	}
	public String getTxToken() {
		return this.txToken;
	}
	public void setTxToken(String txToken) {
		this.txToken = txToken;
	}

}
