/*
 * Groups the checking accounts and their balance summaries read from a "checkingAccountsSummary"
 * XML element. Each list sits inside its own wrapper element and is optional. getAccounts
 * implements the IAccountsSummary contract.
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

@Root(name = "checkingAccountsSummary")
@Default(DefaultType.FIELD)
public class CheckingAccountsSummary implements IAccountsSummary, Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1941135390633537811L;

    /**
     * This field has no initializer, so when the "accounts" element is absent it stays null.
     * getAccounts then returns null, and callers must check before iterating.
     */
    @ElementList(inline = false, name = "accounts", required = false)
    private List<Account> accounts;
    
    /**
     * Like accounts, this list stays null when its wrapper element is missing from the XML.
     */
    @ElementList(inline = false, name = "balanceSummary", required = false)
    private List<BalanceSummary> balanceSummary;

    /**
     * @return the accounts
     */
    @Override
    public List<Account> getAccounts() {
        return accounts;
    }

    /**
     * @param accounts the accounts to set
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
