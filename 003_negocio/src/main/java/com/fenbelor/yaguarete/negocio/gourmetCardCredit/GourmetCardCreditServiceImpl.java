/*
 * Implements the gourmet card credit operations by sending each request bean to one fixed server
 * path through the inherited httpClient. Except for loadBeneficiaries, which discards the
 * response, each method turns the returned string into a domain object. It picks the path constant
 * from the interface, calls getHTTPResponse, and deserializes the response into the expected type.
 * The two list methods return null when the response is null. The token, template and statement
 * methods pass the response straight to deserialize.
 */
package com.fenbelor.yaguarete.negocio.gourmetCardCredit;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.gourmetCardCredit.GourmetCardCreditMovementsRequestBean;
import com.fenbelor.yaguarete.beans.gourmetCardCredit.GourmetCardCreditRequestBean;
import com.fenbelor.yaguarete.domain.common.GourmetCardCreditMovementList;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditBeneficiaryList;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named gourmetCardCreditService, so injection by that name resolves
 * to this class.
 */
@Service("gourmetCardCreditService")
public class GourmetCardCreditServiceImpl extends AbstractYaguareteService implements GourmetCardCreditService {

    @Override
    public void loadBeneficiaries(GourmetCardCreditRequestBean requestBean)
            throws IntegrationException, BackendErrorException, ConnectionException {
    	// The returned string is not kept; only exceptions from the call reach the caller.
    	httpClient.getHTTPResponse(GourmetCardCreditService.BENEFICIARIES_LOAD, requestBean);
    }

    @Override
    public GourmetCardCreditBeneficiaryList getBeneficiaries(GourmetCardCreditMovementsRequestBean requestBean)
            throws IntegrationException, BackendErrorException, ConnectionException {
        GourmetCardCreditBeneficiaryList result = null;

        String response = httpClient.getHTTPResponse(GourmetCardCreditService.BENEFICIARIES_LIST, requestBean);

        // A null response skips deserialization and leaves result null, so callers must handle a
        // null list.
        if (response != null) {
            result = new GourmetCardCreditBeneficiaryList();
            // deserialize is an instance method, so a fresh object is made only to call it.
            // Whatever it returns, cast to the list type, replaces that object as the result.
            result = (GourmetCardCreditBeneficiaryList) result.deserialize(response);
        }

        return result;
    }

    @Override
    public GourmetCardCreditTransactionToken getGourmetCardCreditTransactionToken(GourmetCardCreditRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        String response = httpClient.getHTTPResponse(GourmetCardCreditService.GOURMET_TRANSACTION_TOKEN, requestBean);
        GourmetCardCreditTransactionToken result = new GourmetCardCreditTransactionToken();
        // Here the response reaches deserialize without a null test, so a null response is handled
        // however deserialize handles it.
        result = (GourmetCardCreditTransactionToken) result.deserialize(response);
        return result;
    }

    @Override
    public GourmetCardCreditMovementList getGourmetCardCreditMovements(GourmetCardCreditMovementsRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        GourmetCardCreditMovementList result = null;

        String response = httpClient.getHTTPResponse(GourmetCardCreditService.GOURMET_CARD_MOVEMENTS, requestBean);

        // Same null rule as getBeneficiaries: with no response the result stays null.
        if (response != null) {
            result = new GourmetCardCreditMovementList();
            result = (GourmetCardCreditMovementList) result.deserialize(response);
        }
        return result;
    }

    @Coding
    @Override
    public Resource getGourmetCardCreditTemplete(GourmetCardCreditRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        Resource result = new Resource();

        String response = httpClient.getHTTPResponse(GourmetCardCreditService.GOURMET_CARD_TEMPLATE, requestBean);
        result = (Resource) result.deserialize(response);

        return result;
    }

    @Override
    public Resource getGourmetCardCreditStatement(GourmetCardCreditMovementsRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        Resource result = new Resource();

        // The statement and the template both come back as a Resource, built from the raw response
        // by the same deserialize step.
        String response = httpClient.getHTTPResponse(GourmetCardCreditService.GOURMET_CARD_STATEMENT, requestBean);
        result = (Resource) result.deserialize(response);

        return result;
    }
}
