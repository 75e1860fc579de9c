/*
 * Reads and changes the client's profile data by sending beans through the inherited httpClient
 * and deserializing the replies. The two client-data reads wrap deserialization errors in
 * GenericException, the SMS pin calls check the reply status against OK, addNewClientData picks
 * the endpoint from a modification type code, and the geographic lookups return CodDescriptionList
 * objects. No state is kept between calls apart from the logger.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataRequestBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataRequestBean.ModificationType;
import com.fenbelor.yaguarete.domain.account.CodDescriptionList;
import com.fenbelor.yaguarete.domain.common.YaguareteBEResponse;
import com.fenbelor.yaguarete.domain.profile.ClientData;
import com.fenbelor.yaguarete.domain.profile.ClientInfo;
import com.fenbelor.yaguarete.domain.profile.CustomerModificationResponse;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.google.gson.Gson;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("clientDataService")
public class ClientDataServiceImpl extends AbstractYaguareteService implements ClientDataService {

	private Logger logger = LoggerFactory.getLogger(ClientDataServiceImpl.class);

	public ClientDataServiceImpl() {
		super();
	}

	@Override
	public ClientInfo getClientData(ClientDataBean clientDataBean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {

		// The HTTP call sits outside the try, so its exceptions reach the caller unchanged; only
		// deserialization failures are converted below.
		String response = httpClient.getHTTPResponse(GET_CLIENT_DATA, clientDataBean);
		try{
			ClientInfo clientInfo = new ClientInfo();
			clientInfo = (ClientInfo) clientInfo.deserialize(response);
			return clientInfo;
		}catch(Exception e){
		 logger.error(e.getMessage());
		 throw new GenericException(e.getMessage());
		}
	}
	@Override
	public ClientData getClientDataSql(TokenBean tokenBean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {

		String response = httpClient.getHTTPResponse(CLIENT_DATA_SQL_OPERATION_PATH, tokenBean);
		try{
			ClientData clientData = new ClientData();
			clientData = (ClientData) clientData.deserialize(response);
			return clientData;
		}catch(Exception e){
		 logger.error(e.getMessage());
		 throw new GenericException(e.getMessage());
		}
	}

	@Deprecated
	@Override
	public boolean updateClientData(ClientDataBean clientDataBean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {
		logger.info("ClientDataServiceImpl.updateClientData");
		String response = null;

		response = httpClient.getHTTPResponse(CLIENT_DATA_UPDATE_OPERATION_PATH, clientDataBean);
		// This line is logged before the null check, so it appears even when false is returned.
		logger.info("Cambio ok : " + clientDataBean.getFullName());
		// Any non-null reply counts as success; its content is not inspected.
		if (response != null) {
			return true;
		}

		return false;
	}
	@Override
	public void sendSmsAuthPin(ClientDataRequestBean request) throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		String response ;
		
		// The .json suffix is added only when sending the pin; validateSmsAuthPin uses the bare
		// path.
		response = httpClient.getHTTPResponse(SEND_SMS_AUTH_PIN+".json",request);
		
		Gson jsonProcessor    = new Gson();
		YaguareteBEResponse beResponse= jsonProcessor.fromJson(response, YaguareteBEResponse.class);
		// Gson returns null for a null or empty body, which is treated as failure like any status
		// other than OK; the comparison ignores case, so ok also passes.
		if (beResponse == null || !"OK".equalsIgnoreCase(beResponse.getStatus())) {
			throw new GenericException("Error sending SMS auth pin");
		}
		
	}
	@Override
	public boolean validateSmsAuthPin(ClientDataRequestBean request, String authPin)
			throws GenericException, IntegrationException, ConnectionException,
			BackendErrorException {
		String response ;
		YaguareteBEResponse beResponse;
		
		// The pin is set on the caller's bean, so the bean still carries it after this call.
		request.setAuthPin(authPin);
		response = httpClient.getHTTPResponse(SEND_SMS_AUTH_PIN,request);
		beResponse = new YaguareteBEResponse();
		beResponse = (YaguareteBEResponse) beResponse.deserialize(response);
		// A reply whose status is null throws NullPointerException here instead of returning
		// false.
		if(!beResponse.getStatus().equalsIgnoreCase("OK")){
			return false;
		}
		
		return true;
	}
	@Override
	public CustomerModificationResponse addNewClientData(
			ClientDataRequestBean request, String type) throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException {
		String response = null;
		// Dispatch by type code: for example the EMAIL code goes to ADD_NEW_EMAIL, while PHONE and
		// CELLPHONE share ADD_NEW_PHONE. A null type throws NullPointerException, and an unknown
		// code throws GenericException before any request is sent.
		if(type.equals(ModificationType.BASE.getCode())){
			response = httpClient.getHTTPResponse(ADD_NEW_ADDRESS,request);
		}else if(type.equals(ModificationType.PHONE.getCode())){
			response = httpClient.getHTTPResponse(ADD_NEW_PHONE,request);
		}else if(type.equals(ModificationType.CELLPHONE.getCode())){
			response = httpClient.getHTTPResponse(ADD_NEW_PHONE,request);
		}else if(type.equals(ModificationType.EMAIL.getCode())){
			response = httpClient.getHTTPResponse(ADD_NEW_EMAIL,request);
		}else{
			throw new GenericException("Invalid modification type");
		}
		
		CustomerModificationResponse modifyResponse = new CustomerModificationResponse();
		modifyResponse = (CustomerModificationResponse) modifyResponse.deserialize(response);		
		return modifyResponse;
	}
	@Override
	public CodDescriptionList getDepartments(ClientDataRequestBean request)
			throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException {
		// Departments and neighborhoods share getGeoData and GEOGRAPHIC_DATA, so what comes back
		// depends on the request contents; cities use GEOGRAPHIC_DATA_DPTO instead.
		return this.getGeoData(request);
	}

	@Override
	public CodDescriptionList getCities(ClientDataRequestBean request)
			throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException {
		
		String response = null;

		response = httpClient.getHTTPResponse(GEOGRAPHIC_DATA_DPTO, request);
		CodDescriptionList list= new CodDescriptionList();
		list = (CodDescriptionList) list.deserialize(response);
		return list;
	}

	@Override
	public CodDescriptionList getNeighborhood(ClientDataRequestBean request)
			throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException {
		return getGeoData(request);
	}

	private CodDescriptionList getGeoData(ClientDataRequestBean request)
			throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException {
		String response = null;

		response = httpClient.getHTTPResponse(GEOGRAPHIC_DATA, request);
		CodDescriptionList list= new CodDescriptionList();
		list = (CodDescriptionList) list.deserialize(response);
		return list;
		}
	}
