/*
 * Has the same shape as SavingAccountsSummary, with optional accounts and balanceSummary lists,
 * but is read from a scheduledSavingAccountSummary root element. Both lists start null and are
 * only filled by deserialization or the setters.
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

@Root(name = "scheduledSavingAccountSummary")
@Default(DefaultType.FIELD)
public class ScheduledSavingAccountSummary implements IAccountsSummary, Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 7889626715404258291L;

    /**
     * Entries sit inside an accounts wrapper element because inline is false.
     */
    @ElementList(inline = false, name = "accounts", required = false)
    private List<Account> accounts;

    /**
     * Stays null when the balanceSummary element is absent, since it has no initializer.
     */
    @ElementList(inline = false, name = "balanceSummary", required = false)
    private List<BalanceSummary> balanceSummary;

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    /**
     * Returns the stored list itself, so changes a caller makes are seen by this summary.
     */
    public List<BalanceSummary> getBalanceSummary() {
        return balanceSummary;
    }

    public void setBalanceSummary(List<BalanceSummary> balanceSummary) {
        this.balanceSummary = balanceSummary;
    }

}
