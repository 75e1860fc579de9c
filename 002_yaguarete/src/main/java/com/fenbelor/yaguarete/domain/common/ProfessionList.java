/*
 * Wraps a list of Profession entries for Simple XML under a root element named list, extending
 * YaguareteList, which reaches the entries only through getList. The constructor starts with an
 * empty ArrayList, so getList on a freshly built instance returns an empty list rather than null.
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

@Root(name = "list")
@Default(value = DefaultType.FIELD)
public class ProfessionList extends YaguareteList<Profession> implements
		Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -70858489323959875L;

	/**
	 * the profession list
	 */
	@ElementList(required = false, inline = true)
	private List<Profession> professionList;

	/**
	 * Instantiates a new profession list.
	 */
	public ProfessionList() {
		super();
		// Starting empty lets callers of a new instance add to or read the list without first
		// checking it for null.
		this.professionList = new ArrayList<Profession>();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.fenbelor.yaguarete.domain.YaguareteList#getList()
	 */
	@Override
	protected List<Profession> getList() {
		return professionList;
	}

}
