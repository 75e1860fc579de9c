/*
 * Represents one card transaction element: status, operation and process timestamps, coupon
 * number, description, amount and card number. The two timestamps are converted to and from text
 * by DateTimeConverterCompleteDate instead of the default mapping, so their XML format is set in
 * that converter. The getters and setters only pass values through, with no checks.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "cardTransaction")
@Default(DefaultType.FIELD)
public class CardDetailStatementTransaction implements JAXBAspect.JAXBInterface {

    @Element(required = false)
    private String transactionStatus;

    /**
     * The converter applies only to the field it annotates; a new date field needs its own Convert
     * annotation to use the same format.
     */
    @Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime operationDate;

    @Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime processDate;

    /**
     * Primitive int, so an absent couponNumber element leaves zero, which cannot be told from a
     * real zero.
     */
    @Element(required = false)
    private int couponNumber;

    @Element(required = false)
    private String description;

    /**
     * Kept as text, so any sign or decimal format in the XML passes through unchanged.
     */
    @Element(required = false)
    private String amount;

	@Element(required = false)
    private String cardNumber;

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public ZonedDateTime getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(ZonedDateTime operationDate) {
        this.operationDate = operationDate;
    }

    public ZonedDateTime getProcessDate() {
        return processDate;
    }

    public void setProcessDate(ZonedDateTime processDate) {
        this.processDate = processDate;
    }

    public int getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(int couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

}
