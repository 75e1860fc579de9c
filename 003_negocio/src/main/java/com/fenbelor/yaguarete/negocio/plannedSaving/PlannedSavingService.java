/*
 * Declares the planned-saving operations: simulating a saving plan, requesting a scheduled saving
 * and fetching its statement, each of which may fail with integration, backend or connection
 * exceptions. The path constants are shared with the implementing class, which sends its requests
 * to them.
 */
package com.fenbelor.yaguarete.negocio.plannedSaving;

import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.plannedSaving.PlannedSavingRequestBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.saving.ScheduledSavingToken;
import com.fenbelor.yaguarete.domain.saving.SimulationResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface PlannedSavingService {
	
	public static final String PLANNED_SAVING_PATH = "/serv/accounts/scheduled_savings.xml";
	public static final String SCHEDULED_SAVING_STATEMENT = "/serv/scheduled_saving_statement";
	/**
	 * See the simulation Amounts.
	 * @param bean {@link PlannedSavingRequestBean}
	 * @return SimulationResult {@link SimulationResult} The result of the simulation
	 * @throws IntegrationException {@link IntegrationException}
	 * @throws BackendErrorException 
	 * @throws ConnectionException 
	 */
	public SimulationResult simulate(PlannedSavingRequestBean bean)
			throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Takes the same request bean type as simulate; the implementation posts it to the same path
	 * and reads the reply back as a token instead of a simulation result.
	 */
	public ScheduledSavingToken requestScheduledSaving(PlannedSavingRequestBean plannedSavingRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public Resource getScheduledSavingStatement(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException;
}
