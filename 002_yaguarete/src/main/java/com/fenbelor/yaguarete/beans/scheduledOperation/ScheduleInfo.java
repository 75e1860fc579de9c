package com.fenbelor.yaguarete.beans.scheduledOperation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

import net.sf.oval.constraint.NotNull;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * Information of a scheduled operation.
 * Serialization methods are provided by JAXBAspect.
 */
@XmlRootElement(name = "operation")
@Root(name = "scheduledOperation")
@Default(DefaultType.FIELD)
public class ScheduleInfo implements Serializable, JAXBAspect.JAXBInterface {
    /**
     * Default version.
     */
    private static final long serialVersionUID = -7763649836562677124L;

    /**
     * This is a debit account that will execute the scheduled operation.
     */
    @RequestParameter
    private String debitAccount;

    /**
     * This is the amount of money to be transferred with the operation.
     */
    @RequestParameter
    private BigDecimal amount;

    /**
     * This is the credit account of the beneficiary.
     */
    @NotNull
    @RequestParameter
    private String creditAccount;
    /**
     * It is the beneficiary identification document number.
     */
    @RequestParameter
    private String creditDocNumber;
    /**
     * The beneficiary Name.
     */
    @RequestParameter
    private String creditAccountName;
    /**
     * The document identification.
     */
    @RequestParameter
    private String documentNumber;
    /**
     * The document type.
     */
    @RequestParameter
    private String documentNumberType;
    /**
     * The currency of the beneficiary.
     */
    @RequestParameter
    private String creditCurrency;
    /**
     * Swift code of the bank of the beneficiary.
     */
    @RequestParameter
    private String swiftCode;
    /**
     * Bank of the beneficiary.
     */
    @RequestParameter
    private String beneficiaryBank;
    /**
     * The charges to be applied.
     */
    @RequestParameter
    private String charges;
    /**
     * The beneficiary name.
     */
    @RequestParameter
    private String beneficiaryName;

    /**
     * The beneficiary address.
     */
    @RequestParameter
    private String beneficiaryAddress;
    /**
     * The type of message.
     */
    @RequestParameter
    private String messageType;

    /**
     * @return the debitAccount
     */
    public String getDebitAccount() {
        // With @Default(DefaultType.FIELD), Simple XML writes every field under its own name, so
        // renaming a field changes the element name in that output. JAXB's default binding uses
        // the public getter and setter pairs instead, and writes the root as "operation" rather
        // than "scheduledOperation".
        return debitAccount;
    }

    /**
     * @param debitAccount the debitAccount to set
     */
    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    /**
     * @return the amount
     */
    public BigDecimal getAmount() {
        // Null until set; there is no default of zero.
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(BigDecimal amount) {
        // Stored as given. BigDecimal.equals also compares scale, so 10.5 and 10.50 are not equal,
        // while compareTo treats them as equal.
        this.amount = amount;
    }

    /**
     * @return the creditAccount
     */
    public String getCreditAccount() {
        // The only field marked @NotNull; every other field may stay null.
        return creditAccount;
    }

    /**
     * @param creditAccount the creditAccount to set
     */
    public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
    }

    /**
     * @return the creditDocNumber
     */
    public String getCreditDocNumber() {
        // Stored separately from documentNumber, and no accessor copies one into the other.
        return creditDocNumber;
    }

    /**
     * @param creditDocNumber the creditDocNumber to set
     */
    public void setCreditDocNumber(String creditDocNumber) {
        this.creditDocNumber = creditDocNumber;
    }

    /**
     * @return the creditAccountName
     */
    public String getCreditAccountName() {
        // Independent of beneficiaryName, so setting one leaves the other unchanged.
        return creditAccountName;
    }

    /**
     * @param creditAccountName the creditAccountName to set
     */
    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    /**
     * @return the documentNumber
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    /**
     * @param documentNumber the documentNumber to set
     */
    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * @return the documentNumberType
     */
    public String getDocumentNumberType() {
        return documentNumberType;
    }

    /**
     * @param documentNumberType the documentNumberType to set
     */
    public void setDocumentNumberType(String documentNumberType) {
        this.documentNumberType = documentNumberType;
    }

    /**
     * @return the creditCurrency
     */
    public String getCreditCurrency() {
        // A plain string, unlike the Currency type SalaryPaymentBean uses for its debit account
        // currency. No format is checked here.
        return creditCurrency;
    }

    /**
     * @param creditCurrency the creditCurrency to set
     */
    public void setCreditCurrency(String creditCurrency) {
        this.creditCurrency = creditCurrency;
    }

    /**
     * @return the swiftCode
     */
    public String getSwiftCode() {
        // Stored as given; its length and format are not checked here.
        return swiftCode;
    }

    /**
     * @param swiftCode the swiftCode to set
     */
    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    /**
     * @return the beneficiaryBank
     */
    public String getBeneficiaryBank() {
        return beneficiaryBank;
    }

    /**
     * @param beneficiaryBank the beneficiaryBank to set
     */
    public void setBeneficiaryBank(String beneficiaryBank) {
        this.beneficiaryBank = beneficiaryBank;
    }

    /**
     * @return the charges
     */
    public String getCharges() {
        // Unlike the charges field in ScheduleOperationBean, this one has no default and starts as
        // null.
        return charges;
    }

    /**
     * @param charges the charges to set
     */
    public void setCharges(String charges) {
        this.charges = charges;
    }

    /**
     * @return the beneficiaryName
     */
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    /**
     * @param beneficiaryName the beneficiaryName to set
     */
    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    /**
     * @return the beneficiaryAddress
     */
    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    /**
     * @param beneficiaryAddress the beneficiaryAddress to set
     */
    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    /**
     * @return the messageType
     */
    public String getMessageType() {
        // Null until set; this class attaches no allowed values to it.
        return messageType;
    }

    /**
     * @param messageType the messageType to set
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
