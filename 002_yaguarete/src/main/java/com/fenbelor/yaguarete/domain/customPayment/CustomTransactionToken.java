/*
 * Carries the details of a payment token as plain strings and one int: account, amount, document
 * and dispatcher data, optional restrictions and soft-token values. Simple XML maps it field by
 * field to a customTransactionToken element, with each field as its own child element. Fields with
 * no annotation fall under the field default and must be present when reading, while those marked
 * required = false may be absent. The class can also be Java-serialized.
 */
package com.fenbelor.yaguarete.domain.customPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "customTransactionToken")
@Default(DefaultType.FIELD)
public class CustomTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Fixes the Java serialization version; changing it stops previously serialized instances from
     * being read back.
     */
    private static final long serialVersionUID = -269309496234366334L;
    private String tokenCode;
    private String debitAccountNumber;
    private String debitAccountType;
    /**
     * Kept as text, so this class does no numeric parsing or validation of the amount.
     */
    private String amount;
    private String paymentOperationType;
    private String documentNumber;
    private String dispatcherDocumentNumber;
    private String customDispatcherName;
    /**
     * From here on each element may be missing from the XML, and the field then keeps its initial
     * value, which is null for the strings.
     */
    @Element(required = false)
    private String importerName;
    /**
     * Written as a restrictions wrapper holding one restriction element per entry. It starts
     * empty, so getRestrictions returns an empty list rather than null unless setRestrictions was
     * given null.
     */
    @ElementList(inline = false, entry = "restriction", required = false)
    private List<String> restrictions = new ArrayList<>();
    @Element(required = false)
    private String transactionalKeyStatus;
    @Element(required = false)
    private String processedDate;
    /**
     * A primitive, so an absent element leaves 0, the same as the initial value; a zero seed
     * cannot be told apart from a missing one.
     */
    @Element(required = false)
    private int softTokenSeed = 0;
    @Element(required = false)
    private String softTokenImage;

    public String getProcessedDate() {
        return processedDate;
    }

    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }

    public String getTransactionalKeyStatus() {
        return transactionalKeyStatus;
    }

    public void setTransactionalKeyStatus(String transactionalKeyStatus) {
        this.transactionalKeyStatus = transactionalKeyStatus;
    }

    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public String getDebitAccountType() {
        return debitAccountType;
    }

    public void setDebitAccountType(String debitAccountType) {
        this.debitAccountType = debitAccountType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentOperationType() {
        return paymentOperationType;
    }

    public void setPaymentOperationType(String paymentOperationType) {
        this.paymentOperationType = paymentOperationType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDispatcherDocumentNumber() {
        return dispatcherDocumentNumber;
    }

    public void setDispatcherDocumentNumber(String dispatcherDocumentNumber) {
        this.dispatcherDocumentNumber = dispatcherDocumentNumber;
    }

    public String getCustomDispatcherName() {
        return customDispatcherName;
    }

    public void setCustomDispatcherName(String customDispatcherName) {
        this.customDispatcherName = customDispatcherName;
    }

    public String getImporterName() {
        return importerName;
    }

    public void setImporterName(String importerName) {
        this.importerName = importerName;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    /**
     * Returns the live list, so adding or removing entries changes this token directly.
     */
    public List<String> getRestrictions() {
        return restrictions;
    }

    /**
     * Stores the reference as given, without copying it.
     */
    public void setRestrictions(List<String> restrictions) {
        this.restrictions = restrictions;
    }

    public int getSoftTokenSeed() {
        return softTokenSeed;
    }

    public void setSoftTokenSeed(int softTokenSeed) {
        this.softTokenSeed = softTokenSeed;
    }

    public String getSoftTokenImage() {
        return softTokenImage;
    }

    public void setSoftTokenImage(String softTokenImage) {
        this.softTokenImage = softTokenImage;
    }
}
