/*
 * Declares reading and setting a per-user popup preference through two gateway paths: one returns
 * the stored flag, the other sets it from a boolean.
 */
package com.fenbelor.yaguarete.negocio.globalPosition;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface ConfigPopupService {
	
	String GET_CONFIG_POPUP ="/serv/get_config_popup";
	String CONFIG_POPUP ="/serv/config_popup";
	
	 Boolean getConfigPopup(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;

	 void configPopup(TokenBean tokenBean, boolean ocultar) throws IntegrationException, BackendErrorException, ConnectionException;

}
