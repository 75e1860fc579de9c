/*
 * Sends survey requests to the backend through the inherited httpClient: checking whether a
 * customer should see a survey, saving answers, and adding a customer to the survey blacklist. The
 * check never lets an Exception escape and falls back to a no-survey result. The two write calls
 * propagate failures to the caller.
 */
package com.fenbelor.yaguarete.negocio.surveys;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.surveys.SurveyBean;
import com.fenbelor.yaguarete.beans.surveys.SurveyBlackListBean;
import com.fenbelor.yaguarete.domain.common.YaguareteBEResponse;
import com.fenbelor.yaguarete.domain.surveys.CustomerSurveyInfo;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Clase encargada de exponer los servicios de integración relativos a ENCUESTAS (incluyendo DW, GX y MobileGateway).
 *
 */
@Service("customerSurveyService")
public class CustomerSurveyServiceImpl extends AbstractYaguareteService implements CustomerSurveyService {
    
    /**
     * Within this class this field hides the logger inherited from AbstractYaguareteService, and
     * getClass() names the runtime class in log output.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());
    
    /**
     * {@inheritDoc}
     */
    @Override
    public CustomerSurveyInfo checkForSurvey(final TokenBean tokenBean) throws GenericException, IntegrationException, ConnectionException,
            BackendErrorException {
        CustomerSurveyInfo customerSurveyInfo = null;
        
        try {   
            customerSurveyInfo = new CustomerSurveyInfo();
            final String response = httpClient.getHTTPResponse(CHECK_FOR_SURVEY_PATH, tokenBean);
            customerSurveyInfo = (CustomerSurveyInfo) customerSurveyInfo.deserialize(response);
            
            
        } catch (final Exception e) {
            // Any Exception ends here, including the declared checked ones. A fresh info object
            // with both survey flags false is returned and only the message is logged, so the
            // caller sees a no-survey answer instead of an error.
            customerSurveyInfo = new CustomerSurveyInfo();
            customerSurveyInfo.setHasSurvey(false,false);
            logger.error("Obtener Encuesta: {}", e.getMessage());
        }
        return customerSurveyInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveAnswer(final SurveyBean surveyBean)
            throws GenericException, IntegrationException, ConnectionException,
            BackendErrorException {
        final String responseStr = httpClient.getHTTPResponse(SAVE_SURVEY_ANSWER_PATH, surveyBean);
        // The parsed response is not returned; the method completes normally unless the HTTP call
        // or deserialize throws.
        YaguareteBEResponse response = (YaguareteBEResponse) new YaguareteBEResponse().deserialize(responseStr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addCustomerToSurveyBlackList(SurveyBlackListBean blackListBean)
            throws GenericException, IntegrationException, ConnectionException,
            BackendErrorException {
        final String responseStr = httpClient.getHTTPResponse(ADD_SURVEY_TO_BLACKLIST_PATH, blackListBean);
        YaguareteBEResponse response = (YaguareteBEResponse) new YaguareteBEResponse().deserialize(responseStr);
    }

}
