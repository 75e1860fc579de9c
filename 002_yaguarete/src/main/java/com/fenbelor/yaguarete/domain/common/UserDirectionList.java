/*
 * Holds UserDirection entries as a YaguareteList, annotated for JAXB, which names UserDirection as
 * a related type, and for Simple XML, which writes the entries inline under the list root. The
 * constructor starts with an empty list, so getList returns an empty list rather than null for a
 * new instance.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@XmlRootElement(name = "list")
@XmlSeeAlso(UserDirection.class)
@Root(name = "list")
public class UserDirectionList extends YaguareteList<UserDirection> implements Serializable, JAXBAspect.JAXBInterface {

	@ElementList(required = false, inline = true)
	private List<UserDirection> userDirections;
	
	private static final long serialVersionUID = 1L;

	public UserDirectionList() {
		super();
		userDirections = new ArrayList<UserDirection>();
	}

	/** 
	 * @see com.fenbelor.yaguarete.domain.YaguareteList#getList()
	 */
	@Override
	protected List<UserDirection> getList() {
		return userDirections;
	}

}
