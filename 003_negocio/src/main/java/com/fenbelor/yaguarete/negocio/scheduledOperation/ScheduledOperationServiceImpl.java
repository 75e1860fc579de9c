/*
 * Spring service bean named scheduledOperationService that sends scheduled-operation requests to
 * the backend through the inherited httpClient and deserializes each reply into the matching
 * domain type. Scheduling reaches one path from two entry points. The interface method takes a
 * ScheduleTransferBean and returns a ScheduledOperationTransactionToken. A further public overload
 * takes a ScheduledOperation, returns a TransactionResult, and logs any failure before rethrowing
 * it. Both scheduling methods reject a null deserialized result through Spring's Assert and log
 * the serialized result at debug level.
 */
package com.fenbelor.yaguarete.negocio.scheduledOperation;

import com.fenbelor.yaguarete.beans.authorization.AuthorizationReportBean;
import com.fenbelor.yaguarete.beans.common.HolidaysBean;
import com.fenbelor.yaguarete.beans.scheduledOperation.ScheduleTransferBean;
import com.fenbelor.yaguarete.beans.scheduledOperation.ScheduledOperationBean;
import com.fenbelor.yaguarete.domain.common.HolidayFromCoreList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperation;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperationList;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperationTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service("scheduledOperationService")
public class ScheduledOperationServiceImpl extends AbstractYaguareteService implements ScheduledOperationService{

	/**
	 * Per-instance SLF4J logger named after the runtime class.
	 */
	Logger logger = LoggerFactory.getLogger(getClass());

	final String ADD_SCHEDULE = "A";
	final String CANCEL_SCHEDULE = "D";

	/**
	 * The bean is a singleton, so Spring injects a proxy that resolves the session of the current
	 * request on each use.
	 */
	@Autowired
	HttpSession session;

	/**
	 * Overload outside the interface that posts to the same path as
	 * scheduleOperation(ScheduleTransferBean). Every exception is logged and rethrown to the
	 * caller.
	 */
	public TransactionResult scheduleOperation(ScheduledOperation scheduledOperation) throws ConnectionException, IntegrationException, BackendErrorException {

		String response = null;
		// This TransactionResult only provides the deserialize call. The method returns what
		// deserialize produces.
		TransactionResult transactionResult = new TransactionResult();

		try {

			response = httpClient.getHTTPResponse(SCHEDULE_OPERATION_URL, scheduledOperation);
			transactionResult = (TransactionResult) transactionResult.deserialize(response);

			// A null result from deserialize makes this throw IllegalArgumentException. The catch
			// logs it and rethrows it to the caller.
			Assert.notNull(transactionResult);
			logger.debug(transactionResult.serialize());

		} catch (Exception e) {
			logger.error(e.getMessage());
			// Precise rethrow lets catch (Exception) rethrow without widening the throws clause.
			// The try block can throw only the declared checked exceptions and unchecked ones.
			throw e;
		}

		return transactionResult;
	}

	@Override
	public Resource getScheduledOperationReport(AuthorizationReportBean authorizationReportBean) throws IntegrationException, BackendErrorException, ConnectionException {
		return null;
	}

	@Override
	public ScheduledOperationTransactionToken scheduleOperation(ScheduleTransferBean scheduleTransferBean) throws IntegrationException, ConnectionException, BackendErrorException {
		String response = null;
		ScheduledOperationTransactionToken scheduledOperationTransactionToken = new ScheduledOperationTransactionToken();

		// Same path as the overload above, but the reply is read as a
		// ScheduledOperationTransactionToken instead of a TransactionResult.
		response = httpClient.getHTTPResponse(SCHEDULE_OPERATION_URL, scheduleTransferBean);
		scheduledOperationTransactionToken = (ScheduledOperationTransactionToken) scheduledOperationTransactionToken.deserialize(response);

		// Throws IllegalArgumentException on a null token. Unlike the overload, nothing here logs
		// the failure before it leaves the method.
		Assert.notNull(scheduledOperationTransactionToken);

		logger.debug(scheduledOperationTransactionToken.serialize());

		return scheduledOperationTransactionToken;
	}

	@Override
	public ScheduledOperationTransactionToken cancelScheduledOperation(ScheduledOperationBean scheduledOperationBean) throws IntegrationException, ConnectionException, BackendErrorException {

		// Unlike scheduleOperation, there is no null check here, so a null from deserialize is
		// returned as is.
		String response = httpClient.getHTTPResponse(CANCEL_SCHEDULED_OPERATION_PATH, scheduledOperationBean);
		ScheduledOperationTransactionToken scheduledOperations = new ScheduledOperationTransactionToken();
		scheduledOperations = (ScheduledOperationTransactionToken) scheduledOperations.deserialize(response);
		return scheduledOperations;

	}

	@Override
	public ScheduledOperationList getScheduledOperations(ScheduledOperationBean scheduledOperationBean) throws IntegrationException, ConnectionException, BackendErrorException  {
		ScheduledOperationList scheduledOperations = new ScheduledOperationList();
		String response = httpClient.getHTTPResponse(GET_SCHEDULED_OPERATIONS_PATH, scheduledOperationBean);
		scheduledOperations = (ScheduledOperationList) scheduledOperations.deserialize(response);
		return scheduledOperations;
	}

	@Override
	public ScheduledOperation getScheduledOperationDetail(ScheduledOperationBean scheduledOperationBean) throws IntegrationException, BackendErrorException, ConnectionException {

		ScheduledOperation scheduledOperation = new ScheduledOperation();
		String response = httpClient.getHTTPResponse(GET_SCHEDULED_OPERATIONS_DETAIL_PATH, scheduledOperationBean);
		// The detail request reuses ScheduledOperationBean, and its reply maps to a single
		// ScheduledOperation rather than a list.
		scheduledOperation = (ScheduledOperation) scheduledOperation.deserialize(response);

		return scheduledOperation;
	}

	@Override
	public HolidayFromCoreList getScheduledOperationsHolidays(HolidaysBean holidaysBean) throws IntegrationException, BackendErrorException, ConnectionException {
		HolidayFromCoreList holidaysList = new HolidayFromCoreList();
		String response = httpClient.getHTTPResponse(GET_SCHEDULED_OPERATIONS_HOLIDAYS_PATH, holidaysBean);
		holidaysList = (HolidayFromCoreList) holidaysList.deserialize(response);
		return holidaysList;
	}
}
