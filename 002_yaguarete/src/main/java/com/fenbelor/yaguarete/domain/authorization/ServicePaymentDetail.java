/*
 * Maps one line of a service payment awaiting authorization, bound to a servicePaymentDetail
 * element. Its three fields are optional and null when the backend leaves them out.
 */
package com.fenbelor.yaguarete.domain.authorization;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Linea de un pago de servicios a autorizar.
 */
@Root(name = "servicePaymentDetail")
@Default(DefaultType.FIELD)
public class ServicePaymentDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String serviceName;

	/**
	 * Free text as sent by the backend; no format is imposed here.
	 */
	@Element(required = false)
	private String reference;

	/**
	 * BigDecimal that is null when absent, so callers must check it before doing arithmetic.
	 */
	@Element(required = false)
	private BigDecimal amount;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
