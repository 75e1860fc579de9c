/*
 * Wraps a sequence of operation tokens as inline operationToken elements placed directly under a
 * list root.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
public class OperationTokenList extends YaguareteList<OperationToken> implements Serializable,JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = -3606747057126880511L;

	/**
	 * The list is optional and starts uninitialized, so reading a list with no entries leaves it
	 * null and getList then returns null.
	 */
	@ElementList(required = false, entry = "operationToken", inline = true)
	private List<OperationToken> list;


	@Override
	public List<OperationToken> getList() {
		return list;
	}

	public void setList(List<OperationToken> list) {
		this.list = list;
	}
	
	
}
