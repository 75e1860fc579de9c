package com.fenbelor.yaguarete.beans.globalPosition;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request that stores whether the start message stays hidden for the user.
 */
public class ConfigPopupBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private Boolean hidePopup;

	public ConfigPopupBean(String accessToken, Boolean hidePopup) {
		super(accessToken);
		this.hidePopup = hidePopup;
	}

	public Boolean getHidePopup() {
		return hidePopup;
	}

	public void setHidePopup(Boolean hidePopup) {
		this.hidePopup = hidePopup;
	}
}
