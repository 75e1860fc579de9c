/*
 * Fetches the risk rating by sending the token bean to the risk-rating path and deserializing the
 * reply.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.profile.RiskRating;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("riskRatingService")
public class RiskRatingServiceImpl extends AbstractYaguareteService implements RiskRatingService  {

	@Override
	public RiskRating getRiskRating(TokenBean tokenBean) throws GenericException, IntegrationException,
			ConnectionException, BackendErrorException {

		// Client exceptions pass through unchanged; only deserialization and cast failures below
		// are logged, through the logger inherited from the superclass, and rethrown as
		// GenericException with the message alone.
		String response = httpClient.getHTTPResponse(RISK_RATING_OPERATION_PATH, tokenBean);
		try{
			RiskRating riskRating= new RiskRating();
			riskRating = (RiskRating) riskRating.deserialize(response);
		return riskRating;
	} catch(Exception e){
		logger.error(e.getMessage());
		 throw new GenericException(e.getMessage());
		}

	
	}
}
