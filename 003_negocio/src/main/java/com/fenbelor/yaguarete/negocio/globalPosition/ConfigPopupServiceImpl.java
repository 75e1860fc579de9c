/*
 * Calls the gateway for the popup preference through the inherited httpClient. The getter
 * deserializes the reply into a StringBean and reads its value as a boolean, and the setter sends
 * the access token with the flag and discards the reply.
 */
package com.fenbelor.yaguarete.negocio.globalPosition;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.globalPosition.ConfigPopupBean;
import com.fenbelor.yaguarete.domain.common.StringBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("ConfigPopupService")
public class ConfigPopupServiceImpl extends AbstractYaguareteService implements ConfigPopupService{

	@Override
	public Boolean getConfigPopup(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
		String response = httpClient.getHTTPResponse(GET_CONFIG_POPUP, tokenBean);
		StringBean s =(StringBean) new StringBean().deserialize(response);
		// Boolean.valueOf gives true only for "true" in any letter case; a null or any other value
		// reads as false.
		return Boolean.valueOf(s.value);
	}

	@Override
	public void configPopup(TokenBean tokenBean, boolean ocultar) throws IntegrationException, BackendErrorException, ConnectionException {
		httpClient.getHTTPResponse(CONFIG_POPUP, new ConfigPopupBean(tokenBean.getAccessToken(), ocultar));
	}
}
