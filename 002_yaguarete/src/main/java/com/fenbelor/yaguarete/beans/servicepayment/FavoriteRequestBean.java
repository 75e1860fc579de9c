package com.fenbelor.yaguarete.beans.servicepayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request for the user's favorite services, or only those with a bill about to expire.
 */
public class FavoriteRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private Boolean toExpire;

	public Boolean getToExpire() {
		return toExpire;
	}

	public void setToExpire(Boolean toExpire) {
		this.toExpire = toExpire;
	}

}
