package com.fenbelor.yaguarete.beans.internationalTransfer;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;

/**
 * Request for the international transfers of an account, with the date and amount filters of OperacionBean.
 */
public class InternationalTransferBean extends OperacionBean {

	private static final long serialVersionUID = 1L;

}
