/*
 * Extends TokenBean with a period value, passing the token to the parent constructor and tagging
 * the period with RequestParameter under the name periodo.
 */
package com.fenbelor.yaguarete.beans.documentsCrc;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

public class DocumentsCrcRequestBean extends TokenBean {

	@RequestParameter("periodo")
	private String period;
	
	public DocumentsCrcRequestBean(String token) {
		super(token);
	}
	
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	
}
