package com.fenbelor.yaguarete.negocio.promotion;

import com.fenbelor.yaguarete.beans.checks.CheckCompanyLoanBean;
import com.fenbelor.yaguarete.beans.common.Disclaimer;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.promotion.AccountRenewalRequestBean;
import com.fenbelor.yaguarete.beans.promotion.CompanyLoanBean;
import com.fenbelor.yaguarete.beans.promotion.PolicyInsuranceRenewalRequestBean;
import com.fenbelor.yaguarete.beans.promotion.PreapprovedBean;
import com.fenbelor.yaguarete.beans.promotion.PromotionBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.domain.loan.PreapprovedTransactionToken;
import com.fenbelor.yaguarete.domain.promotion.PreapprovedList;
import com.fenbelor.yaguarete.domain.promotion.PromotionInfoList;
import com.fenbelor.yaguarete.domain.promotion.PromotionList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.exceptions.ValidationException;

/**
 * Contract for promotion, pre-approved product, renewal and company loan operations. The constants
 * are backend paths that PromotionServiceImpl posts each request bean to, and it parses the XML
 * reply into the return type.
 */
public interface PromotionService {

    public static final String PROMOTIONS_PATH ="/info/promotions";
    public static final String PROMOTIONS_INFO_PATH ="/info/promotions_info";
    public static final String PROMOTIONS_GET_RESOURCE_PATH ="/serv/get_promotion_resource";
    /**
     * Used by getOneClickProductList. The implementation also stores the result in the HTTP
     * session.
     */
    public static final String PROMOTIONS_GET_ONE_CLICK_LIST = "/serv/check_preapproved_available";
    /**
     * Used by requestPreapproved to get the transaction token for a chosen pre-approved product.
     */
    public static final String PROMOTIONS_REQUEST_PREAPPROVED = "/serv/check_preapproved_request";
    public static final String PROMOTIONS_REQUEST_COMPANY_LOAN = "/serv/check_company_loan_request";
    public static final String PROMOTIONS_CHECK_COMPANY_LOAN = "/serv/check_company_loan";
    /**
     * Used by requestAccountRenewal. The call returns nothing, so a caller sees failure only
     * through the declared exceptions.
     */
    public static final String PROMOTIONS_CDA_RENEWAL = "/serv/cda_promotions";
    public static final String DISCLAIMERS_URL_PATH = "/info/disclaimer";
    /**
     * Used only by the overload of requestPolicyInsuranceRenewal that takes a bean. The overload
     * with no arguments reads the session and does not call the backend.
     */
    public static final String PROMOTIONS_POLICY_INSURANCE_RENEWAL = "/serv/insurance_promotions";

    /**
     * Lista de promociones
     *
     * @param bean request para lista de promociones
     * @return PromotionList
     * @throws IntegrationException 
     * @throws BackendErrorException 
     * @throws ConnectionException 
     */
    public PromotionList getPromotions(PromotionBean bean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Informacion de promociones, cacheada en sesion por tipo
     *
     * @param bean request para lista de promociones
     * @return PromotionInfoList
     * @throws com.fenbelor.yaguarete.exceptions.IntegrationException
     * @throws com.fenbelor.yaguarete.exceptions.BackendErrorException
     * @throws com.fenbelor.yaguarete.exceptions.ConnectionException
     */
    public PromotionInfoList getPromotionsInfo(PromotionBean bean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Solicitud de recurso
     *
     * @param bean request del recurso de promocion
     * @return Resource
     * @throws com.fenbelor.yaguarete.exceptions.IntegrationException 
     * @throws com.fenbelor.yaguarete.exceptions.BackendErrorException 
     * @throws com.fenbelor.yaguarete.exceptions.ConnectionException 
     */
    public Resource getPromotionResource(ResourceBean bean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Lista de productos pre-aprobados
     *
     * @param bean token de la solicitud
     * @return PreapprovedList
     * @throws com.fenbelor.yaguarete.exceptions.IntegrationException
     * @throws com.fenbelor.yaguarete.exceptions.BackendErrorException
     * @throws com.fenbelor.yaguarete.exceptions.ConnectionException
     */
    public PreapprovedList getOneClickProductList(TokenBean bean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Generador de token de un producto pre-aprobado
     *
     * @param bean request del producto pre-aprobado
     * @return PreapprovedTransactionToken
     * @throws com.fenbelor.yaguarete.exceptions.IntegrationException
     * @throws com.fenbelor.yaguarete.exceptions.BackendErrorException
     * @throws com.fenbelor.yaguarete.exceptions.ConnectionException
     */
    public PreapprovedTransactionToken requestPreapproved(PreapprovedBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
        
    /**
     * Consulta de terminos y condiciones relacionado a las promociones.
     *
     * @param pCode
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public Disclaimer getCardTermsAndConditions(String pCode) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Solicitud de renovacion de cda.
     *
     * @param pRequestBean
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public void requestAccountRenewal(AccountRenewalRequestBean pRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Sends a policy insurance renewal request for the policy in the bean. Nothing is returned, so
     * failures reach the caller only as the declared exceptions. Do not confuse it with the
     * overload that takes no arguments, which only looks up a policy code and can also throw
     * ValidationException.
     */
    public void requestPolicyInsuranceRenewal(final PolicyInsuranceRenewalRequestBean pPolicyInsuranceRenewalRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Consulta si hay polizas disponibles para renovar
     *
     * @return Long the number of the policy
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public Long requestPolicyInsuranceRenewal() throws IntegrationException, BackendErrorException, ConnectionException, ValidationException;
    
    /**
     * Upsert loan requested flag associated to company
     *
     * @param pCompanyLoanBean
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public void requestCompanyLoan(CompanyLoanBean pCompanyLoanBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Consulta si la empresa tiene un prestamo solicitado
     *
     * @param pCheckCompanyLoanBean
     * @return Boolean
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public Boolean hasCompanyLoan(CheckCompanyLoanBean pCheckCompanyLoanBean) throws IntegrationException, BackendErrorException, ConnectionException;}
