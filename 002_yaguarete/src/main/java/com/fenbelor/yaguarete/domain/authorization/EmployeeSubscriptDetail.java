/*
 * Carries one employee of an employee sign-up that is waiting for authorization, read from or
 * written to an employeeDetail element by Simple XML. Each field is optional and stays null when
 * its element is absent.
 */
package com.fenbelor.yaguarete.domain.authorization;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Empleado de un alta de empleados a autorizar.
 */
@Root(name = "employeeDetail")
@Default(DefaultType.FIELD)
public class EmployeeSubscriptDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String, not a number, so leading zeros and separators survive the round trip unchanged.
	 */
	@Element(required = false)
	private String documentNumber;

	@Element(required = false)
	private String name;

	/**
	 * Also plain text; the account number is neither validated nor formatted here.
	 */
	@Element(required = false)
	private String accountNumber;

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
}
