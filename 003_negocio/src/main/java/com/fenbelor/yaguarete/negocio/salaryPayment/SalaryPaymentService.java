/*
 * Declares the salary-payment operations of the business layer: loading beneficiaries, listing
 * them and their payment movements, fetching the payment statement as a Resource, requesting a
 * transaction token and reading a document parameter. Each operation maps to one path constant
 * below, and each may throw the integration, backend-error and connection exceptions.
 */
package com.fenbelor.yaguarete.negocio.salaryPayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryPaymentBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryPaymentMovementsBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryTransactionTokenBean;
import com.fenbelor.yaguarete.domain.common.SalaryPaymentList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryPayment;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

public interface SalaryPaymentService {

	/**
	 * Paths used by the implementation: BENEFICIARIES_LIST for getBeneficiaries,
	 * SALARY_PAYMENT_MOVEMENTS for getSalaryPaymentMovements, SALARY_PAYMENT_STATEMENT for
	 * getSalaryPaymentStatement, SALARY_TRANSACTION_TOKEN for getSalaryPaymentTransactionToken,
	 * SALARY_LOAD_BENEFICIARIES for loadBeneficiaries and SALARY_DOCUMENT_PARAMETER for
	 * getSalaryDocumentParameter.
	 */
	public static final String BENEFICIARIES_LIST			= "/serv/salary/beneficiaries_list";
	public static final String SALARY_PAYMENT_MOVEMENTS 	= "/serv/salary/payment_movements";
	public static final String SALARY_PAYMENT_STATEMENT 	= "/serv/salary_payment_report";
	public static final String SALARY_TRANSACTION_TOKEN		= "/serv/salary_check_accounts";
	public static final String SALARY_LOAD_BENEFICIARIES    = "/serv/salary/load_beneficiaries";
	final public static String SALARY_DOCUMENT_PARAMETER 	= "/serv/salary/document_parameter";


	/**
	 * Returns nothing. In the implementation the reply is not read, so success shows only as the
	 * absence of an exception.
	 */
	public void loadBeneficiaries (TokenBean saCntBean) throws IntegrationException, BackendErrorException, ConnectionException;

	public List<SalaryPayment> getBeneficiaries (SalaryPaymentMovementsBean saCntBean) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Returns the SalaryPaymentList from the common domain package, not the salary-payment one.
	 */
	public SalaryPaymentList getSalaryPaymentMovements(SalaryPaymentMovementsBean pMSaCntBean) throws IntegrationException, BackendErrorException, ConnectionException;

	public Resource getSalaryPaymentStatement(SalaryPaymentMovementsBean saCntBean) throws IntegrationException, BackendErrorException, ConnectionException;

	public SalaryTransactionToken getSalaryPaymentTransactionToken(
			SalaryTransactionTokenBean salaryTransactionTokenBean) throws IntegrationException, BackendErrorException, ConnectionException ;
	
	public String getSalaryDocumentParameter(SalaryPaymentBean salaryPaymentBean) throws ConnectionException, IntegrationException, BackendErrorException;

}
