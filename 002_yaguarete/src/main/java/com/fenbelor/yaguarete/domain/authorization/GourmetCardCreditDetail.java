/*
 * Maps one line of a gourmet card credit awaiting authorization to and from an element named
 * gourmetCardCreditDetailList. The root name must stay exactly as written to match the XML, and
 * all four fields are optional.
 */
package com.fenbelor.yaguarete.domain.authorization;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Linea de una acreditacion de tarjetas gourmet a autorizar.
 */
@Root(name = "gourmetCardCreditDetailList")
@Default(DefaultType.FIELD)
public class GourmetCardCreditDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as text; no masking or length check happens in this class.
	 */
	@Element(required = false)
	private String cardNumber;

	@Element(required = false)
	private String beneficiary;

	@Element(required = false)
	private String documentNumber;

	/**
	 * Read as a BigDecimal that keeps the scale found in the XML. Compare amounts with compareTo,
	 * since equals treats 10.0 and 10.00 as different values.
	 */
	@Element(required = false)
	private BigDecimal amount;

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getBeneficiary() {
		return beneficiary;
	}

	public void setBeneficiary(String beneficiary) {
		this.beneficiary = beneficiary;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
