/*
 * Wraps LoanFee entries in a <list> XML element. Each fee appears directly under <list> because
 * the list is inlined. The YaguareteList base class reaches the entries through getList.
 */
package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * List of loanFee for integration 
 *
 */
@Root(name = "list")
@Default(DefaultType.FIELD)
public class LoanFeeList extends YaguareteList<LoanFee> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -5221092829431232472L;

	@ElementList(inline=true,required=false)
    private List <LoanFee> loanFees=new ArrayList<LoanFee>();

	/**
	 * Hands the base class the live backing list, not a copy.
	 */
	@Override
	protected List<LoanFee> getList() {
		return loanFees;
	}
	
}
