/*
 * Implements the planned-saving operations as calls through the inherited httpClient, each turning
 * the reply text into a domain object with that object's deserialize method. simulate and
 * requestScheduledSaving both serialize the request bean to JSON, attach the current user token
 * and POST it to PLANNED_SAVING_PATH; they differ only in the type they read back. The statement
 * call uses the two-argument getHTTPResponse with the bean itself and does no exception wrapping.
 */
package com.fenbelor.yaguarete.negocio.plannedSaving;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.plannedSaving.PlannedSavingRequestBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.saving.ScheduledSavingToken;
import com.fenbelor.yaguarete.domain.saving.SimulationResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.fenbelor.yaguarete.util.json.JsonUtil;

import java.io.IOException;

import org.springframework.stereotype.Service;

@Service("plannedSavingService")
public class PlannedSavingServiceImpl extends AbstractYaguareteService implements PlannedSavingService {
	/*
	 * (non-Javadoc)
	 * @see com.fenbelor.yaguarete.negocio.plannedSaving.PlannedSavingService#simulate(com.fenbelor.yaguarete.beans.plannedSaving.PlannedSavingRequestBean)
	 */
	@Override
	public SimulationResult simulate(PlannedSavingRequestBean bean) throws  BackendErrorException, ConnectionException, IntegrationException {

		try {

			// The token is read from UserUtil at call time rather than taken from the bean.
			String response = httpClient.getHTTPResponse(PLANNED_SAVING_PATH, JsonUtil.getJsonFormat(bean), UserUtil.getUserToken(), "POST");

			SimulationResult simulationResult = (SimulationResult) new SimulationResult().deserialize(response);
			// The result's requested amount is set from the request bean after deserializing, so
			// it reflects what was asked rather than anything in the reply.
			simulationResult.setRequestedAmount(bean.getAmount());
			return simulationResult;
		} catch (UnsupportedOperationException | GenericException | IOException ex) {
			throw new IntegrationException(ex);
		} 
	}

	@Override
	public ScheduledSavingToken requestScheduledSaving(
			PlannedSavingRequestBean plannedSavingRequestBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		
		try {

			String response = httpClient.getHTTPResponse(PLANNED_SAVING_PATH, JsonUtil.getJsonFormat(plannedSavingRequestBean), UserUtil.getUserToken(), "POST");

			ScheduledSavingToken scheduledSavingToken = (ScheduledSavingToken) new ScheduledSavingToken().deserialize(response);
			
			return scheduledSavingToken;
		} catch (UnsupportedOperationException | GenericException | IOException ex) {
			throw new IntegrationException(ex);
		} 
		
	}

	@Override
	@Coding
	public Resource getScheduledSavingStatement(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException {
		// The empty Resource only serves to call deserialize; the object that call returns
		// replaces it.
		Resource resource = new Resource();

		String response = httpClient.getHTTPResponse(SCHEDULED_SAVING_STATEMENT, accountStatementBean);

		resource = (Resource) resource.deserialize(response);

		return resource;
	}
}
