/*
 * Declares the gourmet card credit operations the business layer offers and the server paths they
 * map to. Each operation takes a request bean and may fail with an integration, backend or
 * connection exception. The path constants sit alongside the methods so an implementation can pair
 * each method with one endpoint. The movements bean is used for beneficiary listing, movements and
 * the statement; the plain request bean is used for loading, the token and the template.
 */
package com.fenbelor.yaguarete.negocio.gourmetCardCredit;

import com.fenbelor.yaguarete.beans.gourmetCardCredit.GourmetCardCreditMovementsRequestBean;
import com.fenbelor.yaguarete.beans.gourmetCardCredit.GourmetCardCreditRequestBean;
import com.fenbelor.yaguarete.domain.common.GourmetCardCreditMovementList;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditBeneficiaryList;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface GourmetCardCreditService {
    /**
     * These paths share the /serv/gourmet_card_credit prefix. The implementation sends each one as
     * the first argument of its HTTP call, so changing a value here redirects that operation to
     * another endpoint.
     */
    public static final String BENEFICIARIES_LIST = "/serv/gourmet_card_credit/beneficiaries";
    public static final String BENEFICIARIES_LOAD = "/serv/gourmet_card_credit/load_beneficiaries";
    public static final String GOURMET_TRANSACTION_TOKEN = "/serv/gourmet_card_credit/transaction_token";
    public static final String GOURMET_CARD_MOVEMENTS = "/serv/gourmet_card_credit/movements";
    public static final String GOURMET_CARD_TEMPLATE = "/serv/gourmet_card_credit/file_template";
    public static final String GOURMET_CARD_STATEMENT = "/serv/gourmet_card_credit/report";

    /**
     * Returns nothing, so a load gives the caller no data back; a failure shows only as one of the
     * thrown exceptions.
     */
    public void loadBeneficiaries(GourmetCardCreditRequestBean requestBean)  throws IntegrationException, BackendErrorException, ConnectionException;

    public GourmetCardCreditBeneficiaryList getBeneficiaries(GourmetCardCreditMovementsRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    public GourmetCardCreditTransactionToken getGourmetCardCreditTransactionToken(GourmetCardCreditRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;

    public GourmetCardCreditMovementList getGourmetCardCreditMovements(GourmetCardCreditMovementsRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;

    public Resource getGourmetCardCreditTemplete(GourmetCardCreditRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;

    public Resource getGourmetCardCreditStatement(GourmetCardCreditMovementsRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;
}
