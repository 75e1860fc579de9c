/*
 * Holds parameters as inline parameter elements under a list root; the class has no @Default, so
 * only the annotated field is mapped.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Lista de parametros.
 *
 */

@Root(name = "list")
public class ParameterList extends YaguareteList<Parameter> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -7929949551437511178L;

	@ElementList(required = true, entry = "parameter", inline = true)
	private List<Parameter> list;


	@Override
	public List<Parameter> getList() {
		return list;
	}

	/**
	 * Stores the given reference as is, without copying.
	 */
	public void setList(List<Parameter> list) {
		this.list = list;
	}



}
