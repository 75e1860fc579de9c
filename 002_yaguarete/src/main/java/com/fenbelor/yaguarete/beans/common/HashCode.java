/*
 * Pairs a required account number with a hash value for XML exchange.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Transient;

public class HashCode {

	/**
	 * Simple XML writes this field as an element.
	 */
	@NotNull
	@RequestParameter
	@Element
	protected String accountNumber;

	@Transient
	protected String hashCode;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getHashCode() {
		return hashCode;
	}
}
