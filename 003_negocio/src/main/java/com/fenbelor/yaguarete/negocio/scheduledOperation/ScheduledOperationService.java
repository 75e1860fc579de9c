/*
 * Declares the scheduled-operation calls of the business layer: scheduling and cancelling an
 * operation, listing scheduled operations, reading one in detail, fetching holidays for scheduling
 * and fetching a report Resource. Scheduling and cancelling both return a
 * ScheduledOperationTransactionToken. Every method may throw the integration, backend-error and
 * connection exceptions.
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
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface ScheduledOperationService {
	
	/**
	 * Paths used by the implementation: SCHEDULE_OPERATION_URL for scheduleOperation,
	 * CANCEL_SCHEDULED_OPERATION_PATH for cancelScheduledOperation, GET_SCHEDULED_OPERATIONS_PATH
	 * for getScheduledOperations, GET_SCHEDULED_OPERATIONS_DETAIL_PATH for
	 * getScheduledOperationDetail and GET_SCHEDULED_OPERATIONS_HOLIDAYS_PATH for
	 * getScheduledOperationsHolidays. No path is tied to getScheduledOperationReport.
	 */
	public static final String SCHEDULE_OPERATION_URL 						= "/serv/schedule_operation";
	public static final String CANCEL_SCHEDULED_OPERATION_PATH 				= "/serv/cancel_scheduled_operation";
	public static final String GET_SCHEDULED_OPERATIONS_PATH 				= "/serv/get_scheduled_operation";	
	public static final String GET_SCHEDULED_OPERATIONS_DETAIL_PATH 		= "/serv/get_scheduled_operation_detail";
	public static final String GET_SCHEDULED_OPERATIONS_HOLIDAYS_PATH 		= "/serv/get_holidays_for_schedules";
	
	public Resource getScheduledOperationReport(AuthorizationReportBean authorizationReportBean)throws IntegrationException, BackendErrorException, ConnectionException;
	
	public ScheduledOperationTransactionToken cancelScheduledOperation(ScheduledOperationBean scheduledOperationBean)throws IntegrationException, ConnectionException, BackendErrorException;
	
	/**
	 * The list and the detail calls take the same ScheduledOperationBean; only the path tells them
	 * apart.
	 */
	public ScheduledOperationList getScheduledOperations(ScheduledOperationBean scheduledOperationBean)throws IntegrationException, BackendErrorException, ConnectionException;
	
	public ScheduledOperation getScheduledOperationDetail(ScheduledOperationBean scheduledOperationBean)throws IntegrationException, BackendErrorException, ConnectionException;
	
	public ScheduledOperationTransactionToken scheduleOperation(ScheduleTransferBean scheduleTransferBean) throws IntegrationException, ConnectionException, BackendErrorException;

	/**
	 * Returns the holidays as a HolidayFromCoreList deserialized from the backend reply.
	 */
	public HolidayFromCoreList getScheduledOperationsHolidays(HolidaysBean date) throws IntegrationException, BackendErrorException, ConnectionException;

}
