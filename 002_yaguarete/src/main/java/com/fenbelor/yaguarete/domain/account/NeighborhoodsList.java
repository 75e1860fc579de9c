/*
 * Neighborhoods wrapped under a neighborhoodsList root, with the entries inline, and handed to the
 * YaguareteList base through getList.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "neighborhoodsList")
@Default(DefaultType.FIELD)
public class NeighborhoodsList extends YaguareteList<Neighborhood> implements Serializable, JAXBAspect.JAXBInterface {

	
	private static final long serialVersionUID = 5031411151322087506L;

	/**
	 * Unlike the sibling list wrappers, this field has no initial list. getList returns null until
	 * setNeighborhoods is called or entries are read from XML.
	 */
	@ElementList(required = false, inline = true)
	private List<Neighborhood> neighborhoods;

	public List<Neighborhood> getNeighborhoods() {
		return neighborhoods;
	}

	public void setNeighborhoods(List<Neighborhood> neighborhoods) {
		this.neighborhoods = neighborhoods;
	}

	@Override
	protected List<Neighborhood> getList() {
		return neighborhoods;
	}
	
	
	
}
