package com.fenbelor.yaguarete.beans.surveys;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request to stop offering surveys (or the given one) to the customer.
 */
public class SurveyBlackListBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String surveyId;

	public String getSurveyId() {
		return surveyId;
	}

	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}

}
