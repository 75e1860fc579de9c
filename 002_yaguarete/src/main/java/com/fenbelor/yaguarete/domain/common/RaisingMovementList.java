/*
 * Carries RaisingMovement entries as a YaguareteList for Simple XML, each entry written inline
 * directly under the list root element. Unlike the sibling list wrappers it creates no list up
 * front, so getList returns null until setList or setRaisignMovements stores one.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;
import com.fenbelor.yaguarete.domain.raisingService.RaisingMovement;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(value = DefaultType.FIELD)
public class RaisingMovementList extends YaguareteList<RaisingMovement>
		implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 4791258837282700340L;

	@ElementList(required = false, inline = true)
	private List<RaisingMovement> list;

	public List<RaisingMovement> getList() {
		return list;
	}

	public void setList(List<RaisingMovement> list) {
		this.list = list;
	}

	/**
	 * Writes the same field as setList, so whichever setter runs last decides the whole list.
	 */
	public void setRaisignMovements(List<RaisingMovement> raisignMovements) {
		this.list = raisignMovements;
	}

}
