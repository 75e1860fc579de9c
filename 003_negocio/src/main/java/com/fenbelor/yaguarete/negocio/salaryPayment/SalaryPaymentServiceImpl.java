/*
 * Spring service bean named salaryPaymentService that sends each salary-payment request bean to
 * its backend path through the inherited httpClient and deserializes the reply into the matching
 * domain type. The two list methods return null when the reply is null; the other methods
 * deserialize whatever comes back. Two classes named SalaryPaymentList are in play, so the
 * common-package one is always written with its full name.
 */
package com.fenbelor.yaguarete.negocio.salaryPayment;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryPaymentBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryPaymentMovementsBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryTransactionTokenBean;
import com.fenbelor.yaguarete.domain.common.StringBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryPayment;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryPaymentList;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("salaryPaymentService")
public class SalaryPaymentServiceImpl extends AbstractYaguareteService implements SalaryPaymentService{


	@Override
	public void loadBeneficiaries (TokenBean saCntBean) throws IntegrationException, BackendErrorException, ConnectionException {
		// The reply is discarded, so only exceptions from getHTTPResponse reach the caller.
		httpClient.getHTTPResponse(SALARY_LOAD_BENEFICIARIES, saCntBean);
	}

	@Override
	public List<SalaryPayment> getBeneficiaries(SalaryPaymentMovementsBean saCntBean) throws IntegrationException, BackendErrorException,
	ConnectionException{

		SalaryPaymentList beneficiaries = null;
		String response = httpClient.getHTTPResponse(BENEFICIARIES_LIST, saCntBean);
		// A null reply gives a null result rather than an empty list, so callers must check for
		// null.
		if (response != null) {
			beneficiaries = new SalaryPaymentList();
			// The imported SalaryPaymentList is the salary-payment domain type. It has to be
			// assignable to List<SalaryPayment> for this return to compile.
			beneficiaries = (SalaryPaymentList) beneficiaries.deserialize(response);
		}

		return beneficiaries;
	}

	@Override
	public com.fenbelor.yaguarete.domain.common.SalaryPaymentList getSalaryPaymentMovements(SalaryPaymentMovementsBean saCntBean) throws IntegrationException, BackendErrorException,
	ConnectionException {

		// Written out in full because the simple name SalaryPaymentList already refers to the
		// imported salary-payment type, and the interface returns the common one here.
		com.fenbelor.yaguarete.domain.common.SalaryPaymentList salaryPaymentList = null;
		String response = httpClient.getHTTPResponse(SALARY_PAYMENT_MOVEMENTS, saCntBean);

		if (response != null) {
			salaryPaymentList = new com.fenbelor.yaguarete.domain.common.SalaryPaymentList();
			salaryPaymentList = (com.fenbelor.yaguarete.domain.common.SalaryPaymentList) salaryPaymentList.deserialize(response);
		}

		return salaryPaymentList;
	}

	@Override
	@Coding
	public Resource getSalaryPaymentStatement(SalaryPaymentMovementsBean salaryPaymentBean) throws IntegrationException, BackendErrorException,
	ConnectionException {
		Resource resource = new Resource();
		String response = httpClient.getHTTPResponse(SALARY_PAYMENT_STATEMENT, salaryPaymentBean);
		resource = (Resource) resource.deserialize(response);
		return resource;
	}

	@Override
	@Coding
	public SalaryTransactionToken getSalaryPaymentTransactionToken(SalaryTransactionTokenBean salaryTransactionTokenBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		SalaryTransactionToken salaryTransactionToken = new SalaryTransactionToken();
		String response = httpClient.getHTTPResponse(SALARY_TRANSACTION_TOKEN, salaryTransactionTokenBean);
		salaryTransactionToken = (SalaryTransactionToken) salaryTransactionToken.deserialize(response);
		return salaryTransactionToken;
	}

	@Override
	public String getSalaryDocumentParameter(SalaryPaymentBean salaryPaymentBean) throws ConnectionException, IntegrationException, BackendErrorException {
		String response = httpClient.getHTTPResponse(SALARY_DOCUMENT_PARAMETER, salaryPaymentBean);
		// The reply is read as a StringBean, and its toString result is returned as the document
		// number. If deserialize returned null, the toString call would throw
		// NullPointerException.
		StringBean stringBean = (StringBean)new StringBean().deserialize(response);
		String documentNumber = stringBean.toString();
		return documentNumber;

	}

}
