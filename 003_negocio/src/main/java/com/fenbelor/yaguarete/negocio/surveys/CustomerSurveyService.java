package com.fenbelor.yaguarete.negocio.surveys;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.surveys.SurveyBean;
import com.fenbelor.yaguarete.beans.surveys.SurveyBlackListBean;
import com.fenbelor.yaguarete.domain.surveys.CustomerSurveyInfo;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

/**
 * Interfaz que define los métodos a ser desarrollados por el servicio relativo a ENCUESTAS (incluyendo DW, GX y MobileGateway).
 *
 */
public interface CustomerSurveyService {
    
    /**
     * Path DW: Utilizado para chequear si se le debe desplegar al cliente una encuesta o no.
     */
    static final String CHECK_FOR_SURVEY_PATH = "/serv/surveys/check";
    
    /**
     * Path DW: Utilizado para guardar la respuesta del cliente.
     */
    static final String SAVE_SURVEY_ANSWER_PATH = "/serv/surveys/answer";
    
    /**
     * Path DW: Utilizado para agregar a un cliente a la lista de bloqueados de encuestas.
     */
    static final String ADD_SURVEY_TO_BLACKLIST_PATH = "/serv/surveys/blacklist/add";
    
    /**
     * Chequea si se le debe desplegar al cliente una encuesta.
     * @param tokenBean Token del cliente.
     * @return Información sobre la encuesta disponible (o no) para el cliente.
     * @throws GenericException
     * @throws IntegrationException cualquier error producido durante la integración
     * @throws ConnectionException cualquier error producido por problemas de coneccion
     * @throws BackendErrorException Excepcion en caso de que el servicio backend se haya quedado sin respuesta.
     */
    CustomerSurveyInfo checkForSurvey(TokenBean tokenBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
    
    /**
     * Guarda la respuesta del cliente (Survey + respuestas del cliente).
     * @param surveyBean Respuestas del cliente.
     * @throws GenericException 
     * @throws IntegrationException cualquier error producido durante la integración
     * @throws ConnectionException cualquier error producido por problemas de coneccion
     * @throws BackendErrorException Excepcion en caso de que el servicio backend se haya quedado sin respuesta.
     */
    void saveAnswer(SurveyBean surveyBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
    
    /**
     * Agrega a un cliente a la lista de bloqueados de encuestas.
     * @param blackListBean
     * @throws GenericException
     * @throws IntegrationException 
     * @throws ConnectionException
     * @throws BackendErrorException 
     */
    void addCustomerToSurveyBlackList(SurveyBlackListBean blackListBean) throws GenericException, IntegrationException, ConnectionException, BackendErrorException;
}
