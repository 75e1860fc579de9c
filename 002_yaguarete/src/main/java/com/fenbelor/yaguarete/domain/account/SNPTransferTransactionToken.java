/*
 * Carries one record of transfer data, read from or written to an SNPTransferTransactionToken XML
 * element, and serves as the entry type of SNPMovementList. Every mapped element is optional, so a
 * partial response still deserializes and absent members keep their Java defaults: null for
 * objects, false for sent, 0 for the int fields, and the initializers for entity and restrictions.
 * Amounts, dates and quotations stay as strings exactly as received, and nothing here parses or
 * checks them. Apart from toString, the class only stores and returns values through plain
 * accessors.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SNPTransferTransactionToken")
@Default(DefaultType.FIELD)
public class SNPTransferTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Fixed identifier for Java serialization; changing it stops previously serialized tokens from
     * being read back.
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
    private String tokenCode;
    @Element(required = false)
    private String debitAccountNumber;
    /**
     * Mapped as a nested Currency element rather than as text.
     */
    @Element(required = false)
    private Currency debitAccountCurrency;
    @Element(required = false)
    private String creditAccountNumber;
    @Element(required = false)
    private String beneficiary;
    @Element(required = false)
    private Currency transferCurrency;
    /**
     * Kept as a string, like processedDate, so its format is whatever the XML carries.
     */
    @Element(required = false)
    private String date;
    /**
     * Starts as an empty FinancialInstitution, so getEntity on a new token returns an object
     * instead of null; setEntity can still replace it with null.
     */
    @Element(required = false)
    private FinancialInstitution entity = new FinancialInstitution();
    /**
     * Kept as text, like creditAmount, charges and the quotations, so this class does no rounding
     * or number conversion; callers that compute with it must parse it themselves.
     */
    @Element(required = false)
    private String amount;
    @Element(required = false)
    private String creditAmount;
    @Element(required = false)
    private String referenceNumber;
    @Element(required = false)
    private String debitAccountName;
    @Element(required = false)
    private String charges;
    @Element(required = false)
    private String concept;
    @Element(required = false)
    private String lotNumber;
    @Element(required = false)
    private String situation;
    @Element(required = false)
    private String state;
    @Element(required = false)
    private String swiftMessage;
    @Element(required = false)
    private String quotation;
    @Element(required = false)
    private String creditQuotation;
    /**
     * Boxed Integer, so an absent element reads back as null, which differs from an explicit 0.
     */
    @Element(required = false)
    private Integer transactionalKeyStatus;
    /**
     * Primitive, so an absent element leaves it false; its getter is named getSent rather than
     * isSent.
     */
    @Element(required = false)
    private boolean sent;
    @Element(required = false)
    private String operationType;
    @Element(required = false)
    private String processedDate;
    @Element(required = false)
    private String priority;
    @Element(required = false)
    private int transferSeed;
    /**
     * The explicit 0 is the same as the default for int, and an absent element keeps it.
     */
    @Element(required = false)
    private int softTokenSeed = 0;
    @Element(required = false)
    private String softTokenImage;

    /**
     * Written inside a restrictions wrapper element with one restriction element per string;
     * starts empty, so getRestrictions is not null on a new token.
     */
    @ElementList(inline = false,
            entry = "restriction",
            required = false)
    private List<String> restrictions = new ArrayList<>();

    /**
     * @return the softTokenImage
     */
    public String getSoftTokenImage() {
        return softTokenImage;
    }

    /**
     * @param softTokenImage the softTokenImage to set
     */
    public void setSoftTokenImage(String softTokenImage) {
        this.softTokenImage = softTokenImage;
    }

    public int getSoftTokenSeed() {
        return softTokenSeed;
    }

    public void setSoftTokenSeed(int softTokenSeed) {
        this.softTokenSeed = softTokenSeed;
    }

    public String getProcessedDate() {
        return processedDate;
    }
    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }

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

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSwiftMessage() {
        return swiftMessage;
    }

    public void setSwiftMessage(String swiftMessage) {
        this.swiftMessage = swiftMessage;
    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getCreditQuotation() {
        return creditQuotation;
    }

    public void setCreditQuotation(String creditQuotation) {
        this.creditQuotation = creditQuotation;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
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

    /**
     * Returns the live list, so a caller that adds or removes entries changes this token directly.
     */
    public List<String> getRestrictions() {
        return restrictions;
    }

    /**
     * Stores the given list itself, not a copy; passing null makes getRestrictions return null.
     */
    public void setRestrictions(List<String> restrictions) {
        this.restrictions = restrictions;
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

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored instance, so changes made through it show up in this token and in
     * toString.
     */
    public FinancialInstitution getEntity() {
        return entity;
    }

    public void setEntity(FinancialInstitution entity) {
        this.entity = entity;
    }

    /**
     * Can return null when the element was absent, so unboxing the result straight into an int
     * throws a NullPointerException in that case.
     */
    public Integer getTransactionalKeyStatus() {
        return transactionalKeyStatus;
    }

    public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
        this.transactionalKeyStatus = transactionalKeyStatus;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public boolean getSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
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

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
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

    @Override
    public String toString() {
        // Concatenates every instance field in a fixed order, wrapping string fields in single
        // quotes; a null string prints as 'null', while entity, the currencies and restrictions
        // use their own toString.
        return "SNPTransferTransactionToken{" +
                "error='" + error + '\'' +
                ", nombreRespuesta='" + nombreRespuesta + '\'' +
                ", descripcionRespuesta='" + descripcionRespuesta + '\'' +
                ", tokenCode='" + tokenCode + '\'' +
                ", debitAccountNumber='" + debitAccountNumber + '\'' +
                ", debitAccountCurrency=" + debitAccountCurrency +
                ", creditAccountNumber='" + creditAccountNumber + '\'' +
                ", beneficiary='" + beneficiary + '\'' +
                ", transferCurrency=" + transferCurrency +
                ", date='" + date + '\'' +
                ", entity=" + entity +
                ", amount='" + amount + '\'' +
                ", creditAmount='" + creditAmount + '\'' +
                ", referenceNumber='" + referenceNumber + '\'' +
                ", debitAccountName='" + debitAccountName + '\'' +
                ", charges='" + charges + '\'' +
                ", concept='" + concept + '\'' +
                ", lotNumber='" + lotNumber + '\'' +
                ", situation='" + situation + '\'' +
                ", state='" + state + '\'' +
                ", swiftMessage='" + swiftMessage + '\'' +
                ", quotation='" + quotation + '\'' +
                ", creditQuotation='" + creditQuotation + '\'' +
                ", transactionalKeyStatus=" + transactionalKeyStatus +
                ", sent=" + sent +
                ", operationType='" + operationType + '\'' +
                ", processedDate='" + processedDate + '\'' +
                ", priority='" + priority + '\'' +
                ", transferSeed=" + transferSeed +
                ", softTokenSeed=" + softTokenSeed +
                ", softTokenImage='" + softTokenImage + '\'' +
                ", restrictions=" + restrictions +
                '}';
    }
}
