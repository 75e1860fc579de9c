/*
 * Changes the login password by sending the bean to the password-change path and reporting success
 * as a non-null reply.
 */
package com.fenbelor.yaguarete.negocio.profile;

import com.fenbelor.yaguarete.beans.profile.PasswordChangeBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("passwordChangeService")
public class PasswordChangeServiceImpl extends AbstractYaguareteService implements PasswordChangeService {

	/**
	 * Named after the runtime class, so a subclass logs under its own name.
	 */
	Logger logger = LoggerFactory.getLogger(getClass());

	public PasswordChangeServiceImpl() {
		super();
	}

	@Override
	public boolean changePassword(PasswordChangeBean passwordChangeBean) throws GenericException,
			IntegrationException, ConnectionException, BackendErrorException {
		logger.info("PasswordChangeServiceImpl.changePassword");
		String response = httpClient.getHTTPResponse(PASSWORD_CHANGE_OPERATION_PATH,
				passwordChangeBean);
		// A null reply is logged as an error and then yields false; any non-null reply, whatever
		// its content, yields true. Exceptions from the client are not caught.
		if (response == null) {
			logger.error("PasswordChangeServiceImpl.changePassword RETURN NULL");
		}
		if (response != null) {
			return true;
		}

		return false;
	}
}
