/*
 * Declares the lookup of the client's risk rating from a token bean; RISK_RATING_OPERATION_PATH is
 * the path the implementation sends that bean to.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.profile.RiskRating;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface RiskRatingService  {

	public static final String RISK_RATING_OPERATION_PATH = "/serv/risk_rating";

	public RiskRating getRiskRating(TokenBean tokenBean) throws GenericException, IntegrationException,
	  ConnectionException, BackendErrorException;

}
