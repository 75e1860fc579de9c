/*
 * Extends TransactionResult with the result of a loan operation: the updated Loan, its fees and a
 * status string. These are written under a loanTransactionResult root next to the inherited
 * fields, and all three new elements are optional.
 */
package com.fenbelor.yaguarete.domain.transactiontoken;

import com.fenbelor.yaguarete.domain.loan.Loan;
import com.fenbelor.yaguarete.domain.loan.LoanFee;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "loanTransactionResult")
public class LoanTransactionResult extends TransactionResult {

    private static final long serialVersionUID = 7113412682845765074L;

    @Element(required = false)
    private Loan updatedLoan;

    /**
     * inline = false wraps the fees in their own loanFees element. Because of the ArrayList
     * initializer, a freshly constructed result returns an empty list rather than null until
     * setLoanFees replaces it.
     */
    @ElementList(inline = false, required = false)
    private List<LoanFee> loanFees = new ArrayList<>();

    @Element(required = false)
    private String status;

    public Loan getUpdatedLoan() {
        return updatedLoan;
    }

    public void setUpdatedLoan(final Loan updatedLoan) {
        this.updatedLoan = updatedLoan;
    }

    public List<LoanFee> getLoanFees() {
        return loanFees;
    }

    public void setLoanFees(final List<LoanFee> loanFees) {
        this.loanFees = loanFees;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
