/*
 * Extends the token request with an action code and its details. OVal requires both, and the
 * single constructor sets both.
 */
package com.fenbelor.yaguarete.beans.favoriteOperation;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request of an action (A, U, D, E) on the favorite operations, with its details as JSON.
 */
public class FavoriteOperationActionsBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String action;

	@NotNull
	@RequestParameter
	private String actionDetails;

	public FavoriteOperationActionsBean(String accessToken, String action, String actionDetails) {
		super(accessToken);
		this.action = action;
		// The details stay a raw string here. Nothing in this class parses or checks them, so
		// malformed details pass validation.
		this.actionDetails = actionDetails;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActionDetails() {
		return actionDetails;
	}

	public void setActionDetails(String actionDetails) {
		this.actionDetails = actionDetails;
	}
}
