/*
 * Wraps operation type details as inline operationTypeDetails elements placed directly under a
 * list root.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;
import com.fenbelor.yaguarete.domain.account.OperationTypeDetails;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
public class OperationTypeList extends YaguareteList<OperationTypeDetails> implements Serializable,JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = -2438400175456781852L;

	/**
	 * Unlike the token list, this one is marked required. It starts null, and setList stores the
	 * caller's own list, so later changes to that list show through getList.
	 */
	@ElementList(required = true, entry = "operationTypeDetails", inline = true)
	private List<OperationTypeDetails> list;

	@Override
	public List<OperationTypeDetails> getList() {
		return list;
	}

	public void setList(List<OperationTypeDetails> list) {
		this.list = list;
	}
}
