/*
 * Implements income-payment operations as calls to the inherited HTTP client. Each method sends a
 * token or request bean to one path from the interface and deserializes the response body into a
 * domain object. The methods differ in how they treat failure. Those with a null check return null
 * when no body comes back. Three of them also log and swallow BackendErrorException and return
 * null. The token and statement calls pass the response straight to deserialize.
 */
package com.fenbelor.yaguarete.negocio.raisingService;

import com.fenbelor.yaguarete.annotation.Coding;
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
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Service;

@Service("raisingServiceService")
public class RaisingServiceServiceImpl extends AbstractYaguareteService implements RaisingServiceService {

	@Override
	public YagCalendar initializeCalendar(TokenBean accessToken) throws IntegrationException, BackendErrorException, ConnectionException {
		// Stays null when the client returns no body, so callers get null rather than an empty
		// calendar.
		YagCalendar calendar = null;
		String response = httpClient.getHTTPResponse(RAISING_SERVICE_INITIALIZE_CALENDAR, accessToken);
		if(response != null) {
			calendar = new YagCalendar();
			// The cast result of deserialize, not the fresh receiver, is what gets returned.
			calendar = (YagCalendar) calendar.deserialize(response);
		}
		return calendar;
	}
	
	@Override
	public ReferenceList getPaymentType(String accessToken) throws IntegrationException, BackendErrorException, ConnectionException {
		ReferenceList paymentTypeList = null;
		String response = null;
		try{
			final TokenBean bean = new TokenBean(accessToken);
			response = httpClient.getHTTPResponse(RAISING_SERVICE_PAYMENT_TYPES, bean);
			if(response != null) {
				paymentTypeList = new ReferenceList();
				paymentTypeList = (ReferenceList) paymentTypeList.deserialize(response);
			}		
		}catch (BackendErrorException e) {
			// A backend error is logged and swallowed, so the method returns null; integration and
			// connection errors still propagate.
			logger.error(e.getLocalizedMessage(),e);
		}
		return paymentTypeList;
	}

	@Override
	@Coding
	public RaisingServiceTransactionToken validateRaisingServiceTransactionToken(RaisingServiceTransactionBean raisingServiceBean) throws IntegrationException, BackendErrorException, ConnectionException {
		RaisingServiceTransactionToken raisingServiceToken =  new RaisingServiceTransactionToken();
		// All three client exceptions propagate unchanged, and the response goes directly to
		// deserialize.
		final String response = httpClient.getHTTPResponse(RAISING_SERVICE_TOKEN, raisingServiceBean);
		raisingServiceToken = (RaisingServiceTransactionToken) raisingServiceToken.deserialize(response);
		return raisingServiceToken;
	}

	@Override
	public boolean hastInstitutionPermit(TokenBean accessToken) throws IntegrationException, BackendErrorException, ConnectionException {
		// Boolean rather than boolean, so a failed match leaves null, which the final equals check
		// turns into false.
		Boolean result = null;
		final String response = httpClient.getHTTPResponse(RAISING_SERVICE_INSTITUTION_PERMIT, accessToken);
		if(response != null) {
			try {
				// the first "true"/"false" found in the response body is the permit flag
				String s = new String(response);
				final Matcher matcher = Pattern.compile("true|false").matcher(s);
				// If neither word occurs, find returns false and group throws
				// IllegalStateException. The catch below logs that exception and leaves result
				// null.
				matcher.find();
				result = Boolean.valueOf(matcher.group());
			} catch (final Exception e) {
				logger.error("Error", e);
			}
			// Example: a body of {"allowed":true} matches "true" and yields true, while a body
			// with neither word ends here as false.
			return Boolean.TRUE.equals(result);
		}
		
		// A null response also counts as no permit.
		return false;
		
	}
	
	@Override
	public RaisingMovementList getRaisingServiceMovements(RaisingServiceMovementBean raisingServiceBean) throws IntegrationException, BackendErrorException, ConnectionException {
		RaisingMovementList raisingMovementList = null;
		String response = null;
		try{
			response = httpClient.getHTTPResponse(RAISING_SERVICE_MOVEMENTS, raisingServiceBean);
			if(response!=null){
				raisingMovementList =  new RaisingMovementList();
				raisingMovementList = (RaisingMovementList) raisingMovementList.deserialize(response);
			}
			
		}catch (BackendErrorException e) {
			// As in getPaymentType, a backend error is logged and the caller receives null.
			logger.error(e.getLocalizedMessage(), e);
		}
		return raisingMovementList;
	}
	
	@Override
	public RaisingDebitAccountForm initializeDebitAccountForm(String accessToken) throws IntegrationException, BackendErrorException, ConnectionException{
		RaisingDebitAccountForm debitAccountForm = null;
		try{
			final String response = httpClient.getHTTPResponse(RAISING_INITIALIZE_ACCOUNT_FORM, new TokenBean(accessToken));
			if(response != null) {
				debitAccountForm = new RaisingDebitAccountForm();
				debitAccountForm  = (RaisingDebitAccountForm) debitAccountForm.deserialize(response);
			}
		}catch(BackendErrorException e){
			// Same policy: a backend failure is logged and the form comes back null.
			logger.error(e.getLocalizedMessage(), e);
		}
		return debitAccountForm;
	}

	@Override
	public RaisingDebitAccountList getDebitAccounts(RaisingServiceTransactionBean raisingServiceBean) throws IntegrationException, BackendErrorException, ConnectionException {
		RaisingDebitAccountList debitAccountList = null;
		// There is no catch here, so a BackendErrorException reaches the caller, unlike in
		// initializeDebitAccountForm.
		final String response = httpClient.getHTTPResponse(RAISING_SERVICE_DEBIT_ACCOUNTS, raisingServiceBean);
		if(response != null) {
			debitAccountList = new RaisingDebitAccountList();
			debitAccountList = (RaisingDebitAccountList) debitAccountList.deserialize(response);
		}
		return debitAccountList;
	}

	@Override
	@Coding
	public Resource getRaisingServiceStatement(RaisingServiceMovementBean raisingServiceMovementBean) throws IntegrationException, BackendErrorException, ConnectionException {
		Resource resource = new Resource();
		// The statement response goes to deserialize with no null branch, the same handling as the
		// token validation call.
		final String response = httpClient.getHTTPResponse(RAISING_SERVICE_STATEMENT, raisingServiceMovementBean);
		resource = (Resource) resource.deserialize(response);
		return resource;
	}

}
