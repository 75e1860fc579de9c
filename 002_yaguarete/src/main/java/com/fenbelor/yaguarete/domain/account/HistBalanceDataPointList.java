/*
 * List wrapper for balance history points, written inline under a list root. In this class the
 * list can be reached only through getList, which overrides the YaguareteList hook.
 */
package com.fenbelor.yaguarete.domain.account;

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
public class HistBalanceDataPointList extends YaguareteList<HistBalanceDataPoint> implements Serializable,JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = -7820858489029959875L;

	/**
	 * Starts as an empty list, so a freshly built instance hands an empty list, not null, to the
	 * base class.
	 */
	@ElementList (required = false, inline = true)
	private List<HistBalanceDataPoint> histBalanceDataPointList = new ArrayList<HistBalanceDataPoint>();

	/* (non-Javadoc)
	 * @see com.fenbelor.yaguarete.domain.YaguareteList#getList()
	 */
	@Override
	protected List<HistBalanceDataPoint> getList() {
		return histBalanceDataPointList;
	}	

	
}
