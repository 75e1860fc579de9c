/*
 * Common accessor for summaries that expose accounts; FixedDepositsSummary implements it.
 */
package com.fenbelor.yaguarete.domain.account;

import java.util.List;

public interface IAccountsSummary {

	public abstract List<Account> getAccounts();

}
