package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Bean with the needed fields to make a transfers to SNP bank.
 */
public class SNPTransferBean {

	/**
	 * The access token is the unique key for the user.
	 */
	@NotNull
    @RequestParameter
	private String accessToken;
	
	/**
	 * Only the access token is required; this and every other field may stay null. This class is
	 * also not Serializable, unlike most beans in this package.
	 */
	@RequestParameter
	private String operationType;
	
	@RequestParameter
	private String transactionId;
	
	@RequestParameter
	private String debitAccountNumber;
	
	/**
	 * Debit currency and transfer currency are separate fields, so one transfer may carry two
	 * different codes.
	 */
	@RequestParameter
	private String debitAccountCurrency;

	@RequestParameter
	private BigDecimal debitAmount;

	@RequestParameter
	private String creditAccountNumber;

	@RequestParameter
	private String transferCurrency;

	@RequestParameter
	private String concept;

	@RequestParameter
	private String beneficiaryName;

	@RequestParameter
	private String creditDate;

	@RequestParameter
	private String debitAccountName;	

	@RequestParameter
	private String charges;

	@RequestParameter
	private String swiftCode;

	@RequestParameter
	private String entityName;
	
	/**
	 * Reference, lot and document numbers are text, so leading zeros and letters are kept as
	 * given.
	 */
	@RequestParameter
	private String referenceNumber;
	
	@RequestParameter
	private String creditDocNumber;
	
	@RequestParameter
	private String lotNumber;
	
	@RequestParameter
	private String situation;
	
	@RequestParameter
	private String state;
	
	@RequestParameter
	private String swiftMessage;

	@RequestParameter
	private String beneficiaryAddress;
	
	@RequestParameter
	private String beneficiaryDocumentType;
	
	@RequestParameter
	private String contractNumber;

	@RequestParameter
	private String priority;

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
	 * @return the operationType
	 */
	public String getOperationType() {
		return this.operationType;
	}

	/**
	 * @param operationType the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	/**
	 * @return the transactionId
	 */
	public String getTransactionId() {
		return this.transactionId;
	}

	/**
	 * @param transactionId the transactionId to set
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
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

	public String getDebitAccountCurrency() {
		return debitAccountCurrency;
	}

	/**
	 * @param debitAccountCurrency the debitAccountCurrency to set
	 */
	public void setDebitAccountCurrency(String debitAccountCurrency) {
		this.debitAccountCurrency = debitAccountCurrency;
	}

	/**
	 * @return the debitAmount
	 */
	public BigDecimal getDebitAmount() {
		return this.debitAmount;
	}

	/**
	 * @param amount the debitAmount to set
	 */
	public void setDebitAmount(BigDecimal amount) {
		// The parameter is named amount, and toString also labels this value "amount" rather than
		// debitAmount.
		this.debitAmount = amount;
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
	 * @return the transferCurrency
	 */
	public String getTransferCurrency() {
		return this.transferCurrency;
	}

	/**
	 * @param creditAmountCurrency the transferCurrency to set
	 */
	public void setTransferCurrency(String creditAmountCurrency) {
		// The parameter name differs from the field; the value is stored in transferCurrency.
		this.transferCurrency = creditAmountCurrency;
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
	 * @return the beneficiaryName
	 */
	public String getBeneficiaryName() {
		return this.beneficiaryName;
	}

	/**
	 * @param beneficiary the beneficiaryName to set
	 */
	public void setBeneficiaryName(String beneficiary) {
		// The beneficiary parameter is stored in beneficiaryName.
		this.beneficiaryName = beneficiary;
	}

	/**
	 * @return the creditDate
	 */
	public String getCreditDate() {
		return this.creditDate;
	}

	/**
	 * @param date the creditDate to set
	 */
	public void setCreditDate(String date) {
		// The date parameter is stored in creditDate as unparsed text.
		this.creditDate = date;
	}

	/**
	 * @return the debitAccountName
	 */
	public String getDebitAccountName() {
		return this.debitAccountName;
	}

	/**
	 * @param debitAccountName the debitAccountName to set
	 */
	public void setDebitAccountName(String debitAccountName) {
		this.debitAccountName = debitAccountName;
	}

	/**
	 * @return the charges
	 */
	public String getCharges() {
		return this.charges;
	}

	/**
	 * @param charges the charges to set
	 */
	public void setCharges(String charges) {
		this.charges = charges;
	}

	/**
	 * @return the swiftCode
	 */
	public String getSwiftCode() {
		return this.swiftCode;
	}

	/**
	 * @param swiftCode the swiftCode to set
	 */
	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	/**
	 * @return the entityName
	 */
	public String getEntityName() {
		return this.entityName;
	}

	/**
	 * @param bankName the entityName to set
	 */
	public void setEntityName(String bankName) {
		// The bankName parameter is stored in entityName.
		this.entityName = bankName;
	}

	/**
	 * @return the referenceNumber
	 */
	public String getReferenceNumber() {
		return this.referenceNumber;
	}

	/**
	 * @param referenceNumber the referenceNumber to set
	 */
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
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
	 * @return the lotNumber
	 */
	public String getLotNumber() {
		return this.lotNumber;
	}

	/**
	 * @param lotNumber the lotNumber to set
	 */
	public void setLotNumber(String lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * @return the situation
	 */
	public String getSituation() {
		return this.situation;
	}

	/**
	 * @param situation the situation to set
	 */
	public void setSituation(String situation) {
		this.situation = situation;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the swiftMessage
	 */
	public String getSwiftMessage() {
		return this.swiftMessage;
	}

	/**
	 * @param swiftMessage the swiftMessage to set
	 */
	public void setSwiftMessage(String swiftMessage) {
		this.swiftMessage = swiftMessage;
	}

	/**
	 * @return the beneficiaryAddress
	 */
	public String getBeneficiaryAddress() {
		return this.beneficiaryAddress;
	}

	/**
	 * @param beneficiaryAddress the beneficiaryAddress to set
	 */
	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	/**
	 * @return the beneficiaryDocumentType
	 */
	public String getBeneficiaryDocumentType() {
		return this.beneficiaryDocumentType;
	}

	/**
	 * @param beneficiaryDocumentType the beneficiaryDocumentType to set
	 */
	public void setBeneficiaryDocumentType(String beneficiaryDocumentType) {
		this.beneficiaryDocumentType = beneficiaryDocumentType;
	}

	/**
	 * @return the contractNumber
	 */
	public String getContractNumber() {
		return this.contractNumber;
	}

	/**
	 * @param contractNumber the contractNumber to set
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{ 
		// Builds one "label: value" line per field, separated by newlines. Null fields print as
		// the text null.
		StringBuffer stb = new StringBuffer();
		
		// The access token, credit document number, beneficiary address, beneficiary document type
		// and contract number are not included in this text.
		stb
			.append("operationType: ").append(operationType)
			.append("\ntransactionId: ").append(transactionId)
			.append("\ndebitAccountNumber: ").append(debitAccountNumber)
			.append("\ndebitAccountCurrency: ").append(debitAccountCurrency)
			.append("\namount: ").append(debitAmount)
			.append("\ncreditAccountNumber: ").append(creditAccountNumber)
			.append("\ntransferCurrency: ").append(transferCurrency)
			.append("\nconcept: ").append(concept)
			.append("\nbeneficiaryName: ").append(beneficiaryName)
			.append("\ndebitAccountName: ").append(debitAccountName)
			.append("\ncharges: ").append(charges)
			.append("\ncreditDate: ").append(creditDate)
			.append("\nswiftCode: ").append(swiftCode)
			.append("\nentityName: ").append(entityName)
			.append("\nreferenceNumber: ").append(referenceNumber)
			.append("\nlotNumber: ").append(lotNumber)
			.append("\nsituation: ").append(situation)
			.append("\nstate: ").append(state)
			.append("\npriority: ").append(priority)
			.append("\nswiftMessage: ").append(swiftMessage);
		
		return stb.toString(); 
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}
}
