/*
 * Declares the global-position contract: fetching the overall product summary, reading it from the
 * session with a fallback fetch, and fetching product conditions and credit lines. Each call goes
 * to one of the three gateway paths listed here, and every method can fail with integration,
 * backend or connection exceptions.
 */
package com.fenbelor.yaguarete.negocio.globalPosition;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.globalPosition.ConditionsBean;
import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.domain.account.ConditionsList;
import com.fenbelor.yaguarete.domain.creditLine.CreditLine;
import com.fenbelor.yaguarete.domain.globalPosition.GlobalPosition;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface GlobalPositionService {

	String GLOBAL_POSITION_OPERATION_PATH = "/serv/global_position";
	String PRODUCT_CONDITIONS_PATH = "/serv/get_conditions";
	String CREDIT_LINE_PATH = "/serv/get_credit_lines";

	GlobalPosition getGlobalPosition(GlobalPositionBean globalPositionBean)  throws IntegrationException, BackendErrorException, ConnectionException;

	ConditionsList getConditions(ConditionsBean conditionsBean) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Takes no token; the implementation reads the user token itself when the session holds no
	 * position.
	 */
	GlobalPosition getGlobalPositionFromSession() throws IntegrationException, BackendErrorException, ConnectionException;
	
	CreditLine getCreditLine(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;	

}
