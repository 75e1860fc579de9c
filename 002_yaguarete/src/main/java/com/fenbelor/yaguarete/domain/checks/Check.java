/*
 * Describes a single check and maps it to a check XML element. Every field is optional, so a
 * partial document still reads and missing values stay null. Element names come from the field
 * names. The two date-time fields are read and written through their own converter classes rather
 * than Simple's default handling; @Convert is only honoured by a Persister built with an
 * AnnotationStrategy.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Check response.
 *
 */
@Root(name = "check")
@Default(DefaultType.FIELD)
public class Check implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1764373246324827584L;

    @Element(required = false)
    private String checkNumber;

    /**
     * Text for this element goes through DateTimeConverterCompleteDate, not the WithHours
     * converter used for lastStatusChangeDateTime, so each element keeps its own converter.
     */
    @Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime paymentDate;

    @Element(required = false)
    @Convert(DateTimeConverterCompleteDateWithHours.class)
    private ZonedDateTime lastStatusChangeDateTime;

    /**
     * The XML element name is taken from the field, so it is ammount; renaming the field changes
     * the element name and no longer matches existing documents.
     */
    @Element(required = false)
    private Float ammount;

    @Element(required = false)
    private String payee;

    @Element(required = false)
    private String transactionDescription;

    @Element(required = false)
    private String branchName;

    /**
     * Serialized as a nested element using Currency's own mapping; null when absent.
     */
    @Element(required = false)
    private Currency currency;

    @Element(required = false)
    private String status;

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public ZonedDateTime getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(ZonedDateTime paymentDate) {
        this.paymentDate = paymentDate;
    }

    public ZonedDateTime getLastStatusChangeDateTime() {
        return lastStatusChangeDateTime;
    }

    public void setLastStatusChangeDateTime(ZonedDateTime lastStatusChangeDateTime) {
        this.lastStatusChangeDateTime = lastStatusChangeDateTime;
    }

    /**
     * Boxed Float, so an absent amount reads as null instead of 0.
     */
    public Float getAmmount() {
        return ammount;
    }

    public void setAmmount(Float ammount) {
        this.ammount = ammount;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
