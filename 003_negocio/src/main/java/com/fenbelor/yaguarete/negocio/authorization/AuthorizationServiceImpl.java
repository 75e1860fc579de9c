/*
 * Fetches authorizations, their details and report resources from the backend, and reshapes
 * account numbers for display. getAuthorizations caches the pending list in the HTTP session under
 * "pendingAuthorizationList". authorizeOperation removes that entry and
 * "globalPositionSessionCache", so the next pending-list request goes back to the backend. Two
 * private helpers mask accounts: one routes module-code 5 entries through CardsHelper, the other
 * rebuilds a card-suffix main account from its last five characters.
 */
package com.fenbelor.yaguarete.negocio.authorization;

import com.fenbelor.yaguarete.beans.authorization.AuthorizationBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizationReportBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizeOperationBean;
import com.fenbelor.yaguarete.domain.authorization.AuthorizationList;
import com.fenbelor.yaguarete.domain.authorization.AuthorizeOperation;
import com.fenbelor.yaguarete.domain.authorization.DetailAuthorization;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.util.CardsHelper;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Authorization Service Impl.
 */
@Service("authorizationService")
public class AuthorizationServiceImpl extends AbstractYaguareteService implements AuthorizationService {

	/**
	 * Used as a per-user cache; the service reads, writes and removes attributes under fixed names
	 * only, never keyed by request content.
	 */
	@Autowired
    HttpSession session;
	
	/**
	 * Authorizations Method Get the authorization
	 */
	
	 @Override
	    public AuthorizationList getAuthorizations(AuthorizationBean authorizationBean, boolean force) throws IntegrationException, BackendErrorException, ConnectionException {
		
		 	AuthorizationList authorizations = null;

	        // Only requests with a status and requestTotal false take the cached path; all others
	        // hit the backend and neither read nor update the cache.
	        if (!(authorizationBean.getStatus() == null) && !authorizationBean.getRequestTotal()) {

	            // force drops the cached entry first, so the check below misses and a fresh list
	            // is fetched and stored.
	            if (force) {
	                session.removeAttribute("pendingAuthorizationList");
	            }
	            
	            // A cache hit returns the stored list without contacting the backend or setting
	            // the permission. Because there is one entry per session, it is returned whatever
	            // status or filters the bean carries.
	            if (session.getAttribute("pendingAuthorizationList") != null) {
	                return (AuthorizationList) session.getAttribute("pendingAuthorizationList");
	            }

	            // The permission is written into the caller's bean before the request, so the bean
	            // stays modified after the call.
	            authorizationBean.setPermission("S");
	            String response = httpClient.getHTTPResponse(AUTHORIZATION_PATH, authorizationBean);
	            authorizations = new AuthorizationList();
	            authorizations = (AuthorizationList) authorizations.deserialize(response);

	            authorizations = getListWithFormatedAccountByType(authorizations);
	            
	            // The list is stored after formatting, so later cache hits return already-masked
	            // account numbers.
	            session.setAttribute("pendingAuthorizationList", authorizations);

	            return authorizations;
	        } else {
	            // Same fetch and formatting, but the result is not stored, and an existing cached
	            // list is left in place.
	            String response = httpClient.getHTTPResponse(AUTHORIZATION_PATH, authorizationBean);
	            authorizations = new AuthorizationList();
	            authorizations = (AuthorizationList) authorizations.deserialize(response);
	            authorizations = getListWithFormatedAccountByType(authorizations);
	            return authorizations;
	        }
	    }
	 
	 	/**
	 	 * Mutates each authorization in place and returns the same list object. Entries with
	 	 * module code 5 get their account number from CardsHelper.maskCardNumber; if masking
	 	 * throws anything, the original number is kept.
	 	 */
	 	private AuthorizationList getListWithFormatedAccountByType(AuthorizationList authorizations) {
	 		
	 		authorizations.getAuthorizations().stream().forEach(authorization -> {

	            String numberToShowInView = authorization.getAccountNumber();
	            if (authorization.getCodModulo() == 5) {
	                try {
	                    numberToShowInView = CardsHelper.maskCardNumber(authorization.getAccountNumber());
	                } catch (Throwable e) {
	                }
	            }
	            
	            authorization.setAccountNumber(numberToShowInView);
	        });

	        return authorizations;
	    }
	 

	    //AUTHORIZATION

	    /**
	     * Changes the status of the authorization operations(aprove or dechazar)
	     * @param authorizeOperationBean the authorizeOperationBean
	     * @return the authorize operation
	     * @throws IntegrationException the integration exception
	     * @throws BackendErrorException the back end error exception
	     * @throws ConnectionException the connection exception
	     */
	    @Override
	    public AuthorizeOperation authorizeOperation(AuthorizeOperationBean authorizeOperationBean) throws IntegrationException, BackendErrorException, ConnectionException {

	            //se limpia el cache y la lista de authorizaciones
	            session.removeAttribute("globalPositionSessionCache");
	            // Both session entries are cleared before the backend call, so they are gone even
	            // when the call throws.
	            session.removeAttribute("pendingAuthorizationList");

	            String response = httpClient.getHTTPResponse(AUTHORIZE_OPERATION_PATH, authorizeOperationBean);
	            AuthorizeOperation authorizeOperation = new AuthorizeOperation();
	            authorizeOperation = (AuthorizeOperation) authorizeOperation.deserialize(response);
	            
	            DetailAuthorization detailAuthorization = authorizeOperation.getDetailAuthorizations();
	            // A null detail makes this line throw NullPointerException, which is outside the
	            // try block and reaches the caller.
	            String accountType = detailAuthorization.getAccountType();

	            try {
	                // This is an exact, case-sensitive match on the two account types, and any
	                // other non-null type is masked. A null type throws inside the try and, like
	                // any masking failure, is swallowed, leaving the main account as received.
	                if (!accountType.equals("Cuentas Corrientes") && !accountType.equals("Ahorros a la vista")) {
	                    detailAuthorization.setMainAccount(CardsHelper.maskCardNumber(detailAuthorization.getMainAccount()));
	                    authorizeOperation.setDetailAuthorizations(detailAuthorization);
	                }

	            } catch (Throwable e) {

	            }
	            return authorizeOperation;
	    }
	    
	    @Override
	    public AuthorizeOperation getAuthorizationDetail(AuthorizeOperationBean authorizationBean) throws IntegrationException, BackendErrorException, ConnectionException {
	    	
	            String response = httpClient.getHTTPResponse(AUTHORIZATION_DETAIL_PATH, authorizationBean);
	            AuthorizeOperation authorizeOperation = new AuthorizeOperation();
	            authorizeOperation = (AuthorizeOperation) authorizeOperation.deserialize(response);
	            authorizeOperation = getOperationsWithCorrectAccountNumberFormat(authorizeOperation);

	            return authorizeOperation;
	    }

	    //obtiene la operaciones con el formato correcto de la cuenta
	    private AuthorizeOperation getOperationsWithCorrectAccountNumberFormat(AuthorizeOperation authorizeOperation) {

	        String creditCardNumber;
	        String lastChars;
	        DetailAuthorization details = authorizeOperation.getDetailAuthorizations();

	        // Reformatting is skipped when the detail or its main account is null, and the
	        // operation is returned unchanged.
	        if (details != null &&
	                authorizeOperation.getDetailAuthorizations() != null &&
	                authorizeOperation.getDetailAuthorizations().getMainAccount() != null) {

	                 // The comparison below ignores case, and a null accountType matches neither
	                 // literal, so it is reformatted like a card.
	                 String accountType = authorizeOperation.getDetailAuthorizations().getAccountType();

	                    //la cuenta solo necesita corección si es TDC o TC.
	                    if (!"Ahorros a la vista".equalsIgnoreCase(accountType) && !"Cuentas Corrientes".equalsIgnoreCase(accountType)) {
	                        // mainAccount must have the form card-suffix. The part before the
	                        // first "-" is treated as the card number, and the part after it is
	                        // appended unchanged. Without a "-", the split below throws.
	                        creditCardNumber = details.getMainAccount().split("-")[0];
	                        lastChars = getLastFiveChars(creditCardNumber);

	                        // Example: "1234567812345678-AB" gives card part "1234567812345678",
	                        // last five "45678", and the result "**** **** **** 45678-AB". Only
	                        // the segment right after the first "-" is kept, so
	                        // "1111222233334444-AB-CD" becomes "**** **** **** 34444-AB".
	                        details.setMainAccount(new StringBuilder("**** **** **** ")
	                                .append(lastChars).append("-")
	                                .append(details.getMainAccount().split("-")[1]).toString());

	                        authorizeOperation.setDetailAuthorizations(details);
	                    }
	                }

	        return authorizeOperation;
	    }

	    //obtiene los ultimos 5 caracteres del numero de tarjeta
	    private String getLastFiveChars(String creditCardNumber) {

	        Integer lastPosition = creditCardNumber.length();
	        // Takes everything from length minus five to the end. A card part shorter than five
	        // characters gives a negative start index, and substring throws
	        // StringIndexOutOfBoundsException.
	        String lastChars = creditCardNumber.substring(lastPosition - 5);

	        return lastChars;
	    }
	    
		@Override
		public Resource getAuthorizationHistoryReport(AuthorizationBean authorizationBean) throws IntegrationException, BackendErrorException, ConnectionException {
			
			String xmlDocument = httpClient.getHTTPResponse(AUTHORIZATION_HISTORY_REPORT_PATH, authorizationBean);
			// The report is returned as the Resource deserialized from the reply, with no caching
			// or masking.
			return (Resource) new Resource().deserialize(xmlDocument);
		}

		@Override
		public Resource getAuthorizationReceiptReport(AuthorizationReportBean authorizationReportBean) throws IntegrationException, BackendErrorException, ConnectionException {
			
			String xmlDocument = httpClient.getHTTPResponse(AUTHORIZATION_RECEIPT_REPORT_PATH, authorizationReportBean);
			return (Resource) new Resource().deserialize(xmlDocument);
		}




}
