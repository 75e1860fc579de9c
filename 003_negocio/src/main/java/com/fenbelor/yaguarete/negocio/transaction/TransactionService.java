/*
 * Declares commit and info for a transaction token, each returning a TransactionResult parsed from
 * the backend reply.
 */
package com.fenbelor.yaguarete.negocio.transaction;

import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.BusinessException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Type parameter T only ties clazz to its Class object. clazz picks the class that is instantiated
 * to parse the reply; it must implement JAXBAspect.JAXBInterface and yield a TransactionResult.
 */
public interface TransactionService {
	
	static final String COMMIT_TRANSACTION_PATH = "/serv/commit_transaction";
	static final String INFO_TRANSACTION_PATH = "/serv/commit_tran_info";

	<T> TransactionResult commit(TransactionTokenBean bean, Class<T> clazz) throws ConnectionException, IntegrationException,
			BackendErrorException, BusinessException;

	<T> TransactionResult info(TransactionTokenBean bean, Class<T> clazz) throws ConnectionException, IntegrationException,
			BackendErrorException, BusinessException;
}
