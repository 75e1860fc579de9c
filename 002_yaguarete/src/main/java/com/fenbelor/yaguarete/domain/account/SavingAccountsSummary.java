/*
 * Maps the savingAccountsSummary XML element to two optional lists, accounts and balance
 * summaries, and exposes them through a getter and setter for each. The class holds no logic; it
 * implements IAccountsSummary alongside the serialization interfaces.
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

@Root(name = "savingAccountsSummary")
@Default(DefaultType.FIELD)
public class SavingAccountsSummary implements IAccountsSummary, Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 6816190889991304949L;

    /**
     * With inline=false the entries sit inside an accounts wrapper element; with no initializer
     * the field stays null unless deserialization or setAccounts fills it.
     */
    @ElementList(inline = false, name = "accounts", required = false)
    private List<Account> accounts;

    @ElementList(inline = false, name = "balanceSummary", required = false)
    private List<BalanceSummary> balanceSummary;


    /**
     * Can return null, so callers should check before iterating.
     */
    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public List<BalanceSummary> getBalanceSummary() {
        return balanceSummary;
    }

    /**
     * Stores the given list reference as is, with no copy.
     */
    public void setBalanceSummary(List<BalanceSummary> balanceSummary) {
        this.balanceSummary = balanceSummary;
    }

}
