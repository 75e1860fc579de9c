/*
 * Holds the state of an employee subscription screen: a charging method filter, a currency, a
 * notification email, one EmployeeBean for a new entry and a list of employees.
 */
package com.fenbelor.yaguarete.beans.employeesSubscription;

import java.io.Serializable;
import java.util.List;

public class EmployeeSubscriptionBackingBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as "M", so the filter has a value before any setter runs.
	 */
	private String chargingMethodFilter = "M";
	
	private String currencyCode;
	
	private String notificationEmail;
	
	/**
	 * Created up front, so getNewEmployee returns a bean before any setter runs; employeesList, by
	 * contrast, stays null until it is set.
	 */
	private EmployeeBean newEmployee = new EmployeeBean();

	private List<EmployeeBean> employeesList;

	public String getChargingMethodFilter() {
		return chargingMethodFilter;
	}

	public void setChargingMethodFilter(String chargingMethodFilter) {
		this.chargingMethodFilter = chargingMethodFilter;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getNotificationEmail() {
		return notificationEmail;
	}

	public void setNotificationEmail(String notificationEmail) {
		this.notificationEmail = notificationEmail;
	}

	public EmployeeBean getNewEmployee() {
		return newEmployee;
	}

	public void setNewEmployee(EmployeeBean newEmployee) {
		this.newEmployee = newEmployee;
	}

	public List<EmployeeBean> getEmployeesList() {
		// Returns the stored list itself, so callers that change it change this bean's list.
		return employeesList;
	}

	public void setEmployeesList(List<EmployeeBean> employeesList) {
		this.employeesList = employeesList;
	}

	
}
