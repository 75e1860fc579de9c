/*
 * Maps one collection operation to and from a raisingMovement XML element: when it happened, which
 * account was credited, in what currency, for how much and in what state. Every field is optional
 * and is null when its element is missing.
 */
package com.fenbelor.yaguarete.domain.raisingService;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * One raising service (collection) operation of the company.
 */
@Root(name = "raisingMovement")
@Default(DefaultType.FIELD)
public class RaisingMovement implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Convert(DateTimeConverterCompleteDate.class)
    @Element(required = false)
    private ZonedDateTime operationDate;

    @Element(required = false)
    private String creditAccountNumber;

    @Element(required = false)
    private String currencyCode;

    /**
     * BigDecimal keeps the scale of the text, so 10.50 and 10.5 read as unequal under equals even
     * though compareTo gives zero.
     */
    @Element(required = false)
    private BigDecimal totalAmount;

    /**
     * status and currencyCode are free text, and nothing here restricts them to a set of values.
     */
    @Element(required = false)
    private String status;

    public ZonedDateTime getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(ZonedDateTime operationDate) {
        this.operationDate = operationDate;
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

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
