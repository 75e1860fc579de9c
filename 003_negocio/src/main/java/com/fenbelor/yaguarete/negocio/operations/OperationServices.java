/*
 * Declares the call that sends an operation request to a caller-chosen backend path and returns
 * its deserialized OperationResponse; OperationControlImpl picks that path from the operation's
 * restrictions, and OperationServicesImpl performs the request.
 */
package com.fenbelor.yaguarete.negocio.operations;

import com.fenbelor.yaguarete.beans.operation.OperationRequestBean;
import com.fenbelor.yaguarete.beans.operation.OperationResponse;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface OperationServices {

    /**
     * Envio la operacion al servicio indicado.
     * @param operationRequestBean
     * @param url
     * @return
     */
    public OperationResponse commitChanges(OperationRequestBean operationRequestBean, String url) throws GenericException, IntegrationException,
    ConnectionException, BackendErrorException;
}
