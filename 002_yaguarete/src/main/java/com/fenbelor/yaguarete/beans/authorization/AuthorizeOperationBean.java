package com.fenbelor.yaguarete.beans.authorization;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request naming a pending company operation by its document number, with the action to apply to it.
 */
public class AuthorizeOperationBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String documentNumber;

	@RequestParameter
	private String action;

	public AuthorizeOperationBean(String accessToken) {
		super(accessToken);
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
