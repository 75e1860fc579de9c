package com.fenbelor.yaguarete.negocio.loan;

import com.fenbelor.yaguarete.beans.loan.LoanBean;
import com.fenbelor.yaguarete.beans.loan.LoanDetailBean;
import com.fenbelor.yaguarete.beans.loan.LoanPaymentBean;
import com.fenbelor.yaguarete.domain.loan.Loan;
import com.fenbelor.yaguarete.domain.loan.LoanDetail;
import com.fenbelor.yaguarete.domain.loan.LoanFeeList;
import com.fenbelor.yaguarete.domain.loan.LoanTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.net.URISyntaxException;

/**
 * Loan service Interface 
 *
 */
public interface LoanService {
	
	public static final String LOAN_FEES_PATH = "/serv/loan_fees";
	public static final String LOAN_PAYMENT_PATH = "/serv/loan_payment";
	/**
	 * Used by getLoanDetail(LoanDetailBean), which returns Loan; the LoanBean overload returns
	 * LoanDetail from a different path.
	 */
	public static final String LOAN_DETAIL_PATH = "/serv/loan_detail";
	/**
	 * Despite the name, used by the getLoanDetail overload that takes an access token, not by
	 * getLoanFeeList, which uses LOAN_FEES_PATH.
	 */
	public static final String LOAN_FEES_GET_PATH = "/serv/loans/fees";
	/**
	 * The settlement document comes back as a Resource deserialized from the response, not as a
	 * raw stream.
	 */
	public static final String LOAN_SETTLEMENT_PDF = "/serv/loan_settlement";
	
	/**
	 * Get loan fees information
	 * @param loanPayment LoanPaymentBean
	 * @return LoanFeeList
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 */
	public LoanFeeList getLoanFeeList(LoanPaymentBean loanPayment) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Get loan payment token 
	 * @param loanPayment LoanPaymentBean
	 * @return LoanTransactionToken 
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 */
	public LoanTransactionToken requestLoanPayment(LoanPaymentBean loanPayment) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Get loan detail information
	 * @param loanDetailBean
	 * @return Loan
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 */
	public Loan getLoanDetail(LoanDetailBean loanDetailBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Get loan detail information
	 * @param loanDetailBean
	 * @param accessToken
	 * @return LoanDetail
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 * @throws URISyntaxException
	 */
	public LoanDetail getLoanDetail(LoanBean loanDetailBean, String accessToken) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException;
	
	
	/**
	 * Get loan settlement information
	 * @param loanDetailBean
	 * @return Resource
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 * @throws URISyntaxException
	 */
	public Resource getLoanSettlement(LoanDetailBean loanDetailBean) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException;
	


}
