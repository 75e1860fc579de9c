/*
 * Wraps ReturnedCheck entries in a root element named list and exposes them to YaguareteList
 * through getList.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="list")
@Default(value=DefaultType.FIELD)
public class ReturnedChecksList extends YaguareteList<ReturnedCheck> implements Serializable, JAXBAspect.JAXBInterface  {

	private static final long serialVersionUID = 4123097986722136991L;
	
	/**
	 * With required=false, a list element that has no entries is accepted and the initial empty
	 * ArrayList is kept.
	 */
	@ElementList(inline=true, required=false)
	private List<ReturnedCheck> returnedCheck = new ArrayList<ReturnedCheck>();
	
	/**
	 * Public here and returns the live list, not a copy.
	 */
	@Override
	public List<ReturnedCheck> getList() {
		return returnedCheck;
	}


}
