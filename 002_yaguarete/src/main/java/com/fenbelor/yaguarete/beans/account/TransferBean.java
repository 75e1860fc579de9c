package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.scheduledOperation.ScheduleOperationBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

import org.springframework.format.annotation.NumberFormat;

public class TransferBean extends ScheduleOperationBean {

	/**
	 * Required fields are the token, both account numbers, the amount, the concept and the
	 * operation number. The credit document number and credit currency code are optional.
	 */
	@NotNull
    @RequestParameter
	private String accessToken;

    @NotNull
    @RequestParameter
	private String debitAccountNumber;
	
	/**
	 * Spring's NumberFormat with NUMBER style parses and prints the amount using the current
	 * locale's number rules. For example, "1,234.5" reads as 1234.5 under an English locale, but
	 * the separators differ in other locales.
	 */
	@NumberFormat(style = NumberFormat.Style.NUMBER)
    @RequestParameter
    @NotNull
	private BigDecimal amount;
	
    @NotNull
    @RequestParameter
	private String creditAccountNumber;
	
	@RequestParameter
	private String creditDocNumber;
	
	@NotNull
	@RequestParameter
	private String concept;
	
	@NotNull
	@RequestParameter
	private String operationNumber;
	
	/**
	 * Optional and kept as text; nothing in this class checks it against the debit account.
	 */
	@RequestParameter
	private String creditCurrencyCode;
	
	/**
	 * @return the creditCurrencyCode
	 */
	public String getCreditCurrencyCode() {
		return this.creditCurrencyCode;
	}

	/**
	 * @param creditCurrencyCode the creditCurrencyCode to set
	 */
	public void setCreditCurrencyCode(String creditCurrencyCode) {
		this.creditCurrencyCode = creditCurrencyCode;
	}

	/**
	 * @return the accessToken
	 */
	public String getAccessToken() {
		return this.accessToken;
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
		return this.debitAccountNumber;
	}
	
	
	/**
	 * @param debitAccountNumber the debitAccountNumber to set
	 */
	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}
	
	
	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return this.amount;
	}
	
	
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	
	/**
	 * @return the creditAccountNumber
	 */
	public String getCreditAccountNumber() {
		return this.creditAccountNumber;
	}
	
	
	/**
	 * @param creditAccountNumber the creditAccountNumber to set
	 */
	public void setCreditAccountNumber(String creditAccountNumber) {
		this.creditAccountNumber = creditAccountNumber;
	}


	/**
	 * @return the creditDocNumber
	 */
	public String getCreditDocNumber() {
		return this.creditDocNumber;
	}
	
	
	/**
	 * @param creditDocNumber the creditDocNumber to set
	 */
	public void setCreditDocNumber(String creditDocNumber) {
		this.creditDocNumber = creditDocNumber;
	}
	
	
	/**
	 * @return the concept
	 */
	public String getConcept() {
		return this.concept;
	}
	
	
	/**
	 * @param concept the concept to set
	 */
	public void setConcept(String concept) {
		this.concept = concept;
	}
	
	
	/**
	 * @return the operationNumber
	 */
	public String getOperationNumber() {
		return this.operationNumber;
	}
	
	
	/**
	 * @param operationNumber the operationNumber to set
	 */
	public void setOperationNumber(String operationNumber) {
		this.operationNumber = operationNumber;
	}



}
