/*
 * Extends TransactionResult with a session id, and maps the whole result to a
 * servicesPaymentResult XML root.
 */
package com.fenbelor.yaguarete.domain.servicepayment;

import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "servicesPaymentResult")
@Default(DefaultType.FIELD)
public class ServicePaymentTransactionResult extends TransactionResult {

	private static final long serialVersionUID = 1L;

	/**
	 * This field has no annotation, so DefaultType.FIELD maps it with the default required
	 * setting, which makes this element mandatory.
	 */
	private String sesionId;

	/**
	 * @return the sesionId
	 */
	public String getSesionId() {
		return sesionId;
	}

	/**
	 * @param sesionId the sesionId to set
	 */
	public void setSesionId(String sesionId) {
		this.sesionId = sesionId;
	}
}
