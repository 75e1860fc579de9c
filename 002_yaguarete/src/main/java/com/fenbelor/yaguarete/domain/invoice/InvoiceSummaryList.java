/*
 * Wraps InvoiceSummary entries under a list root for Simple XML, and creates the list on first
 * read.
 */
package com.fenbelor.yaguarete.domain.invoice;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class InvoiceSummaryList implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3632173488012136991L;

	/**
	 * inline writes each entry directly under list with no wrapper element. Because the field is
	 * optional, an empty list element leaves it null.
	 */
	@ElementList(inline = true, required = false)
	private List<InvoiceSummary> invoices;

	public List<InvoiceSummary> getInvoices() {
		// Replaces null with a stored empty ArrayList, so callers can add entries to the returned
		// list.
		if (this.invoices == null) {
			this.invoices = new ArrayList<InvoiceSummary>();
		}
		return this.invoices;
	}

	public void setInvoices(final List<InvoiceSummary> invoices) {
		this.invoices = invoices;
	}
}
