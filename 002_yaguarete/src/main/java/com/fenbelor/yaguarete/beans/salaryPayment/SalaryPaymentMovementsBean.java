package com.fenbelor.yaguarete.beans.salaryPayment;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request for the salary payments (and their beneficiaries) of an account between two dates, or their statement.
 */
public class SalaryPaymentMovementsBean extends OperacionBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String contentType;

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

}
