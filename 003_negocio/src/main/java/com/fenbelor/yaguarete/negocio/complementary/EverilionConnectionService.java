/*
 * Declares how to fetch Everilion connection data for a user token, and fixes the backend path the
 * implementation sends that token to.
 */
package com.fenbelor.yaguarete.negocio.complementary;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.complementary.everilion.EverilionConnectionData;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface EverilionConnectionService {
	
	/**
	 * Interface fields are implicitly public static final, so the implementation refers to this
	 * path without qualifying it.
	 */
	public final static String CONNECTION_INFO_PATH = "/serv/everilion/connection_info";
	
	public EverilionConnectionData getConnectionInfo(final TokenBean userTokenData) throws IntegrationException, ConnectionException, 
																							BackendErrorException;

}
