/*
 * Declares lookups that hand back the backend's raw text reply for disclaimers, core parameters
 * and preapproved availability, without parsing it.
 */
package com.fenbelor.yaguarete.negocio.label;

import com.fenbelor.yaguarete.beans.label.LabelBean;
import com.fenbelor.yaguarete.beans.label.MontoBean;
import com.fenbelor.yaguarete.beans.label.OfferEnableBean;
import com.fenbelor.yaguarete.beans.label.PlazoBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface LabelService {
	
	public static final String INFO_DISCLAIMER_OPERATION_PATH = "/info/disclaimer";
	/**
	 * Shared by getPlazo, getMonto and getFixedSavingAvailable in the implementation; the bean
	 * sent with the request is the only thing that tells those calls apart.
	 */
	public static final String CORE_PARAMETER_PATH = "/serv/core/parameter";
	public static final String PREAPPROVED_AVAILABLE_PATH = "/serv/check_preapproved_available";
	
	
	public String getLabel(LabelBean labelBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public String getPlazo(PlazoBean plazo) throws IntegrationException, BackendErrorException, ConnectionException;

	public String getMonto(MontoBean monto) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public String getFixedSavingAvailable(OfferEnableBean offerEnableBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Takes the common TokenBean, not the keyEasy one of the same simple name.
	 */
	public String getPreapprovedAvailable(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	
}
