/*
 * Declares the operations on a user's favourite operations and the three gateway paths they use:
 * one path lists, one fetches a single entry, and one shared path carries every add, delete,
 * update and post-execution change. The listing and single-fetch methods take the access token
 * explicitly, while the change methods take only identifiers and data.
 */
package com.fenbelor.yaguarete.negocio.favoriteOperation;

import com.fenbelor.yaguarete.domain.favoriteOperation.FavoriteOperation;
import com.fenbelor.yaguarete.domain.favoriteOperation.FavoriteOperationList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface FavoriteOperationService {

	String LIST_FAVORITE_OPERATION_PATH = "/serv/favOperations/list";
	String GET_FAVORITE_OPERATION_PATH = "/serv/favOperations/get";
	/**
	 * Single endpoint for all changes; FavoriteOperationServiceImpl tells them apart by a
	 * one-letter action code sent in the request.
	 */
	String ACTIONS_FAVORITE_OPERATION_PATH = "/serv/favOperations/actions";
	
	FavoriteOperationList getFavoriteOperations(String accessToken)throws GenericException, IntegrationException, ConnectionException, BackendErrorException;

	FavoriteOperation getFavoriteOperation(String accessToken, long operationID) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
	
	boolean addFavoriteOperation(String transactionToken, String alias)throws GenericException, IntegrationException, ConnectionException, BackendErrorException;

	boolean deleteFavoriteOperation(String operation_id)throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
	
	boolean updateFavoriteOperation(String operation_id, String alias, String amount)throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
	
	boolean updateFavoriteOperationAfterExecution(String operation_id)throws GenericException, IntegrationException, ConnectionException, BackendErrorException;

}
