/*
 * Commits a transaction or fetches its info by sending the token bean to the matching backend
 * path. The reply is parsed with a new instance of the caller-supplied class. Both methods first
 * drop two cached entries from the injected HTTP session and only then make the call. Because of
 * that order, the entries are cleared even if the request or parsing fails.
 */
package com.fenbelor.yaguarete.negocio.transaction;

import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.BusinessException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransactionServiceImpl extends AbstractYaguareteService implements TransactionService {

	@Autowired
	HttpSession session;
	
	@Override
	public <T> TransactionResult commit(TransactionTokenBean bean, Class<T> clazz) throws ConnectionException,
			IntegrationException, BackendErrorException, BusinessException {
		
		session.removeAttribute("globalPositionSessionCache");
		session.removeAttribute("pendingAuthorizationList");
		
		try {

			final String response = httpClient
					.getHTTPResponse(COMMIT_TRANSACTION_PATH,
							bean);

			// newInstance needs an accessible no-argument constructor. The instance is cast to
			// JAXBInterface to reach deserialize, and the result is cast to TransactionResult, so
			// a clazz that fits neither throws ClassCastException.
			final TransactionResult transactionResult = (TransactionResult) ((JAXBAspect.JAXBInterface) clazz
					.newInstance()).deserialize(response);
			return transactionResult;
		} catch (IllegalAccessException e) {
			// Both reflection failures become a BusinessException whose message names the class.
			throw new BusinessException("Cannot create an instance of class "
					+ clazz.getName());
		} catch (InstantiationException e) {
			throw new BusinessException("Cannot create an instance of class "
					+ clazz.getName());
		}
	}

	@Override
	public <T> TransactionResult info(TransactionTokenBean bean, Class<T> clazz) throws ConnectionException,
			IntegrationException, BackendErrorException, BusinessException {
		
		// Same session clearing as commit, done before the transaction info is requested.
		session.removeAttribute("globalPositionSessionCache");
		session.removeAttribute("pendingAuthorizationList");
		
		try {

			final String response = httpClient
					.getHTTPResponse(INFO_TRANSACTION_PATH,
							bean);

			final TransactionResult transactionResult = (TransactionResult) ((JAXBAspect.JAXBInterface) clazz
					.newInstance()).deserialize(response);
			return transactionResult;
		} catch (IllegalAccessException e) {
			throw new BusinessException("Cannot create an instance of class "
					+ clazz.getName());
		} catch (InstantiationException e) {
			throw new BusinessException("Cannot create an instance of class "
					+ clazz.getName());
		}
	}

}
