/*
 * Fetches labels, parameter values and availability flags as unparsed strings through its own
 * injected HTTP client, always using the three-argument getHTTPResponse with true. Each method
 * logs and swallows any exception, so a failed call returns null instead of throwing, even though
 * the signatures declare the checked exceptions.
 */
package com.fenbelor.yaguarete.negocio.label;

import com.fenbelor.yaguarete.beans.label.LabelBean;
import com.fenbelor.yaguarete.beans.label.MontoBean;
import com.fenbelor.yaguarete.beans.label.OfferEnableBean;
import com.fenbelor.yaguarete.beans.label.PlazoBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.util.http.HttpClientService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("labelService")
public class LabelServiceImpl extends AbstractYaguareteService implements LabelService {

	/**
	 * Declaring this field hides the httpClient inherited from AbstractYaguareteService, which
	 * KeyEasyServiceImpl uses, so these methods call the bean Spring injects here.
	 */
	@Autowired
	protected HttpClientService httpClient;

	@Override
	public String getLabel(LabelBean labelBean)
			throws IntegrationException, BackendErrorException,ConnectionException {
		
		// Stays null when the call throws; callers must treat null as failure, since no exception
		// reaches them.
		String response = null;
		try {
		response  = httpClient.getHTTPResponse(INFO_DISCLAIMER_OPERATION_PATH, labelBean,true);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		return response;

	}
	
	
	@Override
	public String getPlazo(PlazoBean plazo)
			throws IntegrationException, BackendErrorException,ConnectionException {
		
		String response = null;
		try {
			// Same path as getMonto and getFixedSavingAvailable; the request bean is the only
			// difference between these three calls.
			response  = httpClient.getHTTPResponse(CORE_PARAMETER_PATH, plazo,true);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		return response;

	}
	
	@Override
	public String getMonto(MontoBean monto)
			throws IntegrationException, BackendErrorException,ConnectionException {
		
		String response = null;
		try {
			response  = httpClient.getHTTPResponse(CORE_PARAMETER_PATH, monto,true);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		return response;

	}
	
	 @Override
	    public String getFixedSavingAvailable(OfferEnableBean offerEnableBean) throws IntegrationException, BackendErrorException, ConnectionException {
	        String response = null;
	        try {
	            response = httpClient.getHTTPResponse(CORE_PARAMETER_PATH, offerEnableBean,true);
	        } catch (Exception e) {
	            logger.error(e.getMessage(), e);
	        }
	        return response;
	    }
	 
	 @Override
	    public String getPreapprovedAvailable(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
	     
		 String response = null;
	        try {
	            // Unlike the KeyEasy calls, no access token is filled in here; the TokenBean is
	            // sent exactly as the caller built it.
	            response = httpClient.getHTTPResponse(PREAPPROVED_AVAILABLE_PATH, tokenBean,true);
	        } catch (Exception e) {
	            logger.error(e.getMessage(), e);
	        }
	     return response;
	    }

}
