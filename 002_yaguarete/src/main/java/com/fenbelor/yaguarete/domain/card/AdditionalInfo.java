/*
 * Carries the outcome of a payment as three strings (status, new card debt and a details URL),
 * which Simple XML maps to a <transactionResult> element.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "transactionResult")
@Default(value = DefaultType.FIELD)
public class AdditionalInfo implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -2869771168435962642L;
	
	/**
	 * None of these fields is annotated, so under the FIELD default each one is expected when the
	 * XML is read.
	 */
	private String paymentStatus;
	private String newCardDebt;
	private String paymentDetailsURL;
	
	
	public String getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	
	public String getNewCardDebt() {
		return newCardDebt;
	}
	
	
	public void setNewCardDebt(String newCardDebt) {
		this.newCardDebt = newCardDebt;
	}
	public String getPaymentDetailsURL() {
		return paymentDetailsURL;
	}
	public void setPaymentDetailsURL(String paymentDetailsURL) {
		this.paymentDetailsURL = paymentDetailsURL;
	}

	
	
}
