/*
 * Wraps a single loan number that the Simple XML annotations map under a loanDetail root element,
 * and that the Hasheable accessors expose as the bean's hashed property.
 */
package com.fenbelor.yaguarete.beans.loan;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.RequestParameter;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

// serialize() and deserialize(String) are introduced by JAXBAspect
@Root(name = "loanDetail")
@Default(value = DefaultType.FIELD)
public class LoanBean implements Hasheable, JAXBAspect.JAXBInterface {

	@RequestParameter(value = "loan-id")
	private String loanNumber;

	public String getLoanNumber() {
		return loanNumber;
	}

	public void setLoanNumber(String loanNumber) {
		this.loanNumber = loanNumber;
	}

	/**
	 * Reads and writes the same field as getLoanNumber and setLoanNumber, so either pair changes
	 * the value that gets serialized.
	 */
	public String getHashedProperty() {
		return loanNumber;
	}

	public void setHashedProperty(String value) {
		loanNumber = value;
	}
}
