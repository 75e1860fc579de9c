package com.fenbelor.yaguarete.negocio.authorization;

import com.fenbelor.yaguarete.beans.authorization.AuthorizationBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizationReportBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizeOperationBean;
import com.fenbelor.yaguarete.domain.authorization.AuthorizationList;
import com.fenbelor.yaguarete.domain.authorization.AuthorizeOperation;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * The interface Authorization service.
 */
public interface AuthorizationService {
	
	/** The Constant AUTHORIZATION_PATH. */
	static final String AUTHORIZATION_PATH = "/serv/get_authorizations_history";
	
	/** The Constant AUTHORIZE_OPERATION_PATH. */
	static final String AUTHORIZE_OPERATION_PATH = "/serv/authorize_operation";
	
	/** The Constant AUTHORIZATION_DETAIL_PATH. */
	static final String AUTHORIZATION_DETAIL_PATH = "/serv/get_authorization_detail";
	
	/** The Constant AUTHORIZATION_HISTORY_REPORT_PATH. */
	static final String AUTHORIZATION_HISTORY_REPORT_PATH = "/serv/get_authorizations_report";
	
	/** The Constant AUTHORIZATION_RECEIPT_REPORT_PATH. */
	static final String AUTHORIZATION_RECEIPT_REPORT_PATH = "/serv/get_authorizations_receipt_report";
	
	/**
	 * Get authorization.
	 *
	 * @param authorizationBean the authorizationBean
	 * @param force whether the cached pending list is discarded
	 * @return the authorization list
	 * @throws IntegrationException the integration exception
	 * @throws BackendErrorException the back end error exception
	 * @throws ConnectionException the connection exception
	 */
	AuthorizationList getAuthorizations(AuthorizationBean authorizationBean, boolean force) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * authorize Operation.
	 *
	 * @param authorizeOperationBean the authorizeOperationBean
	 * @return the authorize operation
	 * @throws IntegrationException the integration exception
	 * @throws BackendErrorException the back end error exception
	 * @throws ConnectionException the connection exception
	 */
    AuthorizeOperation authorizeOperation(AuthorizeOperationBean authorizeOperationBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * get Authorization Detail.
	 *
	 * @param authorizeOperationBean the authorizeOperationBean
	 * @return the authorize operation with its detail
	 * @throws IntegrationException the integration exception
	 * @throws BackendErrorException the back end error exception
	 * @throws ConnectionException the connection exception
	 */
    AuthorizeOperation getAuthorizationDetail(AuthorizeOperationBean authorizeOperationBean) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * get Authorization History Report
	 *
	 * @param authorizationBean the authorizationBean
	 * @return the authorization History Report
	 * @throws IntegrationException the integration exception
	 * @throws BackendErrorException the back end error exception
	 * @throws ConnectionException the connection exception
	 */
    Resource getAuthorizationHistoryReport(AuthorizationBean authorizationBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
	/**
	 * get Authorization Receipt Report
	 *
	 * @param authorizationReportBean the authorizationReportBean
	 * @return the authorization Receipt Report
	 * @throws IntegrationException the integration exception
	 * @throws BackendErrorException the back end error exception
	 * @throws ConnectionException the connection exception
	 */
    Resource getAuthorizationReceiptReport(AuthorizationReportBean authorizationReportBean) throws IntegrationException, BackendErrorException, ConnectionException;

 
}
