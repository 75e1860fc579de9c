package com.fenbelor.yaguarete.negocio.semestralextracts;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.semestralextracts.SemestralExtract;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * Interfaz de servicio de extracto semestral
 *
 *
 */
public interface SemestralExtractService {

    /** Path de la operacion de extracto semestral */
    public static final String GET_SEMESTRAL_EXTRACTS_LIST = "/serv/semestralextracts/list";

    /**
     * Operacion que obtiene lista de los extractos semestrales de una cuenta seleccionada.
     *
     * @param accountToken
     * @return List Extracto Semestral
     * @throws GenericException
     * @throws IntegrationException
     * @throws ConnectionException
     * @throws BackendErrorException
     */
    List<SemestralExtract> getSemestralExtractsList(TokenBean accountToken) throws GenericException, IntegrationException,
                                                                                       ConnectionException, BackendErrorException;

}
