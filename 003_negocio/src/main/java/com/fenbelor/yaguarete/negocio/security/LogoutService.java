package com.fenbelor.yaguarete.negocio.security;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Interfaz del componente de deslogueo de usuarios
 * 
 *
 */
public interface LogoutService {
	/** Path de operacion para el logout */
    public static final String LOGOUT_OPERATION_PATH = "/auth/logout";
	
    /**
     * Operacion que realiza el deslogueo de un usuario
     * 
     * @param logoutBean datos con para el deslogueo de un usuario
     * @throws IntegrationException error de integracion durante el intercambio de datos
     * @throws BackendErrorException error de aplicacion en backend
     * @throws ConnectionException error de conexion con el backend
     */
    void logoutUser(TokenBean logoutBean) throws IntegrationException, BackendErrorException, ConnectionException;
}
