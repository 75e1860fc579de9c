package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;

/**
 * Filters of the paid checks of an account (account, dates, amounts).
 */
public class PayedCheckBean extends OperacionBean {

	private static final long serialVersionUID = 1L;
}
