package com.fenbelor.yaguarete.beans.raisingService;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request for the raising-service movements of an account between two dates, or their statement.
 */
public class RaisingServiceMovementBean extends OperacionBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String contentType;

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

}
