package com.fenbelor.yaguarete.negocio.security;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.login.LoginBean;
import com.fenbelor.yaguarete.domain.common.StringBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.security.User;

import java.net.URISyntaxException;

/**
 * Interfaz del componente de login de usuarios
 * 
 *
 */
public interface LoginService {
	/** Path de operacion para login */
    public static final String LOGIN_OPERATION_PATH = "/auth/login";
    /** Path de operacion para aceptar condiciones */
    public static final String ACCEPT_CONDITIONS_PATH = "/auth/accept_conditions";
    /** Path de operacion para obtener clave publica */
    public static final String PUBLIC_KEY_PATH = "/auth/public-key";
	
	/**
     * Operacion para realizar el login de un usuario
     * 
     * @param loginBean datos para el login
     * @return usuario logueado
     * @throws BackendErrorException error de backend
     * @throws IntegrationException error de integracion durante el intercambio de datos
     * @throws ConnectionException error de conexion con el backend
     */
    User loginUser(LoginBean loginBean) throws BackendErrorException, IntegrationException, ConnectionException;
    /**
     * Operacion para aceptar las condiciones de uso del servicio
     * 
     * @param tokenBean datos para la aceptacion de condiciones
     * @return objeto generico con el resultado de la operacion
     * @throws BackendErrorException error de backend
     * @throws IntegrationException error de integracion durante el intercambio de datos
     * @throws ConnectionException error de conexion con el backend
     */
    StringBean acceptConditions(TokenBean tokenBean) throws BackendErrorException, IntegrationException, ConnectionException;
    /**
     * Operacion para obtener la clave publica del servidor
     * 
     * @return la clave publica como string
     * @throws BackendErrorException error de backend
     * @throws IntegrationException error de integracion durante el intercambio de datos
     * @throws URISyntaxException 
     * @throws ConnectionException 
     */
    String getPublicKey() throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException;

}
