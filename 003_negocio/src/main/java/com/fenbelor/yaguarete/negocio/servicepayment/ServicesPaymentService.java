package com.fenbelor.yaguarete.negocio.servicepayment;

import com.fenbelor.yaguarete.beans.account.MovementReceiptBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizationReportBean;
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

/**
 * Operations for service payments: service lists, pay fields, transaction tokens and commits,
 * favorites, receipts and suggestions.
 */
public interface ServicesPaymentService {

	/** Path de operacion para generar token transaccional de pago de servicios */
    public static final String SERVICES_PAYMENT_GENERATE_TOKEN_PATH = "/serv/services_payment";

    /** Path de operacion para commitear transaccion de pago de servicios */
    public static final String SERVICES_PAYMENT_COMMIT_TRX_PATH = "/serv/commit_transaction";

    /** Path de operacion para obtener la lista de servicios */
    public static final String SERVICES_PAYMENT_LIST_SERVICES = "/serv/service/list.json";

    /** Path de operacion para obtener campos para pagar servicios */
    public static final String SERVICES_PAYMENT_PAY_FIELDS_SERVICE = "/serv/service/pay.json";
    
    /** Path de operacion para generar token transaccional y confirmar transaccion de pagos de servicios */
    public static final String SERVICES_PAYMENTS_TRANSACTION_TOKEN = "/serv/service/payments/transaction";
    
    /** Path de operacion para obtener la lista de servicios favoritos */
    public static final String SERVICES_PAYMENT_FAVORITE_LIST = "/serv/service/favoritos/get.json";
   
    /** Path de operacion para obtener la lista de servicios para pagar */
    public static final String SERVICES_PAYMENT_TO_EXPIRE_LIST = "/serv/service/favoritos/get.json";
    
	/** Path de operacion para crear un servicios favorito */
    public static final String SERVICES_PAYMENT_FAVORITE_CREATE = "/serv/service/favoritos/post.json";
    
    /** Path de operacion para actualizar el alias del servicios favorito */
    public static final String SERVICES_PAYMENT_FAVORITOS_UPDATE_ALIAS = "/serv/service/favoritos/patch.json";

    /** Path de operacion para eliminar un servicios favorito */
    public static final String SERVICES_PAYMENT_FAVORITOS_DELETE = "/serv/service/favoritos/delete.json";

	/**
	 * Path for sending a new service suggestion request.
	 */
	public static final String SERVICES_SUGGESTION_REQUEST = "/serv/service/suggestion/request";

	/**
	 * Path for obtaining favorite data from a transaction token.
	 */
	public static final String GET_FAVORITE_FROM_TX_TOKEN = "/serv/service/favoritos/token";
    
    /**
     * Fixed keyword for the suggestion limit; it must match the stored key exactly.
     */
    public static final String KEYWORD_MAX_SUGGESTIONS_ALLOWED = "MAX_INT_SUG_PS";
	
    /**
    * Operacion que obtiene un token transaccional de pago de servicios
    * 
    * @param servicePaymentBean
    * 			datos con los valores ingresados por el usuario
    * @return transactionToken
    * 			objeto con el valor del token, y el id del servicio
    * @throws BackendErrorException
    * @throws IntegrationException
    * @throws ConnectionException
    */
   public ServicePaymentTransactionToken getTransactionToken(ServicePaymentBean servicePaymentBean) throws ConnectionException, IntegrationException, BackendErrorException;
   
   /**
    * Operacion que obtiene el resultado de una operacion de pago de servicios
    * 
    * @param transactionTokenBean
    * 			objeto con el token y token firmado de transaccion
    * @return ServicePaymentTransactionResult
    * 			objeto con el resultado de una operacion de pago de servicios
    * @throws ConnectionException
    * @throws IntegrationException
    * @throws BackendErrorException
    */
   public ServicePaymentTransactionResult commitServicesPaymentToken(TransactionTokenBean transactionTokenBean) throws ConnectionException, IntegrationException, BackendErrorException;
   
   
   
   
   /**
   *  Operacion que obtiene la lista de servicios 
   * 
   * @param tokenBean
   * 			objeto con datos de user logueado como por ejemplo su token
   * @return String
   * @throws ConnectionException
   * @throws IntegrationException
   * @throws BackendErrorException
   */
  public String getServicePaymentJsonList(TokenBean tokenBean) throws ConnectionException, IntegrationException, BackendErrorException;
  
  
  /**
   * This declares no checked exceptions, unlike most operations here. Failures can only surface as
   * unchecked exceptions or through the returned string.
   */
  public String getFavoriteServicesJsonList(FavoriteRequestBean favoriteRequestBean);

  /**
   * The constant SERVICES_PAYMENT_TO_EXPIRE_LIST holds the same path as
   * SERVICES_PAYMENT_FAVORITE_LIST. Changing one does not change the other.
   */
  public String getServicesToExpireJsonList(FavoriteRequestBean favoriteRequestBean);
  
  /**
   * Returns the pay fields as a raw JSON string and leaves parsing to the caller.
   */
  public String getServicePaymentJsonPayFields(final ServicePaymentPayFieldsTokenBean payFieldsTokenBean) throws ConnectionException, IntegrationException, BackendErrorException;
  
  /**
   * Receipt for a service payment movement, returned as a downloadable resource.
   */
  public Resource getServicePaymentMovementReceiptReport (MovementReceiptBean reportTokenObject) throws IntegrationException, BackendErrorException, ConnectionException;

  /**
   * Receipt built from an authorization report request, also returned as a resource.
   */
  public Resource getAuthorizationServicePaymentReceiptReport(AuthorizationReportBean reportTokenObject) throws IntegrationException, BackendErrorException, ConnectionException;

  /**
   * The create, update and delete favorite operations return the backend response as a plain
   * string.
   */
  String crearFavorito(FavoriteBean favoriteBean) throws ConnectionException, IntegrationException, BackendErrorException;
  
  String updateFavorito(FavoriteBean favoriteBean) throws ConnectionException, IntegrationException, BackendErrorException;
  
  String deleteFavorito(FavoriteBean favoriteBean) throws ConnectionException, IntegrationException, BackendErrorException;
  
  /**
   * Exchanges a soft token request for a transaction token string.
   */
  String getTransactionTokenFromServiceToken(SoftTokenRequestBean softTokenRequestBean) throws ConnectionException, IntegrationException, BackendErrorException;

  String newServiceSuggestionRequest(SuggestionRequestBean suggestionRequestBean) throws ConnectionException, IntegrationException, BackendErrorException ;

  /**
   * Declares no checked exceptions, so any failure during the check must be unchecked or folded
   * into the boolean.
   */
  boolean checkIfSuggestionIsAllowed(String accessToken);

  /**
   * Also declares no checked exceptions, unlike the token and commit operations.
   */
  ServicePaymentFavoriteResult getTransactionFavoriteData(ServicePaymentFavoriteRequestBean favoriteRequestBean);

}
