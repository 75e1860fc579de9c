/*
 * Wraps branches in a <list> root for Simple XML, writing each Branch directly under it because
 * the list is inline.
 */
package com.fenbelor.yaguarete.domain.branch;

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
@Default(DefaultType.FIELD)
public class BranchList extends YaguareteList<Branch> implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = 3632173488012136991L;

	@ElementList(inline = true)
	private List<Branch> branches = new ArrayList<>();

	/**
	 * Returns the live backing list itself, so changes made through it are what gets serialized.
	 */
	protected List<Branch> getList() {
		return branches;
	}

}
