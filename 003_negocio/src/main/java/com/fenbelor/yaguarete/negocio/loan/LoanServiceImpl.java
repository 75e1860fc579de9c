package com.fenbelor.yaguarete.negocio.loan;

import com.fenbelor.yaguarete.annotation.Coding;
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
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.net.URISyntaxException;

import org.springframework.stereotype.Service;

/**
 * Loan service implementation
 *
 */

@Service("loanService")
public class LoanServiceImpl extends AbstractYaguareteService implements LoanService {


	/**
	 * Get loan detail information
	 * @param loanDetailBean
	 * @return Loan
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 */
	@Override
	@Coding
	public Loan getLoanDetail(LoanDetailBean loanDetailBean) throws IntegrationException, BackendErrorException, ConnectionException {
		
		// No exception is caught here: integration, backend and connection failures from the
		// client propagate, unlike the label lookups, which return null.
		String response  = httpClient.getHTTPResponse(LOAN_DETAIL_PATH, loanDetailBean);
		Loan loanDetail = new Loan();
		// The fresh instance only serves to call deserialize; its result replaces it, and a result
		// of another type fails the cast with ClassCastException. The same pattern is used in
		// every method below.
		loanDetail = (Loan) loanDetail.deserialize(response);
		return loanDetail;

	}
	
	
	/**
	 * Get loan fees information
	 * @param loanPayment
	 * @return LoanFeeList
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 */
	@Override
	@Coding
	public LoanFeeList getLoanFeeList(LoanPaymentBean loanPayment) throws IntegrationException, BackendErrorException, ConnectionException {

		String response  = httpClient.getHTTPResponse(LOAN_FEES_PATH, loanPayment);

		LoanFeeList list = new LoanFeeList();
		list = (LoanFeeList) list.deserialize(response);

		return list;
	}
	
	
	/**
	 * Get loan payment token
	 * @param loanPayment
	 * @return LoanTransactionToken
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 */
	@Override
	@Coding
	public LoanTransactionToken requestLoanPayment(LoanPaymentBean loanPayment) throws IntegrationException, BackendErrorException, ConnectionException {

		String response  = httpClient.getHTTPResponse(LOAN_PAYMENT_PATH, loanPayment);

		LoanTransactionToken paymentToken = new LoanTransactionToken();
		paymentToken = (LoanTransactionToken) paymentToken.deserialize(response);

		return paymentToken;
	}
	
	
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
	@Override
	@Coding
	public LoanDetail getLoanDetail(LoanBean loanDetailBean, String accessToken) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException {
		
		// The access token goes to the client as a separate argument instead of inside the bean.
		String response  = httpClient.getHTTPResponse(LOAN_FEES_GET_PATH, loanDetailBean,accessToken);
		LoanDetail loanDetail = new LoanDetail();
		loanDetail = (LoanDetail) loanDetail.deserialize(response);
		return loanDetail;

	}

	
	/**
	 * Get PDF settlement
	 * @param loanDetailBean
	 * @return Resource
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws ConnectionException
	 * @throws URISyntaxException
	 */
	@Override
	@Coding
	public Resource getLoanSettlement(LoanDetailBean loanDetailBean) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException {
		
		Resource resource = new Resource(); 
		
		// Same bean type as getLoanDetail(LoanDetailBean) but a different path, so the path alone
		// decides between detail and settlement.
		String response = httpClient.getHTTPResponse(LOAN_SETTLEMENT_PDF, loanDetailBean);
		resource = (Resource) resource.deserialize(response);
		
		return resource;
	}


	
}
