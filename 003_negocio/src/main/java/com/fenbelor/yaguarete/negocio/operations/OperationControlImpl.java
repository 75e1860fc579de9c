/*
 * Commits an operation by choosing, from its restriction list, which password confirms it and
 * which backend path receives it, then delegating the request to OperationServices. commitChanges
 * builds an OperationRequestBean from the user's access token and the operation token code, asks
 * getOperationPass for the password and path, and passes both on.
 */
package com.fenbelor.yaguarete.negocio.operations;

import com.fenbelor.yaguarete.beans.operation.OperationRequestBean;
import com.fenbelor.yaguarete.beans.operation.OperationResponse;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.util.UserUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("operationControl")
public class OperationControlImpl implements OperationControl {

    @Autowired
    private OperationServices operationServices;

    /**
     * Checks restrictions in fixed priority: TX_PIN, then TX_TOKEN, then TX_SFT_TOKEN, then
     * TX_NONE. For example, a list holding both txToken and txPin confirms with the transactional
     * password. A null list fails with a NullPointerException.
     */
    private static UrlInfoOperation getOperationPass(List<String> restrictions, String transactionalPass,
            String oneTimePass) throws IntegrationException {

        String password = "";
        String url = URL_OPERATION_COMMIT;

        if (restrictions.contains(OperationControl.TX_PIN)) {
            password = transactionalPass;
        } else if (restrictions.contains(OperationControl.TX_TOKEN)) {
            password = oneTimePass;
        } else if (restrictions.contains(OperationControl.TX_SFT_TOKEN)) {
            // Soft token keeps the empty password and switches to URL_OPERATION_INFO instead of
            // the commit path.
            url = URL_OPERATION_INFO;
        } else if (!restrictions.contains(OperationControl.TX_NONE)) {
            throw new IntegrationException("restriccion key not implemented");
        }

        return new UrlInfoOperation(password, url);
    }

    @Override
    public OperationResponse commitChanges(String operationTokenCode, List<String> restrictions,
            String transactionalPass, String oneTimePass) throws GenericException, IntegrationException, ConnectionException,
            BackendErrorException {
        OperationRequestBean bean = new OperationRequestBean();

        bean.setAccessToken(UserUtil.getUserToken());
        bean.setTokenCode(operationTokenCode);

        // An unsupported restriction set throws here, before anything is sent to the backend.
        UrlInfoOperation infoOperation = getOperationPass(restrictions, transactionalPass, oneTimePass);
        bean.setConfirmationToken(infoOperation.getPassword());

        return this.operationServices.commitChanges(bean, infoOperation.getUrl());
    }

    private static class UrlInfoOperation {
        private String password;
        private String url;

        public UrlInfoOperation(String password, String url) {
            super();
            this.password = password;
            this.url = url;
        }

        public String getPassword() {
            return this.password;
        }

        public String getUrl() {
            return this.url;
        }
    }
}
