/*
 * Holds one insurance policy as read from or written to XML by Simple XML, with dates passed
 * through a custom converter and optional elements left null when absent. Policy data such as
 * dates, amounts and installment counts sit in plain fields with getters and setters. Two
 * inherited Product hooks are filled in: the policy number serves as the product number, and a
 * SHA-1 digest of the policy number plus a configured key is computed once and cached as the hash
 * code. Nested lists carry the account conditions and the per-installment detail.
 */
package com.fenbelor.yaguarete.domain.insurance;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.domain.account.AccountType;
import com.fenbelor.yaguarete.domain.account.Condition;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Insurance policy product, serialized as XML.
 * 
 */
@Root(name="insurance")
@Default(DefaultType.FIELD)
public class Insurance extends Product implements Serializable, JAXBAspect.JAXBInterface {
   
	private static final long serialVersionUID = 3333815172154801858L;
	
	private Long code;
	private String  policyNumber;
	private String  insuranceTypeDescription;
	private String  insuranceCompany;
	
	/**
	 * Dates are read and written through DateTimeConverterCompleteDate rather than the default
	 * ZonedDateTime handling.
	 */
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime		      initialDate;	
	
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime		      endDate;	
	private BigDecimal				  amountInsured;


	/**
	 * Optional, so the field stays null when the element is missing from the XML.
	 */
	@Element(required=false)	
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime		      nextExpirationDate;	
			
	/**
	 * Integer rather than int, so a missing element leaves null instead of 0.
	 */
	@Element(required=false)
	private Integer				  numberOfInstallments; 
	
	@Element(required=false)
	private Integer				  paidInstallments; 
	
	@Element(required=false)
	private Integer				  numberOfExpiredInstallments;
	
	/**
	 * The only field here marked required explicitly; Simple XML rejects a document whose
	 * insurance element lacks currency.
	 */
	@Element(required=true)	
	private Currency              currency;

	@Element(required=false)
	private AccountType 	 	  accountType;		

	/**
	 * With inline=false the conditions sit inside one wrapping element rather than repeating
	 * directly under insurance.
	 */
	@ElementList(inline=false,required=false)
	private List<Condition>		  conditions;
	
	@Element(required=false)
	private String 			      movementType;
	
	@Element(required=false)
	private String 			      hasEndorsement;
	
	@Element(required=false)
	private String 			      anullmentType;
	
	@Element(required=false)
	private String 			      status;
	
	/**
	 * A primitive boolean, so when the optional element is absent the value stays false and
	 * "absent" can't be told apart from "false".
	 */
	@Element(required=false)
	private boolean 			  hasRenewalOption;
	
	//TODO revisar si es necesario
	@ElementList(required=false)
	private List<InsuranceInstallment> installments;
	
	private String isPreaproved;

	private Integer typeInsuranceCode;
	
	private Boolean hasPolicyFile;
	
	private String entityCode;


	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getInsuranceTypeDescription() {
		return insuranceTypeDescription;
	}

	public void setInsuranceTypeDescription(String insuranceTypeDescription) {
		this.insuranceTypeDescription = insuranceTypeDescription;
	}

	public String getInsuranceCompany() {
		return insuranceCompany;
	}

	public void setInsuranceCompany(String insuranceCompany) {
		this.insuranceCompany = insuranceCompany;
	}

	public ZonedDateTime getInitialDate() {
		return initialDate;
	}

	public void setInitialDate(ZonedDateTime initialDate) {
		this.initialDate = initialDate;
	}

	public ZonedDateTime getEndDate() {
		return endDate;
	}

	public void setEndDate(ZonedDateTime endDate) {
		this.endDate = endDate;
	}

	public BigDecimal getAmountInsured() {
		return amountInsured;
	}

	public void setAmountInsured(BigDecimal amountInsured) {
		this.amountInsured = amountInsured;
	}

	public Integer getNumberOfInstallments() {
		return numberOfInstallments;
	}

	public void setNumberOfInstallments(Integer numberOfInstallments) {
		this.numberOfInstallments = numberOfInstallments;
	}

	public Integer getPaidInstallments() {
		return paidInstallments;
	}

	public void setPaidInstallments(Integer paidInstallments) {
		this.paidInstallments = paidInstallments;
	}

	public Integer getNumberOfExpiredInstallments() {
		return numberOfExpiredInstallments;
	}

	public void setNumberOfExpiredInstallments(Integer numberOfExpiredInstallments) {
		this.numberOfExpiredInstallments = numberOfExpiredInstallments;
	}
	
	/**
	 * The policy number doubles as the generic product number that Product callers read.
	 */
	@Override
	public String getProductNumber() {
		return this.policyNumber;
	}

	public ZonedDateTime getNextExpirationDate() {
		return nextExpirationDate;
	}

	public void setNextExpirationDate(ZonedDateTime nextExpirationDate) {
		this.nextExpirationDate = nextExpirationDate;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public List<Condition> getConditions() {
		return conditions;
	}

	public void setConditions(List<Condition> conditions) {
		this.conditions = conditions;
	}

	public AccountType getAccountType() {
		return accountType;
	}

	public void setAccountType(AccountType accountType) {
		this.accountType = accountType;
	}

	public List<InsuranceInstallment> getInstallments() {
		return installments;
	}

	public void setInstallments(List<InsuranceInstallment> installments) {
		this.installments = installments;
	}

	public String getMovementType() {
		return movementType;
	}

	public void setMovementType(String movementType) {
		this.movementType = movementType;
	}

	public String getHasEndorsement() {
		return hasEndorsement;
	}

	public void setHasEndorsement(String hasEndorsement) {
		this.hasEndorsement = hasEndorsement;
	}
	
	public String getAnullmentType() {
		return anullmentType;
	}

	public void setAnullmentType(String anullmentType) {
		this.anullmentType = anullmentType;
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Builds the hash code lazily and caches it in the inherited hashCode field, so the digest and
	 * the property lookup happen only on the first call.
	 */
	@Override
	public String getHashCode(){
		// The cached value is never refreshed, so policyNumber must be set before the first call;
		// a later setPolicyNumber leaves the old digest in place.
		if(hashCode == null){
			String shaKey = PropertiesUtil.getProperty("hashCode.secret");
			// For a policy number "P1" this hashes the string "P1," followed by the configured
			// key, and returns the digest as lowercase hex.
			hashCode = DigestUtils.sha1Hex(policyNumber + ',' + shaKey);
		}
		return hashCode;
	}

	public Long getCode() {
		return code;
	}

	public void setCode(Long code) {
		this.code = code;
	}


	public String getIsPreaproved() {
		return isPreaproved;
	}

	public void setIsPreaproved(String isPreaproved) {
		this.isPreaproved = isPreaproved;
	}

	public Integer getTypeInsuranceCode() {
		return typeInsuranceCode;
	}

	public void setTypeInsuranceCode(Integer typeInsuranceCode) {
		this.typeInsuranceCode = typeInsuranceCode;
	}

	public Boolean getHasPolicyFile() {
		return hasPolicyFile;
	}

	public void setHasPolicyFile(Boolean hasPolicyFile) {
		this.hasPolicyFile = hasPolicyFile;
	}

	public String getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}

	public boolean getHasRenewalOption() {
		return hasRenewalOption;
	}

	public void setHasRenewalOption(boolean hasRenewalOption) {
		this.hasRenewalOption = hasRenewalOption;
	}
	
	
}
