/*
 * Holds one invoice summary as a Simple XML bean. @Default(FIELD) maps every non-static field to
 * an element under an invoiceSummary root, and the getters and setters only read and write those
 * fields. toString flattens most of the fields into one semicolon-separated line.
 */
package com.fenbelor.yaguarete.domain.invoice;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "invoiceSummary")
@Default(DefaultType.FIELD)
public class InvoiceSummary implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	private String invoiceNumber;

	/**
	 * The date element is read and written through DateTimeConverterCompleteDate instead of the
	 * default transform, so that converter sets its text format.
	 */
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime date;

	private String type;

	private String amount;

	private String ivaAmount;

	@Element(required = false)
	private String ticket;

	@Element(required = false)
	private boolean showTicket;

	@Element(required = false)
	private String serviceCode;

	@Element(required = false)
	private String loteNumber;

	public String getInvoiceNumber() {
		return this.invoiceNumber;
	}

	public void setInvoiceNumber(final String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public ZonedDateTime getDate() {
		return this.date;
	}

	public void setDate(final ZonedDateTime date) {
		this.date = date;
	}

	public String getType() {
		return this.type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setAmount(final String amount) {
		this.amount = amount;
	}

	public String getIvaAmount() {
		return this.ivaAmount;
	}

	public void setIvaAmount(final String ivaAmount) {
		this.ivaAmount = ivaAmount;
	}

	public String getTicket() {
		return this.ticket;
	}

	public void setTicket(final String ticket) {
		this.ticket = ticket;
	}

	public boolean isShowTicket() {
		return this.showTicket;
	}

	public void setShowTicket(final boolean showTicket) {
		this.showTicket = showTicket;
	}

	public String getServiceCode() {
		return this.serviceCode;
	}

	public void setServiceCode(final String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getLoteNumber() {
		return this.loteNumber;
	}

	public void setLoteNumber(final String loteNumber) {
		this.loteNumber = loteNumber;
	}
	

	@Override
	public String toString() {
		// Fields are joined in the order
		// invoiceNumber;date;type;amount;ivaAmount;serviceCode;loteNumber, and ticket and
		// showTicket are left out. A null field prints as "null": with only invoiceNumber "A1"
		// set, the result is "A1;null;null;null;null;null;null". The date prints in
		// ZonedDateTime.toString form, not in the converter's format.
		final StringBuilder stb = new StringBuilder();
		stb.append(this.invoiceNumber).append(";").append(this.date).
		append(";").append(this.type).append(";").append(this.amount).
		append(";").append(this.ivaAmount).append(";").append(this.serviceCode).
		append(";").append(this.loteNumber);
		return stb.toString();
	}
}
