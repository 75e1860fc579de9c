/*
 * Summary bound to a fixedDepositsSummary XML root, holding a list of accounts and a list of
 * balance summaries. It fulfils IAccountsSummary through getAccounts, so code written against that
 * interface reads its accounts the same way as from any other implementation.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.BalanceSummary;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "fixedDepositsSummary")
@Default(DefaultType.FIELD)
public class FixedDepositsSummary implements IAccountsSummary, Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -628853609456769477L;

	/**
	 * inline=false keeps the entries inside an accounts wrapper element, and the same holds for
	 * balanceSummary below. Both lists start null and stay null when their wrapper is absent.
	 */
	@ElementList(required = false, name = "accounts", inline = false)
	private List<Account> accounts;

	@ElementList(required = false, name = "balanceSummary", inline = false)
	private List<BalanceSummary> balanceSummary;
	
	
	/* (non-Javadoc)
	 * @see com.fenbelor.yaguarete.domain.account.IAccountsSummary#getAccounts()
	 */
	@Override
	public List<Account> getAccounts() {
		return accounts;
	}

	/**
	 * @param accounts
	 *            the accounts to set
	 */
	public void setAccounts(List<Account> accounts) {
		this.accounts = accounts;
	}

	/**
	 * @return the balanceSummary
	 */
	public List<BalanceSummary> getBalanceSummary() {
		return balanceSummary;
	}

	/**
	 * @param balanceSummary the balanceSummary to set
	 */
	public void setBalanceSummary(List<BalanceSummary> balanceSummary) {
		this.balanceSummary = balanceSummary;
	}


}
