package com.fenbelor.yaguarete.beans.transactiontoken;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Commit (or info) request of a pending transaction: its token code and the confirming password.
 */
public class TransactionTokenBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String tokenCode;

	/**
	 * Transactional password or one-time code; empty for soft-token transactions.
	 */
	@RequestParameter(encoded = true)
	private String confirmationToken;

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getConfirmationToken() {
		return confirmationToken;
	}

	public void setConfirmationToken(String confirmationToken) {
		this.confirmationToken = confirmationToken;
	}

}
