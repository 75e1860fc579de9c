/*
 * Maps one card transaction to and from a cardTransaction XML element. Status, coupon number,
 * description and amount are required elements. The two dates and the card number are optional and
 * stay null when absent. Dates go through a converter class, and the amount stays as raw text.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "cardTransaction")
@Default(DefaultType.FIELD)
public class CardTransaction  implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -8362582902635227814L;
    /**
     * This field is unannotated, so it is required, and it is stored as plain text with no check
     * on its allowed values.
     */
    private String transactionStatus;
    
    /**
     * Optional, and it shares its converter class with processDate. Conversion applies only when
     * the Persister uses an AnnotationStrategy.
     */
    @Convert(DateTimeConverterCompleteDate.class)
    @Element(required = false)
    private ZonedDateTime operationDate;

    @Convert(DateTimeConverterCompleteDate.class)
    @Element(required = false)
    private ZonedDateTime processDate;

    /**
     * The element text must parse as an Integer, or reading fails. Because the element is
     * required, the field is not null after a successful read.
     */
    private Integer couponNumber;
    private String description;
    private String amount;
    
    /**
     * Optional, so it may be null even though the enclosing statement always carries a card
     * number.
     */
    @Element(required = false)
    private String cardNumber;

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(final String transactionStatus) {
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

    public Integer getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(final Integer couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

}
