/*
 * Serves promotion requests by sending each request bean to a fixed backend path through the
 * inherited httpClient and deserializing the XML reply into the matching domain object. Some
 * results are kept between calls: promotion info sits in the HTTP session under a key built from
 * the user kind and promotion type, promotion resources are written as files under the web
 * application's real path when a property enables it, and the one-click preapproved list is stored
 * as a session attribute. The parameterless policy renewal lookup reads insurances from the global
 * position that GlobalPositionService provides, rather than calling a promotion path.
 */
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
import com.fenbelor.yaguarete.domain.common.YaguareteBEResponse;
import com.fenbelor.yaguarete.domain.globalPosition.GlobalPosition;
import com.fenbelor.yaguarete.domain.insurance.Insurance;
import com.fenbelor.yaguarete.domain.loan.PreapprovedTransactionToken;
import com.fenbelor.yaguarete.domain.login.UserInfo;
import com.fenbelor.yaguarete.domain.promotion.PreapprovedList;
import com.fenbelor.yaguarete.domain.promotion.PromotionInfoList;
import com.fenbelor.yaguarete.domain.promotion.PromotionList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.exceptions.ValidationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.globalPosition.GlobalPositionService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.fenbelor.yaguarete.util.SessionCacheHelper;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("promotionService")
public class PromotionServiceImpl extends AbstractYaguareteService implements PromotionService {

    /**
     * Suffix appended to the resource number before hashing, so a resource numbered 123 is stored
     * under the hash code of "123PROMOTION".
     */
    static final String PROMOTION = "PROMOTION";

    /** {@link ServletContext} autowired */
    @Autowired
    private ServletContext servletContext;

    /**
     * Shared by the promotion info cache and by getOneClickProductList, which stores its result
     * here.
     */
    @Autowired
    HttpSession session;
    
    /**
     * Supplies the global position whose renewal insurances summary the policy renewal lookup
     * filters.
     */
    @Autowired
    GlobalPositionService globalPositionService;    

    /**
     * {@inheritDoc}
     */
    @Override
    public PromotionList getPromotions(final PromotionBean pRequestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        final String xmlDocument = httpClient.getHTTPResponse(PROMOTIONS_PATH, pRequestBean);
        return (PromotionList) new PromotionList().deserialize(xmlDocument);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PromotionInfoList getPromotionsInfo(final PromotionBean pRequestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        // Employees get a separate cache key, so employee and non-employee promotion sets are not
        // mixed within a session.
        final UserInfo userInfo = UserUtil.getDetails().getUserInfo();

        // Example: an employee asking for type "A" uses PROMOTIONS_EMPLOY + "_A"; a null type is
        // concatenated as "_null".
        final String cacheKey =
                userInfo.isEmployee() ? SessionCacheHelper.CacheTypes.PROMOTIONS_EMPLOY.toString() + "_" + pRequestBean.getType()
                        : SessionCacheHelper.CacheTypes.PROMOTIONS.toString() + "_" + pRequestBean.getType();

        // The lambda defers the backend call, so the request and deserialization run only when
        // SessionCacheHelper needs a value for cacheKey.
        PromotionInfoList pinfolist = SessionCacheHelper.computeIfAbsent(session, cacheKey,
                () -> (PromotionInfoList) new PromotionInfoList().deserialize(httpClient.getHTTPResponse(PROMOTIONS_INFO_PATH, pRequestBean)));
        return pinfolist;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Resource getPromotionResource(final ResourceBean pRequestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        Resource resource = null;
        // Only "true", in any letter case, turns the cache on; any other value skips both the file
        // lookup and the write below.
        final boolean cacheEnabled = PropertiesUtil.getProperty("promotions.cache.enabled").equalsIgnoreCase("true");

        if (cacheEnabled) {
            // A miss or any error inside getCachedResource yields null, which falls through to the
            // backend call.
            resource = getCachedResource(pRequestBean);
        }

        if (resource == null) {
            final String xmlDocument = httpClient.getHTTPResponse(PROMOTIONS_GET_RESOURCE_PATH, pRequestBean);
            resource = (Resource) new Resource().deserialize(xmlDocument);

            // Only freshly fetched resources are written, and saveResourceToCache also sets the
            // cachedUrl on the resource returned here.
            if (cacheEnabled) {
                saveResourceToCache(resource, pRequestBean.getResourceNumber());
            }
        }
        return resource;
    }

    /**
     * Busca el recurso en la cache de archivos; devuelve null si no existe.
     * 
     * @param pRequestBean
     * @return
     */
    private Resource getCachedResource(final ResourceBean pRequestBean) {
        // Any exception here is logged and treated as a cache miss, so the caller fetches from the
        // backend instead.
        try {
            // The disk path comes from getRealPath, while the cachedUrl set below uses the context
            // path. Both must end in the same hashed name that saveResourceToCache writes.
            final String fileName = (servletContext.getRealPath("/") + "/" + PropertiesUtil.getProperty("promotions.cache.location") + "/" + (new StringBuilder(String.valueOf(pRequestBean.getResourceNumber()))
                    .append(PROMOTION).toString().hashCode()));
            // Existence is the only check; the file's bytes are not read, and the caller receives
            // a URL that points at the file.
            final File file = new File(fileName);
            if (!file.exists()) {
                return null;
            }

            final Resource res = new Resource();
            // The name is a bare hash number with no extension, so the content type is guessed
            // from that name alone.
            res.setContentType(URLConnection.guessContentTypeFromName(fileName));
            // A cached hit carries only the content type and this URL, with no file data, unlike a
            // resource fetched from the backend.
            res.setCachedUrl((servletContext.getContextPath() + "/" + PropertiesUtil.getProperty("promotions.cache.location") + "/" + (new StringBuilder(String.valueOf(pRequestBean.getResourceNumber()))
                    .append(PROMOTION).toString().hashCode())));

            return res;
        } catch (final Exception e) {
            logger.error("Error", e);
            return null;
        }
    }

    /** Método para grabar el recurso en cache. */
    private void saveResourceToCache(final Resource resource, final String resourceNumber) {

        try {
            // The backend sends the resource body Base64-encoded, and the decoded bytes are what
            // go to disk.
            final Base64 base64 = new Base64();
            // Same naming scheme as getCachedResource; String.hashCode can be negative, so names
            // such as "-1234" are possible.
            final String fileName = servletContext.getRealPath("/") + "/" + PropertiesUtil.getProperty("promotions.cache.location") + "/" + (new StringBuilder(String.valueOf(resourceNumber))
                    .append(PROMOTION).toString().hashCode());
            // Try-with-resources closes the stream even if the write fails; an existing file with
            // the same name is overwritten.
            try (final FileOutputStream fos = new FileOutputStream(fileName)) {
                fos.write(base64.decode(resource.getFileData()));
            }
            // Reached only after the write succeeds, because an exception jumps straight to the
            // catch and leaves cachedUrl unset.
            resource.setCachedUrl((servletContext.getContextPath() + "/" + PropertiesUtil.getProperty("promotions.cache.location") + "/" + (new StringBuilder(String.valueOf(resourceNumber))
                    .append(PROMOTION).toString().hashCode())));
        } catch (final Exception e) {
            // Failures are only logged; the caller still receives the fetched resource, without a
            // cachedUrl.
            logger.error("Error", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PreapprovedList getOneClickProductList(final TokenBean pTokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
        final String xmlDocument = httpClient.getHTTPResponse(PROMOTIONS_GET_ONE_CLICK_LIST, pTokenBean);
        final PreapprovedList preapprovedList = (PreapprovedList) new PreapprovedList().deserialize(xmlDocument);

        // Each call replaces any earlier list stored under "preapprovedList" in this session.
        session.setAttribute("preapprovedList", preapprovedList);
        return preapprovedList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PreapprovedTransactionToken requestPreapproved(final PreapprovedBean pTokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
        // The initial instance only acts as the deserializer; its result replaces it.
        PreapprovedTransactionToken preapprovedTransactionToken = new PreapprovedTransactionToken();
        final String xmlDocument = httpClient.getHTTPResponse(PROMOTIONS_REQUEST_PREAPPROVED, pTokenBean);
        preapprovedTransactionToken = (PreapprovedTransactionToken) preapprovedTransactionToken.deserialize(xmlDocument);

        return preapprovedTransactionToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Disclaimer getCardTermsAndConditions(final String pCode) throws IntegrationException, BackendErrorException, ConnectionException {
        // The code travels to the backend inside a Disclaimer bean, and the reply is parsed into a
        // fresh Disclaimer.
        Disclaimer disclaimer = new Disclaimer();
        disclaimer.setCode(pCode);
        final String xmlDocument = httpClient.getHTTPResponse(DISCLAIMERS_URL_PATH, disclaimer);
        disclaimer = (Disclaimer) new Disclaimer().deserialize(xmlDocument);

        return disclaimer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestAccountRenewal(final AccountRenewalRequestBean pRequestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        final String xmlResponse = httpClient.getHTTPResponse(PROMOTIONS_CDA_RENEWAL, pRequestBean);
        final YaguareteBEResponse response = (YaguareteBEResponse) new YaguareteBEResponse().deserialize(xmlResponse);
    }

    @Override
    public void requestPolicyInsuranceRenewal(final PolicyInsuranceRenewalRequestBean pPolicyInsuranceRenewalRequestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        final String xmlResponse = httpClient.getHTTPResponse(PROMOTIONS_POLICY_INSURANCE_RENEWAL, pPolicyInsuranceRenewalRequestBean);
        YaguareteBEResponse response = (YaguareteBEResponse) new YaguareteBEResponse().deserialize(xmlResponse);
    }

    @Override
    public Long requestPolicyInsuranceRenewal() throws IntegrationException, BackendErrorException, ConnectionException, ValidationException {
        List<Long> policyInsuranceWithRenewalOption = new ArrayList<>();
        final List<Insurance> policiesInsuranceFromGlobalPosition = getPoliciesInsurancesWithRenewalOptionFromGlobalPositionCache();
        // With no renewable policy a ValidationException is thrown, so an empty list never reaches
        // the get(0) call below.
        if (policiesInsuranceFromGlobalPosition.isEmpty()) {

            throw new ValidationException("No existen polizas de seguros a ser renovadas");
        } else {
            for (Insurance insurance : policiesInsuranceFromGlobalPosition) {
                policyInsuranceWithRenewalOption.add(insurance.getCode());
            }
            // Only the first code is returned, in the order of the global position summary; for
            // policies 10 and 20 the result is 10.
            return policyInsuranceWithRenewalOption.get(0);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestCompanyLoan(final CompanyLoanBean pCompanyLoanBean) throws IntegrationException, BackendErrorException, ConnectionException {
        final String xmlDocument = httpClient.getHTTPResponse(PROMOTIONS_REQUEST_COMPANY_LOAN, pCompanyLoanBean);
        final YaguareteBEResponse response = (YaguareteBEResponse) new YaguareteBEResponse().deserialize(xmlDocument);
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean hasCompanyLoan(final CheckCompanyLoanBean pCheckCompanyLoanBean) throws IntegrationException, BackendErrorException, ConnectionException {
        final String xmlDocument = httpClient.getHTTPResponse(PROMOTIONS_CHECK_COMPANY_LOAN, pCheckCompanyLoanBean);
        final YaguareteBEResponse response = (YaguareteBEResponse) new YaguareteBEResponse().deserialize(xmlDocument);
        
        // Only an exact lowercase "true" status counts, so "TRUE" or a null status both give
        // false.
        return "true".equals(response.getStatus());
    }

    /**
     * Builds a new list holding the insurances of the global position's renewal summary whose
     * getHasRenewalOption is true, keeping their original order.
     */
    public List<Insurance> getPoliciesInsurancesWithRenewalOptionFromGlobalPositionCache() throws IntegrationException, BackendErrorException,
        ConnectionException {
      GlobalPosition globalPosition = globalPositionService.getGlobalPositionFromSession();
      List<Insurance> policiesInsuranceWithRenewalOption = new ArrayList<Insurance>();
      // The summary and its insurance list are read without null checks, so the global position
      // must already hold a renewal summary.
      for (Insurance insurance: globalPosition.getRenewalInsurancesSummary().getInsurances()) {
          if (insurance.getHasRenewalOption()) {
              policiesInsuranceWithRenewalOption.add(insurance);
          }
      }
      return policiesInsuranceWithRenewalOption;
    }

}
