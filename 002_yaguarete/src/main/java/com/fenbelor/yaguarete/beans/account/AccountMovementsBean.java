/*
 * Holds the inputs for an account-movements query. It extends OperacionBean with an account type,
 * a description filter, paging values, a transaction number and a cache key, and each one is
 * marked as a request parameter. accountType and cacheKey carry OVal NotNull constraints, so an
 * OVal validation pass reports them when they are null. Instances start either empty from the
 * no-arg constructor and are filled by setters, or from the copying constructor, which seeds the
 * inherited filters from an existing OperacionBean.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Bean to retrieve the account Movements
 */
public class AccountMovementsBean extends OperacionBean {

    private static final long serialVersionUID = 1L;

    @NotNull
    @RequestParameter
    private String accountType;

    @RequestParameter
    private String movementDescriptionFilter;

    /**
     * Boxed Integer, so an unset page number or size is null rather than zero, and callers must
     * check before unboxing.
     */
    @RequestParameter
    private Integer pageNumber;

    @RequestParameter
    private Integer pageSize;

    @RequestParameter
    private Integer transaction;

    @NotNull
	@RequestParameter
	private String cacheKey;
    
    
    /**
     * Constructor.
     */
    public AccountMovementsBean(){    		
    }    	    	

    /**
     * Copies only seven inherited values: the date, amount and operation-type filters, the account
     * number and the token. accountType, cacheKey, paging and the other fields declared here stay
     * null and must be set afterwards, or NotNull validation fails on accountType and cacheKey.
     * The source must not be null, since its getters are called directly.
     */
    public AccountMovementsBean(OperacionBean operacionBean){
     	this.initialDateFilter = operacionBean.getInitialDateFilter();
     	this.endDateFilter = operacionBean.getEndDateFilter();
     	this.accountNumber = operacionBean.getAccountNumber();
     	this.maxAmountFilter = operacionBean.getMaxAmountFilter();
     	this.minAmountFilter = operacionBean.getMinAmountFilter();
     	this.operationTypeFilter = operacionBean.getOperationTypeFilter();
     	this.accessToken = operacionBean.getAccessToken();
    }

    /**
     * Overrides the superclass accessor so reads and writes go to the accountType field declared
     * in this class, which the copying constructor leaves null.
     */
    @Override
    public String getAccountType() {
        return this.accountType;
    }

    @Override
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getMovementDescriptionFilter() {
        return this.movementDescriptionFilter;
    }

    public void setMovementDescriptionFilter(String movementDescriptionFilter) {
        this.movementDescriptionFilter = movementDescriptionFilter;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

	/**
	 * @return the cacheKey
	 */
	public String getCacheKey() {
		return cacheKey;
	}

	/**
	 * @param cacheKey the cacheKey to set
	 */
	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

    public Integer getTransaction() {
        return transaction;
    }

    public void setTransaction(Integer transaction) {
        this.transaction = transaction;
    }
}
