/*
 * Contract for the checkbook operations: listing checkbooks, their checks and checkbook types,
 * counting and ordering checkbooks, reading and updating user directions and check authorizers,
 * looking up cities and neighborhoods, and requesting activation. Each constant is a backend
 * operation path, and CheckbookServiceImpl sends the given request object to one path per method
 * and deserializes the reply. Every method declares the same three exceptions,
 * IntegrationException, BackendErrorException and ConnectionException, in varying order.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.beans.account.CheckbookActivationRequestBean;
import com.fenbelor.yaguarete.beans.checks.CheckAuthorizedBean;
import com.fenbelor.yaguarete.beans.checks.CheckbookBean;
import com.fenbelor.yaguarete.beans.checks.CheckbookChecksBean;
import com.fenbelor.yaguarete.beans.checks.CheckbookTypeBean;
import com.fenbelor.yaguarete.beans.checks.CitiesRequestBean;
import com.fenbelor.yaguarete.beans.checks.NeighborhoodsRequestBean;
import com.fenbelor.yaguarete.beans.checks.OrderCheckbookBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.common.UserDirectionBean;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.Neighborhood;
import com.fenbelor.yaguarete.domain.checks.Check;
import com.fenbelor.yaguarete.domain.checks.CheckAuthorized;
import com.fenbelor.yaguarete.domain.checks.Checkbook;
import com.fenbelor.yaguarete.domain.checks.CheckbookActivationResponse;
import com.fenbelor.yaguarete.domain.checks.CheckbookRequestTransactionToken;
import com.fenbelor.yaguarete.domain.checks.CheckbookType;
import com.fenbelor.yaguarete.domain.checks.CheckbookUserAuthorizerTransactionToken;
import com.fenbelor.yaguarete.domain.common.UserDirection;
import com.fenbelor.yaguarete.domain.common.UserDirectionTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * Defines operations related to checkbooks.
 */
public interface CheckbookService 	{

	/**
	 * Requested by getCheckbooks with the CheckbookBean it receives.
	 */
	public final static String CHECKBOOKS_OPERATION_PATH = "/serv/checkbooks";
	/**
	 * Requested by getCheckbookChecks to list the checks of one checkbook.
	 */
	public final static String CHECKBOOK_CHECKS_OPERATION_PATH = "/serv/checkbook_checks";	
	/**
	 * Unlike the other checkbook paths, this one is under /info, the same prefix as the branch
	 * list in BranchService.
	 */
	public final static String CHECKBOOK_TYPE_PATH = "/info/checkbook_types"; 	
	/**
	 * Requested by getOrderedCheckbookCount with the caller's token wrapped in a TokenBean.
	 */
	public final static String ORDERED_CHECKBOOK_COUNT_PATH = "/serv/ordered_checkbooks_count";
	public final static String ORDER_CHECKBOOK_PATH = "/serv/order_checkbook";
	/**
	 * getUserDirections sends the caller's TokenBean to this path.
	 */
	public final static String CHECKBOOK_HOME_DIRECTIONS_PATH  = "/serv/get_user_directions";
	public final static String CHECKBOOK_GET_CITIES_PATH = "/serv/get_cities";
	public final static String CHECKBOOK_GET_NEIGHBORHOODS_PATH = "/serv/get_neighborhoods";
	/**
	 * Both updateDirection overloads use this single path, with either a UserDirectionBean or a
	 * UserDirection as the request object.
	 */
	public final static String CHECHBOOK_UPDATE_DIRECTION_PATH = "/serv/upd_user_direction";
	/**
	 * updateUserAuthorized writes through this path, while getCheckbookAuthorized reads through
	 * the path on the next line.
	 */
	public final static String CHECKBOOK_UPDATE_AUTHORIZED_PATH = "/serv/upd_check_authorizer";
	public final static String CHECHBOOK_GET_AUTHORIZED_PATH = "/serv/get_check_auth";
	/**
	 * requestCheckbookActivation sends its CheckbookActivationRequestBean to this path.
	 */
	public final static String CHECKBOOK_ACTIVATION_REQUEST = "/serv/checkbook/activation";
	public final static String CHECKBOOK_ACTIVATION_REQUEST_CONFIRMATION = "/serv/checkbook/activation_confirmation";
	
	/**
	 * Obtiene las chequeras segun un CheckbookBean 
	 * 
	 * @see CheckbookBean
	 * @param checkbookBean bean con los datos necesarios
	 * @return lista de Checkbook
	 * @throws ConnectionException
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 */
	public List<Checkbook> getCheckbooks(CheckbookBean checkbookBean)  throws
	IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Obtiene los cheques de una chequera segun un CheckbookChecksBean.
	 */
	public List<Check> getCheckbookChecks(CheckbookChecksBean checkbookBean) throws
	IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Returns the checkbook types for the criteria in the bean, requested from
	 * CHECKBOOK_TYPE_PATH.
	 */
	public List<CheckbookType> getCheckbookType(CheckbookTypeBean checkbookTypeBean) throws
	BackendErrorException, IntegrationException, ConnectionException;
	
	/**
	 * Obtiene la cantidad de chequeras pedidas mediante el token del usuario.
	 * 
	 * @param token
	 * @throws IntegrationException
	 * @throws ConnectionException
	 */
	public Integer getOrderedCheckbookCount(String token) throws
	BackendErrorException, IntegrationException, ConnectionException;
	
	/**
	 * Places a checkbook order and returns the transaction token built from the reply; in
	 * CheckbookServiceImpl a reply that fails to deserialize yields a freshly constructed token
	 * instead of an exception.
	 */
	public CheckbookRequestTransactionToken orderCheckbook (OrderCheckbookBean orderCheckbookBean) throws
	ConnectionException, IntegrationException, BackendErrorException;
	
	/**
	 * Lists the directions registered for the user identified by the token.
	 */
	public List <UserDirection> getUserDirections(TokenBean tokenBean) throws
	ConnectionException, IntegrationException, BackendErrorException;
	
	/**
	 * Returns the cities matching the request bean; the implementation unwraps the list held by a
	 * CitiesList.
	 */
	public List<City> getCities(CitiesRequestBean citiesReqBean) throws
	ConnectionException, BackendErrorException, IntegrationException;
	
	/**
	 * Returns the neighborhoods matching the request bean, unwrapped from a NeighborhoodsList.
	 */
	public List<Neighborhood> getNeighborhoods(NeighborhoodsRequestBean neighborRequestBean) throws 
	ConnectionException, BackendErrorException, IntegrationException;
	
	/**
	 * Returns the CheckAuthorized entries for the user identified by the token.
	 */
	public List<CheckAuthorized> getCheckbookAuthorized(TokenBean tokenBean) throws
	ConnectionException, BackendErrorException, IntegrationException;
	
	/**
	 * Updates one user direction; the overload below takes the domain UserDirection instead of the
	 * request bean and uses the same path.
	 */
	public UserDirectionTransactionToken updateDirection(UserDirectionBean userDirectionBean) throws
	ConnectionException, BackendErrorException, IntegrationException;
	
	public UserDirectionTransactionToken updateDirection(UserDirection userDirectionBean) throws
	ConnectionException, BackendErrorException, IntegrationException;
	
	/**
	 * Updates a check authorizer and returns the transaction token built from the reply.
	 */
	public CheckbookUserAuthorizerTransactionToken updateUserAuthorized(CheckAuthorizedBean checkAuthorizedBean) throws
	ConnectionException, BackendErrorException, IntegrationException;
	
	/**
	 * Requests checkbook activation and returns the deserialized activation response.
	 */
	public CheckbookActivationResponse requestCheckbookActivation(CheckbookActivationRequestBean bean) throws 
	ConnectionException, BackendErrorException, IntegrationException;

}
