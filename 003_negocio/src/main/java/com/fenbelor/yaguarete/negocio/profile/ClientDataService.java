package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataRequestBean;
import com.fenbelor.yaguarete.domain.account.CodDescriptionList;
import com.fenbelor.yaguarete.domain.profile.ClientData;
import com.fenbelor.yaguarete.domain.profile.ClientInfo;
import com.fenbelor.yaguarete.domain.profile.CustomerModificationResponse;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Client profile operations: reading and updating data, SMS pin send and check, adding contact
 * data, and geographic lists.
 */
public interface ClientDataService {

   public static final String CLIENT_DATA_SQL_OPERATION_PATH = "/serv/client_data_sql";
   public static final String CLIENT_DATA_UPDATE_OPERATION_PATH = "/serv/update_client_data";
   public static final String GET_CLIENT_DATA = "/serv/client/data";
   /**
    * The implementation sends the pin to this path with ".json" appended and validates against the
    * bare path.
    */
   public static final String SEND_SMS_AUTH_PIN = "/security/sms/simple-auth";
   /**
    * Used only when the modification type is BASE.
    */
   public static final String ADD_NEW_ADDRESS = "/serv/client/add_main_address";
   /**
    * Both the PHONE and CELLPHONE modification types are sent here.
    */
   public static final String ADD_NEW_PHONE = "/serv/client/add_phone_number";
   public static final String ADD_NEW_EMAIL = "/serv/client/add_email_address";
   /**
    * getDepartments and getNeighborhood both call this path with the request unchanged, so the
    * request alone decides which list comes back.
    */
   public static final String GEOGRAPHIC_DATA = "/info/geographic_data";
   /**
    * Only getCities uses this path.
    */
   public static final String GEOGRAPHIC_DATA_DPTO = "/info/geographic_data_dpto";
   
   /**
    * Obtiene los datos del cliente.
    * @param tokenBean
    * @return {@link ClientData}
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public ClientData getClientDataSql(TokenBean tokenBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
   
   /**
    * Actualiza los datos personales del cliente.
    * @param clientDataBean {@link ClientDataBean}
    * @return true si la operación tuvo exito.
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public boolean updateClientData(ClientDataBean clientDataBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException ;
   /**
    * Obtiene los datos del cliente.
    * @param clientDataBean {@link ClientDataBean}
    * @return {@link ClientInfo}
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public ClientInfo getClientData(ClientDataBean clientDataBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException ;
/**
 * Envía un SMS con un código de verificación.
 * @param request
 * @throws GenericException
 * @throws IntegrationException
 * @throws ConnectionException
 * @throws BackendErrorException
 */
   public void sendSmsAuthPin(ClientDataRequestBean request) throws GenericException, IntegrationException, ConnectionException, BackendErrorException ;
   /**
    * Valida el código recibido.
    * @param request
    * @param authPin
    * @return
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public boolean validateSmsAuthPin(ClientDataRequestBean request, String authPin) throws GenericException, IntegrationException, ConnectionException, BackendErrorException ;
   /**
    * Añade un nuevo dato .
    * @param request
    * @param type
    * {@link com.fenbelor.yaguarete.beans.profile.ClientDataRequestBean.ModificationType}
    * @return
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public CustomerModificationResponse addNewClientData(ClientDataRequestBean request, String type) throws GenericException, IntegrationException, ConnectionException, BackendErrorException ;
 
   /**
    * Obtiene un list de departamentos
    * @param request
    * @return
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public CodDescriptionList getDepartments(ClientDataRequestBean request) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
    
   /**
    * Obtiene una lista de localidades.
    * @param request
    * @return
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public CodDescriptionList getCities(ClientDataRequestBean request) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
   
   /**
    * Obtiene la lista de barrios.
    * @param request
    * @return
    * @throws GenericException
    * @throws IntegrationException
    * @throws ConnectionException
    * @throws BackendErrorException
    */
   public CodDescriptionList getNeighborhood(ClientDataRequestBean request) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
   
   
}
