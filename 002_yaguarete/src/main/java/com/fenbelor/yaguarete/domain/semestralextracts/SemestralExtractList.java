/*
 * Collects semestral extracts under a Simple XML element named list, writing each extract inline
 * as a direct child.
 */
package com.fenbelor.yaguarete.domain.semestralextracts;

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
public class SemestralExtractList implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3632173488012136996L;
	
	@ElementList(inline = true, required = false)
	private List<SemestralExtract> list;

	/**
	 * Creates the list on first call, so callers never receive null.
	 */
	public List<SemestralExtract> getList() {
		if (list == null) {
			list = new ArrayList<>();
		}
		return list;
	}

	/**
	 * Replaces the list; passing null leaves it null until getList creates a fresh empty one.
	 */
	public void setInvoices(List<SemestralExtract> list) {
		this.list = list;
	}
}
