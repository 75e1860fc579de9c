/*
 * Wraps EmployeeSubscription entries for Simple XML as a <list> root holding the entries inline,
 * plus an optional total element.
 */
package com.fenbelor.yaguarete.domain.employeesSubscription;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="list")
@Default(DefaultType.FIELD)
public class EmployeeSubscriptionList extends YaguareteList<EmployeeSubscription> implements Serializable,
		JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 7204286762176671602L;
	
	public EmployeeSubscriptionList(){
	
	}
	
	/**
	 * Starts empty, so getList returns an empty list rather than null when no entries were read.
	 */
	@ElementList(inline=true, required=false)
	private List<EmployeeSubscription> list = new ArrayList<EmployeeSubscription>();
    
	/**
	 * Has no setter, so it stays 0 unless the XML reader fills it from a total element.
	 */
	@Element(required=false)
    private int total;
    
    public List<EmployeeSubscription> getList() {
		return list;
	}
	public void setList(List<EmployeeSubscription> list) {
		this.list = list;
	}

	public int getTotal() {
		return total;
	}

}
