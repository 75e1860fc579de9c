/*
 * Holds the filters for an operation query: a required access token, an optional date window, an
 * optional amount range, an operation type and an account type, each marked as a request
 * parameter. Both dates are ZonedDateTime values that Simple XML reads and writes through
 * DateTimeConverterCompleteDate. Amounts are typed as Number so any numeric subtype can be stored.
 * The class extends HashCode and is Serializable.
 */
package com.fenbelor.yaguarete.beans.operation;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import net.sf.oval.constraint.NotNull;

import org.simpleframework.xml.convert.Convert;

public class OperacionBean extends HashCode implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * accessToken is the only field with NotNull, so every filter below may stay null and
     * validation still passes.
     */
    @RequestParameter
    @NotNull
    protected String accessToken;
    /**
     * The Convert annotation routes this field through DateTimeConverterCompleteDate whenever
     * Simple XML serialises it; endDateFilter below uses the same converter.
     */
    @RequestParameter
    @Convert (DateTimeConverterCompleteDate.class)
    protected ZonedDateTime initialDateFilter;
    @RequestParameter
    @Convert (DateTimeConverterCompleteDate.class)
    protected ZonedDateTime endDateFilter;
    /**
     * As a Number the stored value may be an Integer, a Long, a BigDecimal and so on, so code
     * reading it cannot assume one concrete subtype.
     */
    @RequestParameter
    protected Number minAmountFilter;
    @RequestParameter
    protected Number maxAmountFilter;
    @RequestParameter
    protected String operationTypeFilter;
    /**
     * accountType is private, unlike the protected filters above, so subclasses must use its
     * getter and setter.
     */
    @RequestParameter
    private String accountType;

    /**
     * This public no-argument constructor lets the bean be created empty before its setters fill
     * it.
     */
    public OperacionBean() {
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public ZonedDateTime getInitialDateFilter() {
        return initialDateFilter;
    }

    public void setInitialDateFilter(ZonedDateTime initialDateFilter) {
        this.initialDateFilter = initialDateFilter;
    }

    public ZonedDateTime getEndDateFilter() {
        return endDateFilter;
    }

    public void setEndDateFilter(ZonedDateTime endDateFilter) {
        this.endDateFilter = endDateFilter;
    }

    public Number getMinAmountFilter() {
        return minAmountFilter;
    }

    public void setMinAmountFilter(Number minAmountFilter) {
        this.minAmountFilter = minAmountFilter;
    }

    public Number getMaxAmountFilter() {
        return maxAmountFilter;
    }

    public void setMaxAmountFilter(Number maxAmountFilter) {
        this.maxAmountFilter = maxAmountFilter;
    }

    public String getOperationTypeFilter() {
        return operationTypeFilter;
    }

    public void setOperationTypeFilter(String operationTypeFilter) {
        this.operationTypeFilter = operationTypeFilter;
    }

    public String getAccountType() { return accountType; }

    public void setAccountType(String accountType) { this.accountType = accountType; }

}
