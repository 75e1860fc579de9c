package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.common.TokenBean;

/**
 * Request for the cities where checkbooks are delivered.
 */
public class CitiesRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	public CitiesRequestBean(String accessToken) {
		super(accessToken);
	}
}
