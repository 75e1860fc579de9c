package com.fenbelor.yaguarete.negocio.softtoken;

import com.fenbelor.yaguarete.beans.security.SoftTokenRequestBean;
import com.fenbelor.yaguarete.beans.security.UpdateNumberRequestBean;
import com.fenbelor.yaguarete.domain.softoken.UpdateDigitalDataTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.BusinessException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.net.URISyntaxException;

/**
 * Path constants for the soft-token backend calls. QRCODES_PATH and TOKEN_STATUS requests also
 * carry the bean's access token as a separate argument.
 */
public interface SofttokenService {

	String QRCODES_PATH = "/security/v0/software-tokens/qr"; 
	/**
	 * The implementation reduces the raw status to one of "ok", "wait", "error", "reversed",
	 * "cancelled" or "okRejected".
	 */
	String TOKEN_STATUS = "/serv/status_transaction";
	/**
	 * TOKEN_NUMBER_UPDATE and TOKEN_NUMBER_CURRENT replies are deserialized into
	 * UpdateDigitalDataTransactionToken. TOKEN_SMS_SEND replies are discarded.
	 */
	String TOKEN_NUMBER_UPDATE = "/serv/software-tokens/sync/number";
	String TOKEN_SMS_SEND = "/serv/software-tokens/sms/number";
	String TOKEN_NUMBER_CURRENT = "/serv/software-tokens/sync/current";
	
	/**
	 * Servicio para refrescar el QR.
	 * 
	 * @param bean
	 * @return
	 * @throws ConnectionException
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws BusinessException
	 * @throws URISyntaxException
	 */
	public String refreshQR(SoftTokenRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException, BusinessException, URISyntaxException;
	
	/**
	 * Consultar el estado de la transaccion.
	 * 
	 * @param bean
	 * @return
	 * @throws ConnectionException
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 * @throws BusinessException
	 * @throws URISyntaxException
	 */
	public String checkTransactionStatus(SoftTokenRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException, BusinessException, URISyntaxException;
	
	/**
	 * Actualizar digitos del token.
	 * 
	 * @param bean {@link UpdateNumberRequestBean}
	 * @return {@link UpdateDigitalDataTransactionToken}
	 * @throws ConnectionException
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 */
	public UpdateDigitalDataTransactionToken updateTokenNumber(UpdateNumberRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException;

	/**
	 * Reenviar SMS de actualizacion de Digitos del Token.
	 * 
	 * @param bean
	 * @throws ConnectionException
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 */
	public void sendSmsMessage(UpdateNumberRequestBean bean) throws ConnectionException, IntegrationException, BackendErrorException;

	/**
	 * Obtener digitos actuales del Token.
	 * 
	 * @param bean
	 * @return {@link UpdateDigitalDataTransactionToken}
	 * @throws ConnectionException
	 * @throws IntegrationException
	 * @throws BackendErrorException
	 */
	public UpdateDigitalDataTransactionToken getCurrentNumber(UpdateNumberRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException;
}
