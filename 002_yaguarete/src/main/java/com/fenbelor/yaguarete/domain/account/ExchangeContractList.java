/*
 * Wraps exchange contracts in a list root element for Simple XML, with the entries written inline
 * directly under it. The same list is handed to the YaguareteList base through getList.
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
public class ExchangeContractList  extends YaguareteList<ExchangeContract> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3632173488012136992L;

	/**
	 * Starts empty rather than null, so getList and the getter return a list unless
	 * setExchangeContracts is given null.
	 */
	@ElementList (required = false, inline = true)
	private List<ExchangeContract> exchangeContracts = new ArrayList<ExchangeContract>();

	/* (non-Javadoc)
	 * @see com.fenbelor.yaguarete.domain.YaguareteList#getList()
	 */
	@Override
	protected List<ExchangeContract> getList() {
		return exchangeContracts;
	}

	public List<ExchangeContract> getExchangeContracts() {
		return exchangeContracts;
	}

	/**
	 * Replaces the backing list, so later getList calls return the new instance.
	 */
	public void setExchangeContracts(List<ExchangeContract> exchangeContracts) {
		this.exchangeContracts = exchangeContracts;
	}
}
