/*
 * Carries one employee-subscription transaction through Simple XML under an
 * employeesSubscriptionTransactionToken root: the company and account it belongs to, the employee
 * beans submitted, validation results with record counts and an error message, restrictions, the
 * subscription timestamp and soft-token data. The @Default field rule maps every field, so
 * unannotated fields are written and read as well, and the annotations only add optional flags,
 * list layout or a converter. Fields are set independently through plain setters with no logic
 * linking them, so callers must keep hasErrors, the counts and validationStatus consistent with
 * each other.
 */
package com.fenbelor.yaguarete.domain.employeesSubscription;

import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeBean;
import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="employeesSubscriptionTransactionToken")
@Default(DefaultType.FIELD)
public class EmployeesSubscriptionTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;
	
	/**
	 * A new token reports no errors and zero invalid records, and with totalRecordsCount's
	 * initializer both counts start at 0 rather than null.
	 */
	public EmployeesSubscriptionTransactionToken(){
		this.hasErrors = false;
		this.invalidRecordsCount = 0;
	}
	
	private String tokenCode;
	private Integer transactionalKeyStatus;
	private boolean hasErrors;
	private String companyLegalName;
	private Integer entityCode;
	private String currencyCode;

	@Element(required=false)
	private String notificationMail;
	private String accountNumber;
	
	/**
	 * Not inline, so employees appear inside their own wrapper element, and with no initializer
	 * the list stays null until it is set or read.
	 */
	@ElementList(inline=false)
	private List<EmployeeBean> employees;	
	private String validationStatus;
	
	/**
	 * Boxed Integer, so setTotalRecordsCount(null) is accepted and getTotalRecordsCount may then
	 * return null.
	 */
	private Integer totalRecordsCount = 0;
	
	private Integer invalidRecordsCount;
    /**
     * Optional like notificationMail, so a token without an error message reads with this field
     * left null.
     */
    @Element(required=false)
		private String errorMessage;
	private String operationType;
    
    /**
     * Written as a wrapper element holding one <restriction> element per string, and it starts
     * empty, so getRestrictions is non-null unless it is replaced with null.
     */
    @ElementList(inline=false, entry="restriction")
    private List<String> restrictions = new ArrayList<String>();
    
    @Convert(DateTimeConverterCompleteDateWithHours.class)
    @Element(required=false)
	private ZonedDateTime subscriptionDate;
    
    /**
     * Optional, so a token without soft-token data reads with softTokenSeed and softTokenImage
     * left null.
     */
    @Element(required=false)
	private Integer softTokenSeed;
	
    @Element(required=false)
	private String softTokenImage;

	public Integer getSoftTokenSeed() {
		return softTokenSeed;
	}
	public void setSoftTokenSeed(Integer softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}
	public String getSoftTokenImage() {
		return softTokenImage;
	}
	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}
	public String getTokenCode() {
		return tokenCode;
	}
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}
	public Integer getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}
	public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}
	public boolean isHasErrors() {
		return hasErrors;
	}
	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}
	public String getCompanyLegalName() {
		return companyLegalName;
	}
	public void setCompanyLegalName(String companyLegalName) {
		this.companyLegalName = companyLegalName;
	}
	public Integer getEntityCode() {
		return entityCode;
	}
	public void setEntityCode(Integer entityCode) {
		this.entityCode = entityCode;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
    public String getNotificationMail() {
		return notificationMail;
	}
	public void setNotificationMail(String notificationMail) {
		this.notificationMail = notificationMail;
	}
	public List<EmployeeBean> getEmployees() {
		return employees;
	}
	public void setEmployees(List<EmployeeBean> employees) {
		this.employees = employees;
	}
	public String getValidationStatus() {
		return validationStatus;
	}
	public void setValidationStatus(String validationStatus) {
		this.validationStatus = validationStatus;
	}
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}
	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
	public Integer getInvalidRecordsCount() {
		return invalidRecordsCount;
	}
	public void setInvalidRecordsCount(Integer invalidRecordsCount) {
		this.invalidRecordsCount = invalidRecordsCount;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getOperationType() {
		return operationType;
	}
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public List<String> getRestrictions() {
		return restrictions;
	}
	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}
	public ZonedDateTime getSubscriptionDate() {
		return subscriptionDate;
	}
	public void setSubscriptionDate(ZonedDateTime subscriptionDate) {
		this.subscriptionDate = subscriptionDate;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

}
