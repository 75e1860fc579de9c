/*
 * Holds one entry of the employees subscription history: who was subscribed, to which account,
 * with what status, and when.
 */
package com.fenbelor.yaguarete.domain.employeesSubscription;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * One entry of the employees subscription history.
 */
@Root(name = "employeeSubscription")
@Default(DefaultType.FIELD)
public class EmployeeSubscription implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * Text, so leading zeros and separators are preserved.
	 */
	@Element(required = false)
	private String documentNumber;

	@Element(required = false)
	private String fullName;

	@Element(required = false)
	private String accountNumber;

	/**
	 * Free text as sent; no set of statuses is enforced here.
	 */
	@Element(required = false)
	private String status;

	@Convert(DateTimeConverterCompleteDate.class)
	@Element(required = false)
	private ZonedDateTime date;

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public ZonedDateTime getDate() {
		return date;
	}

	public void setDate(ZonedDateTime date) {
		this.date = date;
	}
}
