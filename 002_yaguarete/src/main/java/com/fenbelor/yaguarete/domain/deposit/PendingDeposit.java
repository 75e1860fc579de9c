/*
 * Describes one deposit by account, ticket, amount and two timestamps, and maps it field by field
 * to a pendingDeposit element through Simple XML; Java serialization is also supported.
 */
package com.fenbelor.yaguarete.domain.deposit;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "pendingDeposit")
@Default(DefaultType.FIELD)
public class PendingDeposit implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1908971121674434673L;

    private String accountNumber;

    private String ticketNumber;

    /**
     * A boxed Float, so it may be null, and it holds float precision rather than an exact decimal.
     */
    private Float amount;

    @Element
    @Convert(DateTimeConverterCompleteDateWithHours.class)
    private ZonedDateTime depositDate;

    @Element
    @Convert(DateTimeConverterCompleteDateWithHours.class)
    private ZonedDateTime confirmationDate;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public ZonedDateTime getDepositDate() {
        return depositDate;
    }

    public void setDepositDate(ZonedDateTime depositDate) {
        this.depositDate = depositDate;
    }

    public ZonedDateTime getConfirmationDate() {
        return confirmationDate;
    }

    public void setConfirmationDate(ZonedDateTime confirmationDate) {
        this.confirmationDate = confirmationDate;
    }

}
