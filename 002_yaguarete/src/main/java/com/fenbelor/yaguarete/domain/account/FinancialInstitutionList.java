/*
 * Same shape as the other list wrappers: financial institutions are serialized under a list root
 * and exposed to YaguareteList through getList.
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
public class FinancialInstitutionList extends YaguareteList<FinancialInstitution> implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = 3632173488012136991L;
	
	/**
	 * Inline, so entries sit directly under the list root; like the sibling lists it is
	 * declared required=false.
	 */
	@ElementList (inline = true, required = false)
	private List<FinancialInstitution> financialInstitutions = new ArrayList<FinancialInstitution>();

	
	/**
	 * Returns the field itself, not a copy, so changes made through it and through
	 * getFinancialInstitutions affect one list.
	 */
	@Override
	protected List<FinancialInstitution> getList() {
		return financialInstitutions;
	}

	public List<FinancialInstitution> getFinancialInstitutions() {
		return financialInstitutions;
	}

	/**
	 * Passing null here makes getList return null as well, because the empty list the field starts
	 * with is then gone.
	 */
	public void setFinancialInstitutions(
			List<FinancialInstitution> financialInstitutions) {
		this.financialInstitutions = financialInstitutions;
	}
	
	

}
