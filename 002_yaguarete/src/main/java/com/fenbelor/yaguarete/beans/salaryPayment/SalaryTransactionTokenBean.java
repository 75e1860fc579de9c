package com.fenbelor.yaguarete.beans.salaryPayment;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import net.sf.oval.constraint.NotNull;

import org.simpleframework.xml.convert.Convert;

/**
 * <p>Title: SalaryTransactionTokenBean.</p>
 * <p>Description: Represents request information about a new Salary Payment.</p>
 */
public class SalaryTransactionTokenBean implements Serializable, Hasheable {
    /**
     * Default serial version: 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Access token of the user.
     */
    @NotNull
    @RequestParameter
    private String accessToken;

    /**
     * Debit account number.
     */
    @NotNull
    @RequestParameter
    private String debitAccountNumber;

    /**
     * Input mode.
     */
    @NotNull
    @RequestParameter
    private String inputMode;

    /**
     * Remuneration type defined for the Salary Payment.
     */
    @NotNull
    @RequestParameter
    private String remunerationType;

    /**
     * Parameters for the payment.
     */
    @NotNull
    @RequestParameter
    private String parameters;

    /**
     * Comments to define with the payment.
     */
    @NotNull
    @RequestParameter
    private String comments;

    /**
     * Total lines for the request.
     */
    @RequestParameter
    private String totalLines;
    
    /**
     * Bound under the explicit name payment_date and converted with DateTimeConverterCompleteDate,
     * the same way as paymentDate in SalaryPaymentBean.
     */
    @RequestParameter("payment_date")
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime paymentDate;

    /**
     * @return the accessToken
     */
    public String getAccessToken() {
        // No field here has an initializer, so every getter returns null until set. Six fields are
        // marked @NotNull, while totalLines and paymentDate may stay null.
        return accessToken;
    }
    /**
     * @param accessToken the accessToken to set
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * @return the debitAccountNumber
     */
    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    /**
     * @param debitAccountNumber the debitAccountNumber to set
     */
    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    /**
     * @return the remunerationType
     */
    public String getRemunerationType() {
        return remunerationType;
    }

    /**
     * @param remunerationType the remunerationType to set
     */
    public void setRemunerationType(String remunerationType) {
        this.remunerationType = remunerationType;
    }

    /**
     * @return the parameters
     */
    public String getParameters() {
        // Held as a single string; this bean does not split or check it.
        return parameters;
    }

    /**
     * @param parameters the parameters to set
     */
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    /**
     * @return the comments
     */
    public String getComments() {
        // Marked @NotNull, so a payment with no comments must carry an empty string rather than
        // null.
        return comments;
    }

    /**
     * @param comments the comments to set
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * @return the inputMode
     */
    public String getInputMode() {
        // @NotNull only rules out null, so an empty or unexpected input mode still passes.
        return inputMode;
    }

    /**
     * @param inputMode the inputMode to set
     */
    public void setInputMode(String inputMode) {
        this.inputMode = inputMode;
    }

    /**
     * @return the totalLines
     */
    public String getTotalLines() {
        // Held as text, so the value is returned as given. A caller needing a count must parse it
        // and handle null and non-numeric input.
        return totalLines;
    }

    /**
     * @param totalLines the totalLines to set
     */
    public void setTotalLines(String totalLines) {
        this.totalLines = totalLines;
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

    @Override
    public String getHashedProperty() {
        return debitAccountNumber;
    }

    @Override
    public void setHashedProperty(String hashedProperty) {
        this.debitAccountNumber = hashedProperty;
    }
}
