/*
 * Calls the gateway for favourite operations through the inherited httpClient, keeping the list in
 * the HTTP session under "favOperationListCache". The list is fetched once per session and then
 * served from that attribute. Each of the four change methods posts to the shared actions path
 * with an action code and a JSON details string, then removes the attribute so the next list call
 * reloads it. Change results are the backend's reply read as a boolean.
 */
package com.fenbelor.yaguarete.negocio.favoriteOperation;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.favoriteOperation.FavoriteOperationActionsBean;
import com.fenbelor.yaguarete.beans.favoriteOperation.FavoriteOperationRequestBean;
import com.fenbelor.yaguarete.domain.favoriteOperation.FavoriteOperation;
import com.fenbelor.yaguarete.domain.favoriteOperation.FavoriteOperationList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.google.gson.JsonObject;

import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("favoriteOperationService")
public class FavoriteOperationServiceImpl extends AbstractYaguareteService implements FavoriteOperationService {
	
	Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Action codes sent with each request to ACTIONS_FAVORITE_OPERATION_PATH; each change method
	 * sends exactly one of them.
	 */
	final String ADD_ACTION = "A";
	final String UPDATE_ACTION = "U";
	final String DELETE_ACTION = "D";
	final String EXECUTE_ACTION = "E";
	
	/**
	 * The cached favourite list is stored on this session, so the cache belongs to the current
	 * user's session.
	 */
	@Autowired
	HttpSession session;

	@Override
	public FavoriteOperationList getFavoriteOperations(String accessToken)throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		
		// A non-null attribute means an earlier call in this session already loaded the list, so
		// no backend call is made; the same object comes back each time until a change method
		// clears it.
		if(session.getAttribute("favOperationListCache")!=null){
			logger.info("Se retorna la lista de operaciones favoritas desde cache");
		}else{
			logger.info("Lista de operaciones favoritas no encuentrada en cache. Se invoca al servicio "+LIST_FAVORITE_OPERATION_PATH);
			TokenBean bean = new TokenBean(accessToken);
			FavoriteOperationList favOperationList = new FavoriteOperationList();
			String response = httpClient.getHTTPResponse(LIST_FAVORITE_OPERATION_PATH, bean);
			favOperationList = (FavoriteOperationList) favOperationList.deserialize(response);
			session.setAttribute("favOperationListCache", favOperationList);
		}

		return (FavoriteOperationList) session.getAttribute("favOperationListCache");
	}
	
	@Override
	public FavoriteOperation getFavoriteOperation(String accessToken, long operationID) throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		
		logger.debug("Se invoca al servicio "+GET_FAVORITE_OPERATION_PATH);
		
		FavoriteOperationRequestBean bean = new FavoriteOperationRequestBean(accessToken, operationID);		
		FavoriteOperation favOperation = new FavoriteOperation();
		String response = httpClient.getHTTPResponse(GET_FAVORITE_OPERATION_PATH, bean);

		// Only deserialization failures are caught here and turned into a null return; exceptions
		// from the HTTP call are outside the try and propagate to the caller.
		try{
			favOperation = (FavoriteOperation) favOperation.deserialize(response);
		}
		catch (Exception e) {
			logger.error("Error", e);
			return null;
		}
		return favOperation;
	}

	@Override
	public boolean addFavoriteOperation(String transactionToken, String alias) throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
				
		// Details for an add are the token of the transaction to save and the alias to show for
		// it, sent as JSON text inside the actions bean.
		JsonObject actionDetails = new JsonObject();
		actionDetails.addProperty("transactionToken", transactionToken);
		actionDetails.addProperty("alias", alias);

		logger.debug("Calling service "+ACTIONS_FAVORITE_OPERATION_PATH);
		FavoriteOperationActionsBean bean = new FavoriteOperationActionsBean(UserUtil.getUserToken(),ADD_ACTION,actionDetails.toString());		
		String response = httpClient.getHTTPResponse(ACTIONS_FAVORITE_OPERATION_PATH, bean);
		
		// Cleared after the call returns, whatever the reply, so the next getFavoriteOperations
		// call reloads; if the HTTP call throws, this line is not reached and the cached list
		// stays.
		session.removeAttribute("favOperationListCache");

		try{
			// Boolean.parseBoolean yields true only for the text "true" in any letter case; any
			// other reply, including null, gives false.
			return Boolean.parseBoolean(response);
		}
		catch (Exception e) {
			logger.error("Error", e);
			return false;
		}
	}
	
	@Override
	public boolean deleteFavoriteOperation(String operation_id) throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		
		JsonObject actionDetails = new JsonObject();
		actionDetails.addProperty("operation_id", operation_id);

		logger.debug("Calling service "+ACTIONS_FAVORITE_OPERATION_PATH);
		FavoriteOperationActionsBean bean = new FavoriteOperationActionsBean(UserUtil.getUserToken(),DELETE_ACTION,actionDetails.toString());		
		String response = httpClient.getHTTPResponse(ACTIONS_FAVORITE_OPERATION_PATH, bean);
		
		session.removeAttribute("favOperationListCache");

		try{
			return Boolean.parseBoolean(response);
		}
		catch (Exception e) {
			logger.error("Error", e);
			return false;
		}
	}

	@Override
	public boolean updateFavoriteOperation(String operation_id, String alias, String amount) throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		// Update details nest the changed fields under "editionData"; e.g. id "7", alias "Rent"
		// and an empty amount send {"operation_id":"7","editionData":{"alias":"Rent"}}.
		JsonObject actionDetails = new JsonObject();
		actionDetails.addProperty("operation_id", operation_id);
		
		JsonObject editionData = new JsonObject();
		// An empty string omits that field from the update; both arguments must be non-null
		// because length() is called on them.
		if(alias.length()>0)
			editionData.addProperty("alias", alias);
		if(amount.length()>0)
			editionData.addProperty("amount", amount);
		
		actionDetails.add("editionData", editionData);

		logger.debug("Calling service "+ACTIONS_FAVORITE_OPERATION_PATH);
		FavoriteOperationActionsBean bean = new FavoriteOperationActionsBean(UserUtil.getUserToken(),UPDATE_ACTION,actionDetails.toString());		
		String response = httpClient.getHTTPResponse(ACTIONS_FAVORITE_OPERATION_PATH, bean);
		
		session.removeAttribute("favOperationListCache");

		try{
			return Boolean.parseBoolean(response);
		}
		catch (Exception e) {
			logger.error("Error", e);
			return false;
		}		
	}

	@Override
	public boolean updateFavoriteOperationAfterExecution(String operation_id) throws GenericException, IntegrationException, ConnectionException, BackendErrorException {
		
		// Marks the favourite as executed using only its id and action code "E"; the list cache is
		// dropped afterwards like the other changes.
		JsonObject actionDetails = new JsonObject();
		actionDetails.addProperty("operation_id", operation_id);

		logger.debug("Calling service "+ACTIONS_FAVORITE_OPERATION_PATH);
		FavoriteOperationActionsBean bean = new FavoriteOperationActionsBean(UserUtil.getUserToken(),EXECUTE_ACTION,actionDetails.toString());		
		String response = httpClient.getHTTPResponse(ACTIONS_FAVORITE_OPERATION_PATH, bean);
		
		session.removeAttribute("favOperationListCache");
		
		try{
			return Boolean.parseBoolean(response);
		}
		catch (Exception e) {
			logger.error("Error", e);
			return false;
		}		
	}
}
