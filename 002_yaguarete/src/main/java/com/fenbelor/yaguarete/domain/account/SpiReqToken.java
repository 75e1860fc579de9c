/*
 * Carries one set of transfer data mapped to an SpiReqToken XML element, with every element
 * optional. It has a subset of the fields of SNPTransferTransactionToken, plus debitEntityName.
 * Absent elements leave their fields null, except entity, which starts as an empty
 * FinancialInstitution. Amounts stay as strings as received. Apart from toString, the class only
 * stores and returns values through plain accessors.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SpiReqToken")
@Default(DefaultType.FIELD)
public class SpiReqToken implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Fixed identifier for Java serialization; changing it stops previously serialized instances
     * from being read back.
     */
    private static final long serialVersionUID = 8854613010267359814L;
    /**
     * These three status fields come first in toString, ahead of the transfer data.
     */
    @Element(required = false)
    private String error;
    @Element(required = false)
    private String nombreRespuesta;
    @Element(required = false)
    private String descripcionRespuesta;
    @Element(required = false)
    private String beneficiary;
    /**
     * Mapped as a nested Currency element; it stays null when absent.
     */
    @Element(required = false)
    private Currency transferCurrency;
    /**
     * Starts as an empty FinancialInstitution, so getEntity on a new token returns an object
     * instead of null unless setEntity stores null.
     */
    @Element(required = false)
    private FinancialInstitution entity = new FinancialInstitution();
    @Element(required = false)
    private String referenceNumber;
    @Element(required = false)
    private String swiftMessage;
    /**
     * Kept as text, like amount, so this class does no rounding or number conversion; callers must
     * parse it themselves.
     */
    @Element(required = false)
    private String creditAmount;
    @Element(required = false)
    private String operationType;
    @Element(required = false)
    private String debitAccountNumber;
    @Element(required = false)
    private Currency debitAccountCurrency;
    @Element(required = false)
    private String creditAccountNumber;
    @Element(required = false)
    private String amount;
    @Element(required = false)
    private String debitAccountName;
    @Element(required = false)
    private String concept;
    /**
     * This field has no counterpart in SNPTransferTransactionToken; it is optional like the rest.
     */
    @Element(required = false)
    private String debitEntityName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Currency getTransferCurrency() {
        return transferCurrency;
    }

    public void setTransferCurrency(Currency transferCurrency) {
        this.transferCurrency = transferCurrency;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getSwiftMessage() {
        return swiftMessage;
    }

    public void setSwiftMessage(String swiftMessage) {
        this.swiftMessage = swiftMessage;
    }

    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public String getCreditAccountNumber() {
        return creditAccountNumber;
    }

    public void setCreditAccountNumber(String creditAccountNumber) {
        this.creditAccountNumber = creditAccountNumber;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public Currency getDebitAccountCurrency() {
        return debitAccountCurrency;
    }

    public void setDebitAccountCurrency(Currency debitAccountCurrency) {
        this.debitAccountCurrency = debitAccountCurrency;
    }

    public String getDebitAccountName() {
        return debitAccountName;
    }

    public void setDebitAccountName(String debitAccountName) {
        this.debitAccountName = debitAccountName;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    /**
     * Returns the stored instance, so changes made through it show up in this token.
     */
    public FinancialInstitution getEntity() {
        return entity;
    }

    public void setEntity(FinancialInstitution entity) {
        this.entity = entity;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getOperationType() {
        return operationType;
    }

    /**
     * The argument is stored in operationType, which is the name used for the XML element and in
     * toString.
     */
    public void setOperationType(String movementType) {
        this.operationType = movementType;
    }


    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getNombreRespuesta() {
        return nombreRespuesta;
    }

    public void setNombreRespuesta(String nombreRespuesta) {
        this.nombreRespuesta = nombreRespuesta;
    }

    public String getDescripcionRespuesta() {
        return descripcionRespuesta;
    }

    public void setDescripcionRespuesta(String descripcionRespuesta) {
        this.descripcionRespuesta = descripcionRespuesta;
    }

    public String getDebitEntityName() {
        return debitEntityName;
    }

    public void setDebitEntityName(String debitEntityName) {
        this.debitEntityName = debitEntityName;
    }

    @Override
    public String toString() {
        // Builds a single line from every instance field, in an order that differs from the
        // declaration order; a null string field prints as 'null', and entity and the currencies
        // use their own toString.
        return "SpiReqToken{" +
                "error='" + error + '\'' +
                ", nombreRespuesta='" + nombreRespuesta + '\'' +
                ", descripcionRespuesta='" + descripcionRespuesta + '\'' +
                ", debitAccountNumber='" + debitAccountNumber + '\'' +
                ", debitAccountCurrency=" + debitAccountCurrency +
                ", creditAccountNumber='" + creditAccountNumber + '\'' +
                ", beneficiary='" + beneficiary + '\'' +
                ", transferCurrency=" + transferCurrency +
                ", entity=" + entity +
                ", amount='" + amount + '\'' +
                ", creditAmount='" + creditAmount + '\'' +
                ", referenceNumber='" + referenceNumber + '\'' +
                ", debitAccountName='" + debitAccountName + '\'' +
                ", concept='" + concept + '\'' +
                ", swiftMessage='" + swiftMessage + '\'' +
                ", debitEntityName='" + debitEntityName + '\'' +
                ", operationType='" + operationType + '}';
    }
}
