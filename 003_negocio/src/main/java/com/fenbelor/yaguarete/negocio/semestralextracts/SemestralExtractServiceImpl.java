/*
 * Fetches the semestral extract list for the account identified by the given token. The backend
 * response is parsed into a SemestralExtractList, and its inner list is returned.
 */
package com.fenbelor.yaguarete.negocio.semestralextracts;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.semestralextracts.SemestralExtract;
import com.fenbelor.yaguarete.domain.semestralextracts.SemestralExtractList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Implementacion de servicio de extracto semestral
 *
 *
 */
@Service("semestralExtractService")
public class SemestralExtractServiceImpl extends AbstractYaguareteService implements SemestralExtractService {

    /**
     * Named after the runtime class; within this class it hides any inherited field called logger.
     */
    Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Lista de extractos semestrales.
     */
    @Override
    public List<SemestralExtract> getSemestralExtractsList(final TokenBean tokenBean) throws GenericException, IntegrationException,
                                                                                             ConnectionException, BackendErrorException {
        String response = null;
        SemestralExtractList list = new SemestralExtractList();
        response = httpClient.getHTTPResponse(GET_SEMESTRAL_EXTRACTS_LIST, tokenBean);
        // Only parsing is guarded. Connection, integration and backend exceptions from the HTTP
        // call above keep their own types, while any parsing failure becomes a GenericException
        // that carries only the original message.
        try {
            list = list.deserialize(response);
            return list.getList();
        } catch (Exception e) {
            throw new GenericException(e.getMessage());
        }

    }
}
