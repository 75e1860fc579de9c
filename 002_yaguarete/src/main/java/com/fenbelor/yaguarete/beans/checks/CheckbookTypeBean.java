package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.common.TokenBean;

/**
 * Request for the checkbook types the bank offers.
 */
public class CheckbookTypeBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	public CheckbookTypeBean(String accessToken) {
		super(accessToken);
	}
}
