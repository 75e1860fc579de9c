/*
 * Fetches the caller's Everilion connection data with a single backend request. The token is sent
 * to the connection-info path through the inherited httpClient, and the text reply is turned into
 * an EverilionConnectionData. The class is registered as the Spring bean
 * everilionConnectionService.
 */
package com.fenbelor.yaguarete.negocio.complementary;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.complementary.everilion.EverilionConnectionData;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("everilionConnectionService")
public class EverilionConnectionServiceImpl extends AbstractYaguareteService implements EverilionConnectionService{
	
	/**
	 * Call to backend for getting EverilionConnectionData
	 * @param userTokenData
	 * @return EverilionConnectionData
	 * @throws IntegrationException
	 * @throws ConnectionException
	 * @throws BackendErrorException
	 */
	@Override
	public EverilionConnectionData getConnectionInfo(TokenBean userTokenData) throws IntegrationException, ConnectionException, BackendErrorException{
		
		// This empty instance is only the receiver for deserialize. The object that deserialize
		// returns replaces it, so the fields of this instance are never read.
		EverilionConnectionData connData = new EverilionConnectionData();
		// Nothing here catches exceptions, so whatever the request or parsing throws passes
		// straight to the caller.
		String response = httpClient.getHTTPResponse(CONNECTION_INFO_PATH, userTokenData);
		
		connData = (EverilionConnectionData) connData.deserialize(response);
		return connData;
	}

}
