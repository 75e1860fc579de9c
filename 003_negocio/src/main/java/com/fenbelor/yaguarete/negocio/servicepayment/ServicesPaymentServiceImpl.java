/*
 * Forwards service-payment requests (service catalogue, pay fields, favorites, suggestions,
 * receipts, transaction tokens) to backend paths through the inherited HTTP client. It returns
 * either the raw JSON text or a deserialized domain object. Several methods catch failures and
 * return a JSON string instead, either the error envelope
 * {"errors":[{"mensajeError":...}],"fields":[]} with a localized message or an empty favorites
 * list. Suggestion requests share a per-session attempt counter under "MAX_INT_SUG_PS":
 * checkIfSuggestionIsAllowed seeds it and each successful suggestion decrements it.
 * commitServicesPaymentToken clears two session caches before committing.
 */
package com.fenbelor.yaguarete.negocio.servicepayment;

import com.fenbelor.yaguarete.beans.account.MovementReceiptBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizationReportBean;
import com.fenbelor.yaguarete.beans.common.ParameterCoreRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.security.SoftTokenRequestBean;
import com.fenbelor.yaguarete.beans.servicepayment.FavoriteBean;
import com.fenbelor.yaguarete.beans.servicepayment.FavoriteRequestBean;
import com.fenbelor.yaguarete.beans.servicepayment.ServicePaymentBean;
import com.fenbelor.yaguarete.beans.servicepayment.ServicePaymentPayFieldsTokenBean;
import com.fenbelor.yaguarete.beans.servicepayment.SuggestionRequestBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentFavoriteRequestBean;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentFavoriteResult;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentTransactionResult;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.common.GeneralService;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.NoSuchMessageException;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;

@Service
public class ServicesPaymentServiceImpl extends AbstractYaguareteService implements ServicesPaymentService {

	/**
	 * The injected session holds the suggestion attempt counter and the cached entries that the
	 * commit removes.
	 */
	@Autowired
	HttpSession session;

	/**
	 * Resolves backend error texts, used as message keys, into text for the current request
	 * locale.
	 */
	@Autowired
	private MessageSource messageSource;
	
	/**
	 * Used here only to read the core parameter that seeds the suggestion counter.
	 */
	@Autowired
	private GeneralService generalService;
	
	/**
	 * A BackendErrorException becomes the JSON error envelope instead of propagating, while
	 * connection and integration errors still propagate.
	 */
	@Override
	public String getServicePaymentJsonList(TokenBean tokenBean) throws ConnectionException, IntegrationException {

		String response = null;
		try {
			response = httpClient.getHTTPResponse("/serv/service/list.json", tokenBean);
		} catch (BackendErrorException bex) {
            try {
                // The backend exception's localized message is treated as a message key; when no
                // such key exists, the NoSuchMessageException branch uses the generic key instead.
                String errMsgInLocale = messageSource.getMessage(bex.getLocalizedMessage(), null, LocaleContextHolder.getLocale());
                response = new StringBuilder("{\"errors\": [{\"mensajeError\":\"").append(errMsgInLocale).append("\"}], \"fields\":[]}")
                        .toString();
            } catch (NoSuchMessageException e) {
                String errMsgInLocale = messageSource.getMessage("error.services.payment.generic", null, LocaleContextHolder.getLocale());
                response = new StringBuilder("{\"errors\": [{\"mensajeError\":\"").append(errMsgInLocale).append("\"}], \"fields\":[]}")
                        .toString();
            }
		}
		return response;
	}
	
	/**
	 * Never throws: any failure is logged and replaced by a success-shaped payload (status 0,
	 * empty "favoritos" array), so callers always get a parseable list.
	 */
	@Override
	public String getFavoriteServicesJsonList(FavoriteRequestBean favoriteRequestBean) {
		String response;
		try {
			response = httpClient.getHTTPResponse("/serv/service/favoritos/get.json", favoriteRequestBean);
		}catch (Exception ex) {
			/* Cualquier excepcion para la lista de favoritos sera ignorada y se retornara una lista vacia */
			logger.error("Error al obtener lista de pagos favoritos. Se retornara lista vacia" , ex.getMessage());
			response = "{\"message\":\"success\",\"data\":[{\"favoritos\":[]}],\"status\":0}";
		}
		return response;
	}
	
	/**
	 * Calls the same favorites endpoint as getFavoriteServicesJsonList, here with the to-expire
	 * request bean, and uses the same empty-list fallback.
	 */
	@Override
	public String getServicesToExpireJsonList(FavoriteRequestBean toExpireRequestBean) {
		String response;
		try {
			response = httpClient.getHTTPResponse("/serv/service/favoritos/get.json", toExpireRequestBean);
		}catch (Exception ex) {
			/* Cualquier excepcion para la lista sera ignorada y se retornara una lista vacia */
			logger.error("Error al obtener lista de pagos a vencer. Se retornara lista vacia" , ex.getMessage());
			response = "{\"message\":\"success\",\"data\":[{\"favoritos\":[]}],\"status\":0}";
		}
		return response;
	}

	/**
	 * Unlike the catalogue list, a missing message key falls back to the backend's own message,
	 * escaped, and not to the generic key.
	 */
	@Override
	public String getServicePaymentJsonPayFields(ServicePaymentPayFieldsTokenBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		String response = null;
		try {
			response = httpClient.getHTTPResponse("/serv/service/pay.json", bean);		} catch (BackendErrorException bex) {
			try {
				String errMsgInLocale = null;
				
				// For backend code "a4003" (compared case-insensitively) the backend text is shown
				// as is, after escaping; every other code goes through the message-key lookup.
				if(bex.getBackendError().getBackendCode().equalsIgnoreCase("a4003")) {
					errMsgInLocale = escapeJsonText(bex.getMessage());
				}else {
					errMsgInLocale = messageSource.getMessage(bex.getLocalizedMessage(), null,
							LocaleContextHolder.getLocale());
				}
				
				response = new StringBuilder("{\"errors\": [{\"mensajeError\":\"").append(errMsgInLocale)
						.append("\"}], \"fields\":[]}").toString();
			} catch (NoSuchMessageException e) {
				response = new StringBuilder("{\"errors\": [{\"mensajeError\":\"").append(escapeJsonText(bex.getMessage()))
						.append("\"}], \"fields\":[]}").toString();
			}
		}
		return response;
	}

	/**
	 * Backslashes are escaped before quotes so that the backslashes added for quotes are not
	 * doubled again: a"b\c becomes a\"b\\c. Null stays null, which StringBuilder.append then
	 * writes as the text null.
	 */
	private static String escapeJsonText(String text) {
		return text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	/**
	 * The Resource created here is only used to call deserialize, whose result is cast and
	 * returned; all backend exceptions propagate.
	 */
	@Override
	public Resource getServicePaymentMovementReceiptReport(MovementReceiptBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException {

		Resource resource = new Resource();

		String response = httpClient.getHTTPResponse("/serv/movement_receipt_report", accountMovementsBean);
		resource = (Resource) resource.deserialize(response);

		return resource;
	}

	/**
	 * Same pattern as the movement receipt report, against the authorizations receipt path.
	 */
	@Override
	public Resource getAuthorizationServicePaymentReceiptReport(AuthorizationReportBean authorizationReportBean) throws IntegrationException, BackendErrorException, ConnectionException {
		String response = httpClient.getHTTPResponse("/serv/get_authorizations_receipt_report", authorizationReportBean);
		return (Resource) new Resource().deserialize(response);
	}

	/**
	 * The create, update and delete favorite methods are plain pass-throughs that return the
	 * backend text unchanged and differ only in the path suffix.
	 */
	@Override
	public String crearFavorito(FavoriteBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		return httpClient.getHTTPResponse("/serv/service/favoritos/post.json", bean);
	}

	@Override
	public String updateFavorito(FavoriteBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		return httpClient.getHTTPResponse("/serv/service/favoritos/patch.json", bean);
	}

	@Override
	public String deleteFavorito(FavoriteBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		return httpClient.getHTTPResponse("/serv/service/favoritos/delete.json", bean);
	}

	/*
	 * Captura los datos de la transaccion pendiente de autorizar
	 * tokenCode/transactionId/description monto.
	 */
	@Override
	public ServicePaymentTransactionToken getTransactionToken(ServicePaymentBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		// The empty token object only serves to call deserialize on the backend response.
		ServicePaymentTransactionToken servicePaymentTransactionToken = new ServicePaymentTransactionToken();
		String response = httpClient.getHTTPResponse("/serv/services_payment", bean);
		servicePaymentTransactionToken = (ServicePaymentTransactionToken) (servicePaymentTransactionToken.deserialize(response));

		return servicePaymentTransactionToken;
	}

	@Override
	public String getTransactionTokenFromServiceToken(SoftTokenRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		final String url = "/serv/service/payments/transaction";
		String response = httpClient.getHTTPResponse(url, bean);

		// Removes every substring shaped like a markup tag, so "<b>TK1</b>" becomes "TK1".
		String s = response.replaceAll("<[^>]+>", "");
		return s;
	}

	/*
	 * Validar que hayan restantes intentos de sugerencia de servicio
	 */
	@Override
	public boolean checkIfSuggestionIsAllowed(String accessToken) {

		// The counter lives in the session, so each user session has its own attempts; null means
		// it has not been seeded yet in this session.
		Integer maxAttemps = (Integer) session.getAttribute("MAX_INT_SUG_PS");

		if (maxAttemps == null) {

			ParameterCoreRequestBean requestBean = new ParameterCoreRequestBean(accessToken,
					"MAX_INT_SUG_PS", "");
			try {
				String parameterValue = this.generalService.getCoreParameterOnlyString(requestBean);
				// A non-numeric parameter throws NumberFormatException here, and the broad catch
				// below then applies the fallback of 3.
				maxAttemps = Integer.valueOf(parameterValue);
			} catch (Exception e) {
				/*
				 * Atrapamos la excepcion y seteamos un valor arbitrariamente
				 */
				maxAttemps = 3;
				String errMsg = String.format("Error al consultar parametro dinamico %s. Se toma valor arbitrario %s",
						"MAX_INT_SUG_PS", maxAttemps);
				logger.error(errMsg);
			}

			// The counter is stored even when it is the fallback, so later calls reuse it without
			// querying the core again.
			session.setAttribute("MAX_INT_SUG_PS", maxAttemps);
		}

		// Zero or a negative count blocks further suggestions.
		if (maxAttemps > 0) {
			return true;
		}

		return false;
	}

	@Override
	public String newServiceSuggestionRequest(SuggestionRequestBean requestBean) {

		// Calling this first also guarantees the session counter exists before
		// decreaseRemainingSuggestionAttemps reads it.
		boolean isSuggestionAllowed = checkIfSuggestionIsAllowed(requestBean.getAccessToken());

		/* En caso de exceder los intentos de sugerencia se devuelve la estructura de error ya usada */
		if (!isSuggestionAllowed) {

			// The message is fixed and bypasses MessageSource, so it is the same for every locale.
			String errMsg = "M&aacute;ximo de intentos excedido.";
			String response = new StringBuilder("{\"errors\": [{\"mensajeError\":\"").append(errMsg)
					.append("\"}], \"fields\":[]}").toString();
			return response;
		}

		String response;
		try {
			response = httpClient.getHTTPResponse("/serv/service/suggestion/request", requestBean);
			// The counter is only decremented after the backend call returns without an exception,
			// so failed requests do not use up an attempt.
			Integer remainingSuggestions = decreaseRemainingSuggestionAttemps();
			// For example, with a counter of 3 the first success answers remainingSuggestions 2,
			// and once it reaches 0 the next check rejects the request.
			response = new StringBuilder("{\"errors\": []").append(", \"remainingSuggestions\":").append(remainingSuggestions)
					.append(" }").toString();

		} catch (Exception ex) {
			// The default text (the generic key) is resolved before the lookup, so that key must
			// exist; the exception message itself is tried as a key first.
			String errMsgInLocale = messageSource.getMessage(ex.getLocalizedMessage(), null,
					messageSource.getMessage("error.services.payment.generic", null, LocaleContextHolder.getLocale()),
					LocaleContextHolder.getLocale());
			response = new StringBuilder("{\"errors\": [{\"mensajeError\":\"").append(errMsgInLocale)
					.append("\"}], \"fields\":[]}").toString();
		}

		return response;

	}

	/**
	 * Requires the session attribute to be already seeded, which newServiceSuggestionRequest
	 * ensures. The lock is this service bean instance.
	 */
	private synchronized Integer decreaseRemainingSuggestionAttemps() {

		Integer maxAttemps = (Integer) session.getAttribute("MAX_INT_SUG_PS");
		maxAttemps -= 1;
		session.setAttribute("MAX_INT_SUG_PS", maxAttemps);
		return maxAttemps;
	}

	@Override
	public ServicePaymentTransactionResult commitServicesPaymentToken(TransactionTokenBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		// Both entries are removed before the backend call, so they are gone even when the commit
		// throws.
		session.removeAttribute("globalPositionSessionCache");
		session.removeAttribute("pendingAuthorizationList");

		ServicePaymentTransactionResult servicePaymentTransactionResult = new ServicePaymentTransactionResult();
		String response = httpClient.getHTTPResponse("/serv/commit_transaction", bean);

		servicePaymentTransactionResult = (ServicePaymentTransactionResult) servicePaymentTransactionResult.deserialize(response);

		return servicePaymentTransactionResult;

	}


	

	
	/**
	 * Never throws: on failure it logs the bean and the message and returns the freshly
	 * constructed, undeserialized result object.
	 */
	@Override
	public ServicePaymentFavoriteResult getTransactionFavoriteData(ServicePaymentFavoriteRequestBean bean) {
		
		ServicePaymentFavoriteResult favoriteResult = new ServicePaymentFavoriteResult();
		
		try {
			String response = httpClient.getHTTPResponse("/serv/service/favoritos/token", bean);
			favoriteResult = (ServicePaymentFavoriteResult) favoriteResult.deserialize(response);
		} catch (Exception ignorableException) {
			String errMsg = String.format("Error al solicitar idFavorito para con bean [%s]. Excepcion: %s", bean, ignorableException.getMessage());
			logger.error(errMsg);
		}
		
		return favoriteResult;
	}

}
