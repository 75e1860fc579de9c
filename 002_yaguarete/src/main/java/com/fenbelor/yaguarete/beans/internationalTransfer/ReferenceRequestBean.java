/*
 * Carries a reference code plus the access token, which is passed to TokenBean through the only
 * constructor.
 */
package com.fenbelor.yaguarete.beans.internationalTransfer;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class ReferenceRequestBean extends TokenBean{

	private static final long serialVersionUID = 7934578477105575780L;
	
	@RequestParameter
	@NotNull
	private String referenceCode;

	public ReferenceRequestBean(String token) {
		super(token);
	}
	
	public String getReferenceCode() {
		return referenceCode;
	}

	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}

}
