/*
 * Performs the backend call behind OperationServices: it sends the request bean to whatever path
 * the caller gives and deserializes the reply into an OperationResponse, using the httpClient
 * inherited from AbstractYaguareteService.
 */
package com.fenbelor.yaguarete.negocio.operations;

import com.fenbelor.yaguarete.beans.operation.OperationRequestBean;
import com.fenbelor.yaguarete.beans.operation.OperationResponse;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

@Service("operationServices")
public class OperationServicesImpl extends AbstractYaguareteService implements OperationServices {

    @Override
    public OperationResponse commitChanges(OperationRequestBean operationRequestBean, String url) throws GenericException,
            IntegrationException, ConnectionException, BackendErrorException {
        // The path is not fixed here; OperationControlImpl passes either URL_OPERATION_COMMIT or
        // URL_OPERATION_INFO. Deserialization errors are not caught.
        String backendResponse = httpClient.getHTTPResponse(url, operationRequestBean);
        OperationResponse operationResponse = new OperationResponse();
        operationResponse = operationResponse.deserialize(backendResponse);
        return operationResponse;
    }
}
