/*
 * Obtains an authorization token for a given client id and redirect URI on behalf of the logged-in
 * user. The user's access token from UserUtil is packed with both arguments into a request bean
 * and sent to the backend. The value field of the deserialized AuthorizationToken is returned.
 */
package com.fenbelor.yaguarete.negocio.security;

import com.fenbelor.yaguarete.beans.security.AuthorizationTokenRequestBean;
import com.fenbelor.yaguarete.domain.security.AuthorizationToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;

import org.springframework.stereotype.Service;

/**
 * Implementacion del componente de seguridad
 * 
 *
 */
@Service("securityService")
public class SecurityServiceImpl extends AbstractYaguareteService implements SecurityService {

    @Override
    public String getAuthorizationToken(final String clientId, final String redirectURI) throws IntegrationException, BackendErrorException, ConnectionException {
        String response = null;
    	// The access token is read through UserUtil and is not passed in, so callers supply only
    	// the client id and redirect URI.
    	final String accessToken = UserUtil.getUserToken();
        AuthorizationTokenRequestBean authorizationTokenParameter = new AuthorizationTokenRequestBean();
        authorizationTokenParameter.setAcessToken(accessToken);
        authorizationTokenParameter.setClientId(clientId);
        authorizationTokenParameter.setRedirectURI(redirectURI);
        response = httpClient.getHTTPResponse("/security/authorization_token", authorizationTokenParameter);
        
        
        
        AuthorizationToken authorizationToken = new AuthorizationToken();
        authorizationToken = authorizationToken.deserialize(response);
        
        return authorizationToken.getValue();
    }

}
