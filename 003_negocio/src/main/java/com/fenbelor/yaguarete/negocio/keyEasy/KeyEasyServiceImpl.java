/*
 * Sends each key-registration request bean to its path through the httpClient inherited from
 * AbstractYaguareteService. Before sending, a missing access token is filled in from UserUtil, so
 * callers may leave it empty. Replies are deserialized into KeyEasyToken or ValidatePinRespond
 * objects, or trimmed into a token string.
 */
package com.fenbelor.yaguarete.negocio.keyEasy;

import com.fenbelor.yaguarete.beans.keyEasy.DataBean;
import com.fenbelor.yaguarete.beans.keyEasy.KeysBean;
import com.fenbelor.yaguarete.beans.keyEasy.TokenBean;
import com.fenbelor.yaguarete.beans.keyEasy.ValidateBean;
import com.fenbelor.yaguarete.domain.keyEasy.KeyEasyToken;
import com.fenbelor.yaguarete.domain.keyEasy.ValidatePinRespond;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.fenbelor.yaguarete.security.User;
import com.google.common.base.Strings;

import org.springframework.stereotype.Service;

@Service("keyEasyService")
public class KeyEasyServiceImpl extends AbstractYaguareteService implements
		KeyEasyService {

	
	
	public KeyEasyServiceImpl(){
		 
	}
	
	@Override
	public KeyEasyToken validateData(DataBean dataBean) throws IntegrationException,BackendErrorException, ConnectionException {
	
		// Null and empty both count as missing. Only in that case are the document type ("-1") and
		// the document number (the user's client code) overwritten, so a caller-supplied token
		// sends the caller's document fields unchanged.
		if (Strings.isNullOrEmpty(dataBean.getAccessToken())) {
			dataBean.setAccessToken( UserUtil.getUserToken());
			User user = UserUtil.getDetails(); 
			dataBean.setTipoDocumento("-1");
			dataBean.setNroDocumento(user.getUserInfo().getClientCode());
		}else {
			dataBean.setAccessToken(dataBean.getAccessToken());
		}
		
		String response = httpClient.getHTTPResponse(VALIDATE_DATA_PATH,dataBean);
		KeyEasyToken keyEasyToken = new KeyEasyToken();
		// deserialize runs on a fresh instance, and the object it returns, not that instance, is
		// what the method returns.
		keyEasyToken = (KeyEasyToken) keyEasyToken.deserialize(response);
		
		return keyEasyToken;

	}
	
	@Override
	public String getToken(TokenBean tokenBean) throws IntegrationException,BackendErrorException, ConnectionException {

		tokenBean.setAccessToken(Strings.isNullOrEmpty(tokenBean.getAccessToken()) ? UserUtil.getUserToken() : tokenBean.getAccessToken());
		
		String response = httpClient.getHTTPResponse(GET_TOKEN_PATH,tokenBean);
		// Drops the first 8 and last 9 characters of the reply: a 20-character reply yields its
		// characters at indexes 8 to 10. A reply shorter than 17 characters makes substring throw
		// StringIndexOutOfBoundsException.
		String token = response.substring(8, response.length()-9);
		
		return token;

	}

	@Override
	public String saveKey(KeysBean keysBean) throws IntegrationException,BackendErrorException, ConnectionException {
		// Same fallback as the other calls: a null or empty token is replaced by
		// UserUtil.getUserToken(), while a blank one is kept.
		keysBean.setAccessToken(Strings.isNullOrEmpty(keysBean.getAccessToken()) ? UserUtil.getUserToken() : keysBean.getAccessToken());
		httpClient.getHTTPResponse(SAVE_KEY_PATH ,keysBean);
		return null;
	}

	@Override
	public ValidatePinRespond validatePin(ValidateBean validateBean) throws IntegrationException,BackendErrorException, ConnectionException {
		validateBean.setAccessToken(Strings.isNullOrEmpty(validateBean.getAccessToken()) ? UserUtil.getUserToken() : validateBean.getAccessToken());
		
		String response = httpClient.getHTTPResponse(VALIDATE_PIN_PATH,validateBean);
		ValidatePinRespond validatePinRespond = new ValidatePinRespond();
		validatePinRespond = (ValidatePinRespond) validatePinRespond.deserialize(response);
		
		return validatePinRespond;
	}

	

}
