/*
 * Declares the backend operations behind income payments: permit check, calendar and debit-account
 * form setup, token validation, payment types, movement listing and statement retrieval. Each
 * constant is the relative backend path one operation requests. Every method reports failures
 * through the same three checked exceptions: integration, backend and connection.
 */
package com.fenbelor.yaguarete.negocio.raisingService;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceList;
import com.fenbelor.yaguarete.beans.raisingService.RaisingServiceMovementBean;
import com.fenbelor.yaguarete.beans.raisingService.RaisingServiceTransactionBean;
import com.fenbelor.yaguarete.domain.common.RaisingMovementList;
import com.fenbelor.yaguarete.domain.common.YagCalendar;
import com.fenbelor.yaguarete.domain.raisingService.RaisingDebitAccountForm;
import com.fenbelor.yaguarete.domain.raisingService.RaisingDebitAccountList;
import com.fenbelor.yaguarete.domain.raisingService.RaisingServiceTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface RaisingServiceService {
		
	/**
	 * Path whose response body carries the permit flag read by hastInstitutionPermit.
	 */
	String RAISING_SERVICE_INSTITUTION_PERMIT = "/serv/incomePayment/has_institution_permit";

	String RAISING_SERVICE_INITIALIZE_CALENDAR = "/serv/incomePayment/initialize_calendar";

	String RAISING_INITIALIZE_ACCOUNT_FORM = "/serv/incomePayment/initialize_account_form";

	/**
	 * Despite its path name, this path backs the transaction-token validation call in the
	 * implementation.
	 */
	String RAISING_SERVICE_TOKEN = "/serv/incomePayment/check_accounts";

	String RAISING_SERVICE_PAYMENT_TYPES = "/serv/incomePayment/payment_types";

	String RAISING_SERVICE_MOVEMENTS = "/serv/incomePayment/movements";
	
    /**
     * Path for the debit account list; the statement path below comes back as a Resource rather
     * than a list.
     */
    String RAISING_SERVICE_DEBIT_ACCOUNTS = "/serv/incomePayment/debit_accounts";
    
    String RAISING_SERVICE_STATEMENT = "/serv/incomePayment/report";

	/**
	 * Returns a primitive boolean, so an absent or unreadable flag has to map to false rather than
	 * null.
	 */
	boolean hastInstitutionPermit(TokenBean accessToken) throws IntegrationException, BackendErrorException, ConnectionException;
	
	YagCalendar initializeCalendar(TokenBean accessToken) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * This method and getPaymentType take the raw token string; the implementation wraps it in a
	 * TokenBean before the request.
	 */
	RaisingDebitAccountForm initializeDebitAccountForm(String accessToken) throws IntegrationException, BackendErrorException, ConnectionException;

	RaisingServiceTransactionToken validateRaisingServiceTransactionToken(RaisingServiceTransactionBean raisingServiceBean) throws IntegrationException, BackendErrorException, ConnectionException;

	RaisingDebitAccountList getDebitAccounts(RaisingServiceTransactionBean raisingServiceBean) throws IntegrationException, BackendErrorException, ConnectionException;

	ReferenceList getPaymentType(String accessToken) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Movements and the statement share the RaisingServiceMovementBean request type, and the
	 * statement is returned as a Resource.
	 */
	RaisingMovementList getRaisingServiceMovements(RaisingServiceMovementBean raisingServiceBean) throws IntegrationException, BackendErrorException, ConnectionException;

	Resource getRaisingServiceStatement(RaisingServiceMovementBean raisingServiceMovementBean) throws IntegrationException, BackendErrorException, ConnectionException;

}
