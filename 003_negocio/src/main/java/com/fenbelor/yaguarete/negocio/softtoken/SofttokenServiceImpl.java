/*
 * Implements the soft-token operations by calling the backend paths declared as constants on
 * SofttokenService through HttpClientService. QR refresh and status checks pass the bean's access
 * token as an extra argument. Number update and current-number reads deserialize into
 * UpdateDigitalDataTransactionToken. checkTransactionStatus reduces the backend status text to
 * outcomes for the caller: ok, wait, error, reversed, cancelled or okRejected.
 */
package com.fenbelor.yaguarete.negocio.softtoken;

import com.fenbelor.yaguarete.beans.security.SoftTokenRequestBean;
import com.fenbelor.yaguarete.beans.security.UpdateNumberRequestBean;
import com.fenbelor.yaguarete.domain.softoken.UpdateDigitalDataTransactionToken;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.BusinessException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.transactionToken.TransactionTokenUtil;
import com.fenbelor.yaguarete.util.http.HttpClientService;

import java.net.URISyntaxException;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SofttokenServiceImpl implements SofttokenService {

	@Autowired
	HttpSession session;

	@Autowired
	protected HttpClientService httpClient;

	@Override
	public String refreshQR(SoftTokenRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException, BusinessException, URISyntaxException {

		// Returns the backend response unchanged.
		String response = httpClient.getHTTPResponse(QRCODES_PATH, bean, bean.getAccessToken());
		return response;

	}

	@Override
	public String checkTransactionStatus(SoftTokenRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException, BusinessException, URISyntaxException {

		String tokenStatus = null;
		tokenStatus = httpClient.getHTTPResponse(TOKEN_STATUS, bean, bean.getAccessToken());

		// Quita las etiquetas HTML de la respuesta y normaliza a minusculas.
		tokenStatus = tokenStatus.replaceAll("<[^>]+>", "").toLowerCase();

		// Matching uses the text after tag stripping and lowercasing, so "<span>PROCESSED</span>"
		// matches "processed"; any status not listed maps to "error".
		switch (tokenStatus){
			case "processed":

				// For a service-payment token code, a processed status only counts as "ok" once
				// the request bean carries a document number; until then the caller keeps waiting.
				if (TransactionTokenUtil.isServicePayment(bean.getTokenCode())){

					if (bean.getDocumentNumber() != null){

						return "ok";

					} else {
						return "wait";
					}

				} else {

					return "ok";
				}

			case "softtokenvalidated":
			case "available":

				return "wait";

			case "registered":

				// The outcome depends on the logged-in user: persons keep waiting, while other
				// users get "ok".
				User user = UserUtil.getDetails();

				if (user.getIsPerson()) {
					return "wait";
				}
				return "ok";

			case "expired":
			case "confirmation":
				return "error";

			case "reversed":
				return "reversed";

			case "cancelled":
				return "cancelled";

			case "rejected":
				// A rejected transaction still reports a finished state, with its own "okRejected"
				// outcome.
				return "okRejected";

			case "pending":
				return "wait";

			case "servicepaymentconfirmed":
				return "ok";

			case "updatependingtoken":

				return "wait";

			default:
				return "error";
		}
	}

	@Override
	public UpdateDigitalDataTransactionToken updateTokenNumber(UpdateNumberRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		UpdateDigitalDataTransactionToken updateDigitalDataTransactionToken = new UpdateDigitalDataTransactionToken();
		String response = httpClient.getHTTPResponse(TOKEN_NUMBER_UPDATE, bean);
		updateDigitalDataTransactionToken = (UpdateDigitalDataTransactionToken) (updateDigitalDataTransactionToken.deserialize(response));

		return updateDigitalDataTransactionToken;

	}

	@Override
	public void sendSmsMessage(UpdateNumberRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		// The response is discarded, so only an exception tells the caller that sending failed.
		httpClient.getHTTPResponse(TOKEN_SMS_SEND, bean);
	}

	@Override
	public UpdateDigitalDataTransactionToken getCurrentNumber(UpdateNumberRequestBean bean)
			throws ConnectionException, IntegrationException, BackendErrorException {

		UpdateDigitalDataTransactionToken updateDigitalDataTransactionToken = new UpdateDigitalDataTransactionToken();
		// Same deserialize-into-fresh-object pattern as updateTokenNumber, against the
		// current-number path.
		String response = httpClient.getHTTPResponse(TOKEN_NUMBER_CURRENT, bean);
		updateDigitalDataTransactionToken = (UpdateDigitalDataTransactionToken) (updateDigitalDataTransactionToken.deserialize(response));

		return updateDigitalDataTransactionToken;

	}

}
