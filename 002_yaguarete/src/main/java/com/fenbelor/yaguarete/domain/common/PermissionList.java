/*
 * Maps user permissions inline under a list root and hands them to the parent list type through
 * getList.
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
@Default(DefaultType.FIELD)
public class PermissionList extends YaguareteList<UserPermission> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3632173488012136991L;

	/**
	 * Starts as an empty ArrayList, so when no entries are read the list stays empty rather than
	 * null; getList returns this same list object.
	 */
	@ElementList(required = false, inline = true)
	private List<UserPermission> permissions = new ArrayList<UserPermission>();


	@Override
	protected List<UserPermission> getList() {
		return this.permissions;
	}


}
