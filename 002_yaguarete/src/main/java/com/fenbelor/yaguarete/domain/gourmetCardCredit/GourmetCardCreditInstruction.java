/*
 * Represents one credit instruction from a gourmet card credit batch: beneficiary, card, document,
 * currency, amount, and the outcome fields error, date and operation number.
 * GourmetCardCreditTransactionToken holds a list of these as its credit accounts.
 */
package com.fenbelor.yaguarete.domain.gourmetCardCredit;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "gourmetCardCreditInstruction")
@Default(DefaultType.FIELD)
public class GourmetCardCreditInstruction implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Unannotated but still mapped by the field default. As a primitive it reads 0 until setIndex
     * is called, so 0 cannot tell an unset instruction from a real first position.
     */
    private int index;

    @Element(required = false)
    private String beneficiary;

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String documentNumber;

    @Element(required = false)
    private Currency currency;

    /**
     * Kept as BigDecimal so decimal amounts are not rounded the way double values would be.
     */
    @Element(required = false)
    private BigDecimal amount;

    /**
     * Primitive and unannotated, so it is written as an element and reads false until set. Nothing
     * here ties it to errorDesc; each must be set on its own.
     */
    private boolean hasError;

    @Element(required = false)
    private String errorDesc;

    @Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime date;

    @Element(required = false)
    private String operationNumber;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

}
