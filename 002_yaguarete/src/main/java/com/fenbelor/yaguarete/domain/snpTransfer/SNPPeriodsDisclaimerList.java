/*
 * Holds SNPPeriod entries read from the XML children of a list root, and exposes them through the
 * YaguareteList getList contract.
 */
package com.fenbelor.yaguarete.domain.snpTransfer;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;
import com.fenbelor.yaguarete.domain.account.SNPPeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class SNPPeriodsDisclaimerList extends YaguareteList<SNPPeriod> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 661700131214842859L;
	
	/**
	 * inline=true reads each SNPPeriod directly under the list root, and required=false lets the
	 * root contain no entries at all.
	 */
	@ElementList(inline = true, required = false)
	private List<SNPPeriod> periodsDisclaimerList = new ArrayList<SNPPeriod>();

	@Override
	public List<SNPPeriod> getList() {
		// Returns the backing list itself, the same object getPeriodsDisclaimerList returns, so
		// changes made through either getter show in both.
		return periodsDisclaimerList;
	}
	
	public List<SNPPeriod> getPeriodsDisclaimerList() {
		return periodsDisclaimerList;
	}

	public void setPeriodsDisclaimerList(List<SNPPeriod> periodsDisclaimerList) {
		this.periodsDisclaimerList = periodsDisclaimerList;
	}
	
}
