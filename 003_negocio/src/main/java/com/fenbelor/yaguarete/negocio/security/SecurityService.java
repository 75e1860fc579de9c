package com.fenbelor.yaguarete.negocio.security;

import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Interfaz del componente de seguridad
 * 
 *
 */
public interface SecurityService {

    /**
     * Operacion para obtener un tocken de autorizacion para un modulo/vista especifico
     * 
     * @param clientId nombre de vista
     * @return token de autorizacion
     * @throws BackendErrorException error de backend
     * @throws IntegrationException error de integracion durante el intercambio de datos
     * @throws ConnectionException error de conexion con el backend
     */
    String getAuthorizationToken(final String clientId, final String redirectURI) throws IntegrationException, BackendErrorException, ConnectionException;
}
