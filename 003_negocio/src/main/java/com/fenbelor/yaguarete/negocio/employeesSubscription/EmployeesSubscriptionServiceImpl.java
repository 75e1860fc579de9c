/*
 * Sends employee-subscription requests to the backend through the inherited httpClient, one path
 * per method, and turns the text replies into domain objects with deserialize. The methods share
 * no state and may be called in any order. Replies are handled differently: subscript and
 * getEmployeeEnrollmentStatement always deserialize, getEmployeeSubscriptionMovements returns null
 * for a null reply, and addNotificationEmail ignores the reply.
 */
package com.fenbelor.yaguarete.negocio.employeesSubscription;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeSubscriptionMovementsRequestBean;
import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeSubscriptionRequestBean;
import com.fenbelor.yaguarete.beans.employeesSubscription.NotificationMailRequestBean;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeeSubscriptionList;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeesSubscriptionTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("employeesSubscriptionService")
public class EmployeesSubscriptionServiceImpl extends AbstractYaguareteService implements EmployeesSubscriptionService {
	
	@Override
	public EmployeesSubscriptionTransactionToken subscript(EmployeeSubscriptionRequestBean payRollSubscriptRequestBean) throws IntegrationException, BackendErrorException,ConnectionException {
	
		// This instance only serves to call deserialize, whose result replaces it.
		EmployeesSubscriptionTransactionToken token = new EmployeesSubscriptionTransactionToken();

		String xmlResponse = httpClient.getHTTPResponse(EMPLOYEES_SUBSCRIPTION_PATH, payRollSubscriptRequestBean) ;
		
		token = (EmployeesSubscriptionTransactionToken) token.deserialize(xmlResponse);
		
		return token;
		
	}
	
	@Override
	public void addNotificationEmail(NotificationMailRequestBean notificationMailRequestBean) throws IntegrationException, BackendErrorException,ConnectionException {
		
		// The reply is discarded. The call matters only for its effect on the backend and for the
		// exceptions it may throw.
		httpClient.getHTTPResponse(SUBSCRIPTION_NOTIF_MAIL_PATH, notificationMailRequestBean) ;
		
	}
	
	@Override
	public EmployeeSubscriptionList getEmployeeSubscriptionMovements(EmployeeSubscriptionMovementsRequestBean  employeeSubscriptionListBean) throws IntegrationException, BackendErrorException,ConnectionException{
		
		// Stays null when the response is null, so callers must check before using the list.
		EmployeeSubscriptionList employeeSubscriptionList = null;
		
		String response = httpClient.getHTTPResponse(SUBSCRIPT_EMPLOYEES_HISTORIC, employeeSubscriptionListBean) ;
		
		// Only a null response skips parsing; any other string is handed to deserialize.
		if (response != null )
			{
				employeeSubscriptionList = new EmployeeSubscriptionList();
				employeeSubscriptionList = (EmployeeSubscriptionList) employeeSubscriptionList.deserialize(response);
			}
		
		return employeeSubscriptionList;

	}
	
	@Override
	@Coding
	public Resource getEmployeeEnrollmentStatement (EmployeeSubscriptionMovementsRequestBean  employeeSubscriptionListBean) throws IntegrationException, BackendErrorException,ConnectionException{
		
		// The fresh Resource only gives access to deserialize, and the returned object is what the
		// caller receives.
		Resource resource = new Resource();
		
		String response = httpClient.getHTTPResponse(SUBSCRIPT_EMPLOYEES_STATEMENT, employeeSubscriptionListBean) ;
		
		// Unlike the movements call, the response is not checked for null before it is
		// deserialized.
		resource = (Resource) resource.deserialize(response);
		
		return resource;
		
	}
	


}
