/*
 * Logs a user out by clearing two cached entries from the injected session at once and handing the
 * backend logout to the injected ExecutorService, so the method returns without waiting for the
 * backend.
 */
package com.fenbelor.yaguarete.negocio.security;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.concurrent.ExecutorService;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implementacion del componente de deslogueo de usuarios
 * 
 *
 */
@Service("logoutService")
public class LogoutServiceImpl extends AbstractYaguareteService implements LogoutService  {

	@Autowired private HttpSession session;
	@Autowired ExecutorService es;

	@Override
	public void logoutUser(final TokenBean logoutBean) throws IntegrationException, BackendErrorException, ConnectionException {
		// These entries are cleared before the backend call is queued, so they are gone even if
		// that call fails; its outcome never reaches the caller, because the returned Future is
		// not kept.
		session.removeAttribute("globalPositionSessionCache");
		session.removeAttribute("pendingAuthorizationList");
		
		// el logout en backend se envia de forma asincrona
	    es.submit( () -> httpClient.getHTTPResponse(LOGOUT_OPERATION_PATH, logoutBean));
	}

}
