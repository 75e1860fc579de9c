/*
 * Logs users in against the backend and handles two related auth calls, each sent through the
 * inherited httpClient. loginUser decrypts the submitted password, posts the bean to the login
 * path and builds a User from the deserialized Login. acceptConditions sends the token to the
 * conditions path and, once that succeeds, flags the current user through UserUtil. getPublicKey
 * fetches the server key with no request bean and returns the deserialized bean as a string.
 */
package com.fenbelor.yaguarete.negocio.security;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.login.LoginBean;
import com.fenbelor.yaguarete.domain.common.StringBean;
import com.fenbelor.yaguarete.domain.login.Login;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.fenbelor.yaguarete.security.User;

import java.net.URISyntaxException;

import org.springframework.stereotype.Service;

/**
 * Implementacion del componente de login de usuarios
 * 
 *
 */
@Service("loginService")
public class LoginServiceImpl extends AbstractYaguareteService implements LoginService {

    /**
     * Operacion para realizar el login de un usuario
     */
    @Override
    public User loginUser(final LoginBean loginBean) throws BackendErrorException, IntegrationException, ConnectionException {
    	User userLogin = null;
    	Login login = new Login();
    	
    	// Decryption writes the plain password back into the caller's bean, so that bean carries
    	// it from here on; any failure is logged and rethrown as BackendErrorException before a
    	// request is sent.
    	try {
    		String decryptedPassword = UserUtil.decrypt(loginBean.getAuthPassword());
    		loginBean.setAuthPassword(decryptedPassword);
		} catch (Exception e) {
			logger.error("Error al desencriptar pass ----------- ", e);
			throw new BackendErrorException(e);
		}

    	
    	String response = null;
    	response = httpClient.requestPost(LOGIN_OPERATION_PATH, loginBean);
    	
    	// deserialize is called on the fresh Login only to obtain the parsed instance it returns.
    	login = login.deserialize(response);
    	

		// The login name comes from the request bean, and every other field comes from the backend
		// response.
		userLogin = new User (loginBean.getAuthData(), login.getAccessToken(), login.getLastAccess(), 
				login.getUserInfo(), login.getFirstLogin(), login.getConditionsAccepted(), login.getLoginInfo());
		userLogin.setAccesoSessionITGF(login.getAccesoSessionITGF());
        	
        return userLogin;
    }

	@Override
	public StringBean acceptConditions(final TokenBean tokenBean) throws BackendErrorException, IntegrationException, ConnectionException {
		StringBean stringBean = new StringBean();
		
		String response = null;
        response = httpClient.getHTTPResponse(ACCEPT_CONDITIONS_PATH, tokenBean);
        
		stringBean = stringBean.deserialize(response);
		
		// Runs only if the backend call and parsing did not throw, so the local user is flagged
		// only after a successful response.
		UserUtil.acceptUserCondictions();
        
        return stringBean;
	}

	@Override
	public String getPublicKey() throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException {
	    StringBean stringBean = new StringBean();
	        
	    String response = httpClient.getHTTPResponse(PUBLIC_KEY_PATH,null,"");
		stringBean = stringBean.deserialize(response);
	        
	    return stringBean.toString();
	}

}
