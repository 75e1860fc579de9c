package com.fenbelor.yaguarete.beans.salaryPayment;

import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.RequestParameter;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import net.sf.oval.constraint.NotNull;

import org.simpleframework.xml.convert.Convert;

/**
 * <p>Title: SalaryPaymentBean.</p>
 * <p>Description: represents a request for Salary Payment</p>
 */
public class SalaryPaymentBean implements Serializable {
    /**
     * Default value: 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Debit account of the payment.
     */
    @NotNull
    @RequestParameter
    private String debitAccount = "";

    /**
     * Currency of the debit account.
     */
    @RequestParameter
    Currency debitAccountCurrency;

    /**
     * Concept for the receipt.
     */
    @NotNull
    @RequestParameter
    private String paymentConcept = "";

    /**
     * Token for requests.
     */
    @RequestParameter
    private String accessToken = "";

    /**
     * Charging method for payments.
     */
    @RequestParameter
    private String chargingMethodFilter = "";

    /**
     * Credit Account Number.
     */
    @RequestParameter
    private String creditAccountNumber = "";

    /**
     * Debit Account Available Balance.
     */
    @RequestParameter
    private BigDecimal debitAccountAvailableBalance = null;

    /**
     * Credit Account Holder Name.
     */
    @RequestParameter
    private String beneficiaryName = "";

    /**
     * Credit Account Currency Code.
     */
    @RequestParameter
    private String currencyCode = "";

    /**
     * Salary definition last payment amount.
     */
    @RequestParameter
    private String lastSalaryAmount = "";

    /**
     * Salary definition beneficiary identification number.
     */
    @RequestParameter
    private String documentNumber = "";

    /**
     * Code of the debit account.
     */
    @RequestParameter
    private String debitAccountCode = "";

    /**
     * Additional request parameter.
     */
    @RequestParameter
    private String parameter = "";

    /**
     * Document parameter filter.
     */
    @RequestParameter
    private String documentParameter = "";
    
    /**
     * Bound under the explicit name payment_date rather than the field name, and read through
     * DateTimeConverterCompleteDate when Simple XML handles it. Unlike the string fields it starts
     * as null, so callers must check it.
     */
    @RequestParameter("payment_date")
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime paymentDate = null;
    
    private String requestPaymentDate = "";

    /**
     * @return the requestPaymentDate
     */
    public String getRequestPaymentDate() {
        // Returns the empty string until a setter is called, and null if a setter was given null.
        return requestPaymentDate;
    }

    /**
     * @param requestPaymentDate the requestPaymentDate to set
     */
    public void setRequestPaymentDate(String requestPaymentDate) {
        this.requestPaymentDate = requestPaymentDate;
    }

    /**
     * @return the debitAccount
     */
    public String getDebitAccount() {
        // The "" default meets @NotNull, so an unset debit account passes that check as an empty
        // string. Only a null set through the setter fails it when the bean is validated.
        return debitAccount;
    }

    /**
     * @param debitAccount the debitAccount to set
     */
    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    /**
     * @return the paymentConcept
     */
    public String getPaymentConcept() {
        return paymentConcept;
    }

    /**
     * @param paymentConcept the paymentConcept to set
     */
    public void setPaymentConcept(String paymentConcept) {
        // Like debitAccount, this is marked @NotNull but starts as "", so the check only catches
        // an explicit null.
        this.paymentConcept = paymentConcept;
    }

    /**
     * @return the chargingMethodFilter
     */
    public String getChargingMethodFilter() {
        return chargingMethodFilter;
    }

    /**
     * @param chargingMethod the chargingMethod to set
     */
    public void setChargingMethodFilter(String chargingMethod) {
        // The parameter is named chargingMethod but is written to chargingMethodFilter, so the
        // getter and setter work on the same field.
        this.chargingMethodFilter = chargingMethod;
    }

    /**
     * @return the debitAccountCurrency
     */
    public Currency getDebitAccountCurrency() {
        // Declared without private, so classes in this package can reach the field directly as
        // well as through these accessors. It has no initializer, so it is null until set.
        return debitAccountCurrency;
    }

    /**
     * @param debitAccountCurrency the debitAccountCurrency to set
     */
    public void setDebitAccountCurrency(Currency debitAccountCurrency) {
        this.debitAccountCurrency = debitAccountCurrency;
    }

    /**
     * @return the debitAccountAvailableBalance
     */
    public BigDecimal getDebitAccountAvailableBalance() {
        // Starts as null, not zero, so code doing arithmetic on it must handle the unset case.
        return debitAccountAvailableBalance;
    }

    /**
     * @param debitAccountAvailableBalance the debitAccountAvailableBalance to set
     */
    public void setDebitAccountAvailableBalance(BigDecimal debitAccountAvailableBalance) {
        this.debitAccountAvailableBalance = debitAccountAvailableBalance;
    }

    /**
     * @return the creditAccountNumber
     */
    public String getCreditAccountNumber() {
        return creditAccountNumber;
    }

    /**
     * @param creditAccountNumber the creditAccountNumber to set
     */
    public void setCreditAccountNumber(String creditAccountNumber) {
        this.creditAccountNumber = creditAccountNumber;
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
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the lastSalaryAmount
     */
    public String getLastSalaryAmount() {
        // Kept as text, not a number, so it is returned exactly as set. Any parsing is left to the
        // caller.
        return lastSalaryAmount;
    }

    /**
     * @param lastSalaryAmount the lastSalaryAmount to set
     */
    public void setLastSalaryAmount(String lastSalaryAmount) {
        this.lastSalaryAmount = lastSalaryAmount;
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
     * @return the debitAccountCode
     */
    public String getDebitAccountCode() {
        return debitAccountCode;
    }

    /**
     * @param debitAccountCode the debitAccountCode to set
     */
    public void setDebitAccountCode(String debitAccountCode) {
        this.debitAccountCode = debitAccountCode;
    }

    /**
     * @return the accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @param accessToken the accessToken to set
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * @return the parameter
     */
    public String getParameter() {
        return parameter;
    }

    /**
     * @param parameter the parameter to set
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    /**
     * @return the documentParameter
     */
    public String getDocumentParameter() {
        return documentParameter;
    }

    /**
     * @param documentParameter the documentParameter to set
     */
    public void setDocumentParameter(String documentParameter) {
        this.documentParameter = documentParameter;
    }
    
    /**
     * @return the paymentDate
     */
    public ZonedDateTime getPaymentDate() {
        return paymentDate;
    }

    /**
     * @param paymentDate the paymentDate to set
     */
    public void setPaymentDate(ZonedDateTime paymentDate) {
        this.paymentDate = paymentDate;
    }
}
