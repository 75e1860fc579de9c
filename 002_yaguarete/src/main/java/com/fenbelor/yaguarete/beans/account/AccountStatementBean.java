/*
 * Adds a contentType request parameter to the movements query bean and inherits its fields and
 * constraints. Only the implicit no-arg constructor exists, so AccountMovementsBean's copying
 * constructor is not available here.
 */
package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

public class AccountStatementBean extends AccountMovementsBean {

    @RequestParameter
    private String contentType;
    
	private static final long serialVersionUID = 1L;
	
	/**
	 * @return the contentType
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @param contentType the contentType to set
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

}
