/*
 * Declares four employee-subscription operations, each tied to its own backend path: subscribing,
 * which returns a transaction token; registering a notification email, which returns nothing;
 * listing subscription movements; and fetching an enrollment statement as a Resource. The last two
 * take the same request bean type, so one request shape serves both the movement history and the
 * statement.
 */
package com.fenbelor.yaguarete.negocio.employeesSubscription;

import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeSubscriptionMovementsRequestBean;
import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeSubscriptionRequestBean;
import com.fenbelor.yaguarete.beans.employeesSubscription.NotificationMailRequestBean;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeeSubscriptionList;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeesSubscriptionTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface EmployeesSubscriptionService {
	
	/**
	 * The implementation uses each constant in exactly one method.
	 */
	public final static String EMPLOYEES_SUBSCRIPTION_PATH = "/serv/employees_subscription";
	public final static String SUBSCRIPTION_NOTIF_MAIL_PATH = "/serv/employees_subscription_mail";
	public final static String SUBSCRIPT_EMPLOYEES_HISTORIC = "/serv/employees_subscription_his";
	public final static String SUBSCRIPT_EMPLOYEES_STATEMENT = "/serv/employees_subscription_report";
	
	public EmployeesSubscriptionTransactionToken subscript(EmployeeSubscriptionRequestBean payRollSubscriptRequestBean) throws IntegrationException, BackendErrorException,ConnectionException;
	
	/**
	 * Returns nothing, so any reply the backend sends is not exposed to callers.
	 */
	public void addNotificationEmail(NotificationMailRequestBean notificationMailRequestBean) throws IntegrationException, BackendErrorException,ConnectionException;
	
	/**
	 * The implementation returns null when the backend gives a null response.
	 */
	public EmployeeSubscriptionList getEmployeeSubscriptionMovements(EmployeeSubscriptionMovementsRequestBean  employeeSubscriptionListBean) throws IntegrationException, BackendErrorException,ConnectionException;
	
	public Resource getEmployeeEnrollmentStatement(EmployeeSubscriptionMovementsRequestBean  employeeSubscriptionListBean) throws IntegrationException, BackendErrorException,ConnectionException;

}
