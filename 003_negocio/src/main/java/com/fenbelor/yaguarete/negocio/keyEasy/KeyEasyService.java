/*
 * Declares the four backend calls of the key-registration flow, each bound to one request path
 * constant below. The implementation sends a request bean to that path and either deserializes the
 * reply or returns it as text. Every call may raise integration, backend or connection exceptions.
 */
package com.fenbelor.yaguarete.negocio.keyEasy;

import com.fenbelor.yaguarete.beans.keyEasy.DataBean;
import com.fenbelor.yaguarete.beans.keyEasy.KeysBean;
import com.fenbelor.yaguarete.beans.keyEasy.TokenBean;
import com.fenbelor.yaguarete.beans.keyEasy.ValidateBean;
import com.fenbelor.yaguarete.domain.keyEasy.KeyEasyToken;
import com.fenbelor.yaguarete.domain.keyEasy.ValidatePinRespond;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface KeyEasyService {
	
	/**
	 * Each path pairs with exactly one method below, in declaration order: validateData, getToken,
	 * saveKey, validatePin.
	 */
	public static final String VALIDATE_DATA_PATH = "/serv/validate_data_request";
	public static final String GET_TOKEN_PATH = "/serv/get_token";
	public static final String SAVE_KEY_PATH = "/serv/save_key";
	public static final String VALIDATE_PIN_PATH = "/serv/validate_pin";
	
	public KeyEasyToken validateData(DataBean dataBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public String getToken(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public String saveKey(KeysBean keysBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public ValidatePinRespond validatePin(ValidateBean validateBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	
}
