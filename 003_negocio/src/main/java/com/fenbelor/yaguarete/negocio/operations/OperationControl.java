package com.fenbelor.yaguarete.negocio.operations;

import com.fenbelor.yaguarete.beans.operation.OperationResponse;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * Commits a pending operation on the host; the restriction keys decide which password goes with it
 * and which path receives it.
 */
public interface OperationControl {
    
    /**
     * Servicio de commit de la operacion.
     */
    public static final String URL_OPERATION_COMMIT = "/serv/operations/commit";
    
    /**
     * Servicio de la operacion usado con soft token.
     */
    public static final String URL_OPERATION_INFO = "/serv/operations/info";
    
    /**
     * Key word de la clave de operacion.
     */
    public static final String KW_OPERATION_PASSWORD = "operationPassword";
    
    /**
     * Restricciones en la ejecucion de la tarea.
     */
    public static final String TX_NONE = "txNone";
    /**
     * These are matched against the restrictions list in the order pin, token, soft token, none; a
     * list with none of them is rejected.
     */
    public static final String TX_PIN = "txPin";
    public static final String TX_TOKEN = "txToken";
    public static final String TX_SFT_TOKEN = "txSoftToken";

    /**
     * Hago el commit de cambios en el host.
     * @param operationTokenCode
     * @param restrictions
     * @param transactionalPassword
     * @param dynamicPassword
     * @return
     * @throws GenericException
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public OperationResponse commitChanges(String operationTokenCode, List<String> restrictions, String transactionalPassword, String dynamicPassword) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
    
}
