/*
 * Groups a list of loans with three lists of balance summaries and a pending instalment count in
 * one <loansSummary> XML element. Each list sits inside its own named wrapper element. None of the
 * lists is initialized, so each is null until it is set or read from XML that contains it. Callers
 * must check for null before iterating.
 */
package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.BalanceSummary;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 
 * Domain implementation of loansSummary 
 *
 */
@Root(name = "loansSummary")
@Default(DefaultType.FIELD)
public class LoansSummary implements Serializable,JAXBAspect.JAXBInterface{

	/**
	 * Fixed at 1; changing it breaks the reading of objects serialized under the current value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Wrapper names are given explicitly, so renaming a field leaves the XML unchanged. The three
	 * BalanceSummary lists are told apart only by these names.
	 */
	@ElementList(inline = false, name = "loans", required = false)
    private List<Loan> loans;
	
	@ElementList(inline = false, name = "balanceSummary", required = false)
    private List<BalanceSummary> balanceSummary;
	
	@ElementList(inline = false, name = "amortizationsSummary", required = false)
    private List<BalanceSummary> amortizationsSummary;
	
	@ElementList(inline = false, name = "totalBalancesSummary", required = false)
    private List<BalanceSummary> totalBalancesSummary;

	/**
	 * A boxed Integer, so a missing element leaves null rather than zero.
	 */
	@Element(required = false)
    private Integer totalPendingInstallmentsCount;

	public List<Loan> getLoans() {
		return loans;
	}

	public void setLoans(List<Loan> loans) {
		this.loans = loans;
	}

	public List<BalanceSummary> getBalanceSummary() {
		return balanceSummary;
	}

	public void setBalanceSummary(List<BalanceSummary> balanceSummary) {
		this.balanceSummary = balanceSummary;
	}

	public List<BalanceSummary> getAmortizationsSummary() {
		return amortizationsSummary;
	}

	public void setAmortizationsSummary(
			List<BalanceSummary> amortizationsSummary) {
		this.amortizationsSummary = amortizationsSummary;
	}

	public Integer getTotalPendingInstallmentsCount() {
		return totalPendingInstallmentsCount;
	}

	public void setTotalPendingInstallmentsCount(
			Integer totalPendingInstallmentsCount) {
		this.totalPendingInstallmentsCount = totalPendingInstallmentsCount;
	}

	public List<BalanceSummary> getTotalBalancesSummary() {
		return totalBalancesSummary;
	}

	public void setTotalBalancesSummary(
			List<BalanceSummary> totalBalancesSummary) {
		this.totalBalancesSummary = totalBalancesSummary;
	}
	
	
}
