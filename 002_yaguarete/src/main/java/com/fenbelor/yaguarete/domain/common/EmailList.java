/*
 * Serializes a list of emails inline under a root list element, allowing the entries to be absent,
 * and lets callers supply the backing list as a whole.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Clase empleada para representar una lista de Emails
 */
@Root(name = "list")
@Default(DefaultType.FIELD)
public class EmailList extends YaguareteList<Email> implements Serializable,JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3632173488012136991L;

	@ElementList(inline=true, required = false)
	private List<Email> emails = new ArrayList<Email>();

	@Override
	protected List<Email> getList() {
		return this.emails;
	}

	/**
	 * Replaces the backing list itself, so getList then returns the caller's list; passing null
	 * makes getList return null.
	 */
	public void setEmails(List<Email> emails) {
		this.emails = emails;
	}
}
