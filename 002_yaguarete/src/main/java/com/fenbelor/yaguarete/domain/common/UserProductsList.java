/*
 * Holds UserProduct entries as a YaguareteList, each written inline as a userProduct element
 * directly under the list root.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
public class UserProductsList extends YaguareteList<UserProduct> implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = -5040452338775159290L;
	
	/**
	 * Marked required, so Simple XML expects this list when reading. The class creates no list of
	 * its own, so getList returns null until setList runs.
	 */
	@ElementList(required = true, entry = "userProduct", inline = true)
	private List<UserProduct> list;

	public void setList(List<UserProduct> list) {
		this.list = list;
	}


	@Override
	protected List<UserProduct> getList() {
		return this.list;
	}
	
}
