/*
 * Implements the checkbook operations with one pattern: each method sends its request object to
 * one operation path through the inherited httpClient, passes the reply text to the deserialize
 * method of a fresh domain object, casts the result and returns it or a value taken from it.
 * Beyond the injected HTTP client and session, no state is kept between calls. orderCheckbook is
 * the only method that touches the session, clearing two attributes before ordering, and the only
 * one that catches deserialization failures instead of letting them propagate.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.annotation.Coding;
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
import com.fenbelor.yaguarete.domain.account.CitiesList;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.Neighborhood;
import com.fenbelor.yaguarete.domain.account.NeighborhoodsList;
import com.fenbelor.yaguarete.domain.checks.Check;
import com.fenbelor.yaguarete.domain.checks.CheckAuthorized;
import com.fenbelor.yaguarete.domain.checks.CheckAuthorizedList;
import com.fenbelor.yaguarete.domain.checks.CheckList;
import com.fenbelor.yaguarete.domain.checks.Checkbook;
import com.fenbelor.yaguarete.domain.checks.CheckbookActivationResponse;
import com.fenbelor.yaguarete.domain.checks.CheckbookList;
import com.fenbelor.yaguarete.domain.checks.CheckbookRequestTransactionToken;
import com.fenbelor.yaguarete.domain.checks.CheckbookType;
import com.fenbelor.yaguarete.domain.checks.CheckbookTypeList;
import com.fenbelor.yaguarete.domain.checks.CheckbookUserAuthorizerTransactionToken;
import com.fenbelor.yaguarete.domain.checks.OrderedChecksCount;
import com.fenbelor.yaguarete.domain.common.UserDirection;
import com.fenbelor.yaguarete.domain.common.UserDirectionList;
import com.fenbelor.yaguarete.domain.common.UserDirectionTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio para operaciones relacionadas con chequeras.
 * 
 * @see CheckbookService
 */
@Service("checkbookService")
public class CheckbookServiceImpl extends AbstractYaguareteService implements
		CheckbookService {
	
	/**
	 * The user's HTTP session, injected by Spring; only orderCheckbook uses it.
	 */
	@Autowired
	HttpSession session;
	
	@SuppressWarnings("unchecked")
	@Coding
	@Override
	public List<Checkbook> getCheckbooks(CheckbookBean checkbookBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		
		// This fresh CheckbookList only serves to call deserialize; the object that call returns
		// replaces it and is handed back directly, so the list type itself is the List<Checkbook>
		// callers receive.
		CheckbookList checkbookList = new CheckbookList();

		// Exceptions from the HTTP call pass straight to the caller, since nothing here is caught.
		String response = httpClient.getHTTPResponse(CHECKBOOKS_OPERATION_PATH, checkbookBean);

		checkbookList = (CheckbookList) checkbookList.deserialize(response);
		return checkbookList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CheckbookType> getCheckbookType(CheckbookTypeBean typeBean)
			throws BackendErrorException, IntegrationException,
			ConnectionException {
		
		CheckbookTypeList checkbookTypeList = new CheckbookTypeList();
		
		// Same deserialize-and-return steps as getCheckbooks, but against the /info checkbook
		// types path.
		String response = httpClient.getHTTPResponse(CHECKBOOK_TYPE_PATH,typeBean);

		checkbookTypeList = (CheckbookTypeList) checkbookTypeList.deserialize(response);
		return checkbookTypeList;
		
	}	
	
	@SuppressWarnings("unchecked")
	@Coding
	@Override
	public List<Check> getCheckbookChecks(CheckbookChecksBean checkbookCheckBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		
		CheckList checkList = new CheckList();
		
		// The checks of one checkbook, selected by the criteria in checkbookCheckBean; the
		// CheckList is returned as the list.
		String response = httpClient.getHTTPResponse(CHECKBOOK_CHECKS_OPERATION_PATH,checkbookCheckBean);

		checkList= (CheckList) checkList.deserialize(response);
		return checkList;
	}

	/* (non-Javadoc)
	 * @see com.fenbelor.yaguarete.negocio.CheckbookService#getOrderedCheckbookCount(java.lang.String)
	 */
	@Override
	public Integer getOrderedCheckbookCount(String token)
			throws ConnectionException, IntegrationException,
			BackendErrorException {
		
		// The raw token string is wrapped in a TokenBean to serve as the request object, whereas
		// getUserDirections and getCheckbookAuthorized receive theirs ready-made.
		TokenBean tokenBean = new TokenBean(token); 
		OrderedChecksCount integerBean = new OrderedChecksCount();
		
		String response = httpClient.getHTTPResponse(ORDERED_CHECKBOOK_COUNT_PATH, tokenBean);
		integerBean = (OrderedChecksCount) integerBean.deserialize(response);
		
		// Only the count of the deserialized OrderedChecksCount reaches the caller; the wrapper
		// itself is discarded.
		return integerBean.getCount();
	}
	
	@Coding
	@Override
	public CheckbookRequestTransactionToken orderCheckbook(
			OrderCheckbookBean orderCheckbookBean) throws ConnectionException,
			IntegrationException, BackendErrorException {
		
		// Both attributes are removed before the HTTP call, so they are gone even if the order
		// request then throws, and later getAttribute calls for either name return null until
		// something sets them again.
		session.removeAttribute("globalPositionSessionCache");
		session.removeAttribute("pendingAuthorizationList");
				
		// Built up front so that if deserialization fails, this freshly constructed token is
		// returned rather than null.
		CheckbookRequestTransactionToken checkbookToken = new CheckbookRequestTransactionToken();
		String response = httpClient.getHTTPResponse(ORDER_CHECKBOOK_PATH,orderCheckbookBean);
				
		try {
			// Any exception from deserialize is logged by message only and swallowed, while
			// exceptions from getHTTPResponse above are outside the try and still propagate.
			checkbookToken = (CheckbookRequestTransactionToken) checkbookToken.deserialize(response);
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return checkbookToken;
		
	}

	@Override
	public List<UserDirection> getUserDirections(TokenBean token)
			throws ConnectionException, IntegrationException,
			BackendErrorException {
				
		UserDirectionList userDirectionList = new UserDirectionList();
		
		String response = httpClient.getHTTPResponse(CHECKBOOK_HOME_DIRECTIONS_PATH, token);
		
		// Deserialized the same way as getCheckbooks; the UserDirectionList itself is the returned
		// list.
		userDirectionList= (UserDirectionList) userDirectionList.deserialize(response);
		return userDirectionList;
	}

	@Override
	public List<City> getCities(CitiesRequestBean citiesRequestBean)
			throws ConnectionException, IntegrationException,
			BackendErrorException {
		
		CitiesList citiesList = new CitiesList();
		
		String response= httpClient.getHTTPResponse(CHECKBOOK_GET_CITIES_PATH, citiesRequestBean);
		citiesList = (CitiesList) citiesList.deserialize(response);
		// Unlike getCheckbooks, the wrapper is not returned: the inner list is taken out of
		// CitiesList with getCities.
		return citiesList.getCities();
		
	}

	@Override
	public List<Neighborhood> getNeighborhoods(NeighborhoodsRequestBean neighborhoodsRequestBean)
			throws ConnectionException, IntegrationException,
			BackendErrorException {
		
		NeighborhoodsList neighborhoodsList = new NeighborhoodsList();
		
		String response= httpClient.getHTTPResponse(CHECKBOOK_GET_NEIGHBORHOODS_PATH, neighborhoodsRequestBean);
		neighborhoodsList = (NeighborhoodsList) neighborhoodsList.deserialize(response);
		// Same unwrapping as getCities, through NeighborhoodsList.getNeighborhoods.
		return neighborhoodsList.getNeighborhoods();
		
	}

	@Override
	public List<CheckAuthorized> getCheckbookAuthorized(TokenBean token)
			throws ConnectionException, IntegrationException,
			BackendErrorException {
				
		CheckAuthorizedList checkAuthorizedList = new CheckAuthorizedList();
		
		// The CheckAuthorizedList read from CHECHBOOK_GET_AUTHORIZED_PATH is itself the returned
		// list.
		String response= httpClient.getHTTPResponse(CHECHBOOK_GET_AUTHORIZED_PATH, token);
		checkAuthorizedList = (CheckAuthorizedList) checkAuthorizedList.deserialize(response);
		return checkAuthorizedList;
		
	}

	@Override
	public UserDirectionTransactionToken updateDirection(UserDirectionBean userDirectionBean) throws
			ConnectionException, IntegrationException,
			BackendErrorException {
		
		// This overload and the one taking a UserDirection share the path and reply handling; only
		// the request object differs, so a change to reply handling must be made in both.
		String response= httpClient.getHTTPResponse(CHECHBOOK_UPDATE_DIRECTION_PATH, userDirectionBean);		
		UserDirectionTransactionToken userDirectionTransactionToken = 
			(UserDirectionTransactionToken) (new UserDirectionTransactionToken()).deserialize(response);		
		return userDirectionTransactionToken;
		
	}
	
	@Override
	public UserDirectionTransactionToken updateDirection(UserDirection userDirection) throws
			ConnectionException, IntegrationException,
			BackendErrorException {
		
		String response= httpClient.getHTTPResponse(CHECHBOOK_UPDATE_DIRECTION_PATH, userDirection);
		UserDirectionTransactionToken userDirectionTransactionToken = 
			(UserDirectionTransactionToken) (new UserDirectionTransactionToken()).deserialize(response);	
		
		return userDirectionTransactionToken;
		
	}
	
	@Override
	public CheckbookUserAuthorizerTransactionToken updateUserAuthorized(CheckAuthorizedBean checkAuthorizedBean) throws
			ConnectionException, IntegrationException,
			BackendErrorException {
		
		// Deserialization failures propagate here, unlike in orderCheckbook.
		String response = httpClient.getHTTPResponse(CHECKBOOK_UPDATE_AUTHORIZED_PATH, checkAuthorizedBean);		
		CheckbookUserAuthorizerTransactionToken checkbookUserAuthorizer = 
			(CheckbookUserAuthorizerTransactionToken) (new CheckbookUserAuthorizerTransactionToken()).deserialize(response);	
		
		return checkbookUserAuthorizer;
		
	}

	@Coding
	@Override
	public CheckbookActivationResponse requestCheckbookActivation(
			CheckbookActivationRequestBean bean) throws ConnectionException,
			IntegrationException, BackendErrorException {
		
		CheckbookActivationResponse checkbookActivationResponse = new CheckbookActivationResponse();
		
		// Sends the activation request to CHECKBOOK_ACTIVATION_REQUEST and returns the
		// deserialized CheckbookActivationResponse.
		String response = httpClient.getHTTPResponse(CHECKBOOK_ACTIVATION_REQUEST, bean);
		checkbookActivationResponse = (CheckbookActivationResponse) checkbookActivationResponse.deserialize(response);
		
		return checkbookActivationResponse;
	}	
}
