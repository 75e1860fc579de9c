/*
 * Implements the card operations by sending each request bean to a fixed backend path and
 * deserializing the text reply into a domain object. The HTTP client and logger come from
 * AbstractYaguareteService. Three lookups (closing dates, available statements, and available
 * statements of cancelled cards) first check the injected HttpSession, using a key derived from
 * the card or account number. Only the first two ever store results there. Failure handling varies
 * by method. Some propagate every exception, some turn a backend error into an empty or
 * error-bearing result, and the two offer/activation methods swallow every exception and return
 * null.
 */
package com.fenbelor.yaguarete.negocio.card;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.card.ActivateLineCardRequest;
import com.fenbelor.yaguarete.beans.card.AdvancedPaymentBean;
import com.fenbelor.yaguarete.beans.card.CardAdditionalsBean;
import com.fenbelor.yaguarete.beans.card.CardBagPointsBean;
import com.fenbelor.yaguarete.beans.card.CardCancelBean;
import com.fenbelor.yaguarete.beans.card.CardClosingDateBean;
import com.fenbelor.yaguarete.beans.card.CardDetailBean;
import com.fenbelor.yaguarete.beans.card.CardPaymentBean;
import com.fenbelor.yaguarete.beans.card.CardRequestBean;
import com.fenbelor.yaguarete.beans.card.CardStatementBean;
import com.fenbelor.yaguarete.beans.card.CardTransactionBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.card.ActiveCreditCardsResponse;
import com.fenbelor.yaguarete.domain.card.AdvancedPaymentTransactionToken;
import com.fenbelor.yaguarete.domain.card.AdvancementFeeRateList;
import com.fenbelor.yaguarete.domain.card.Card;
import com.fenbelor.yaguarete.domain.card.CardAdditionalsList;
import com.fenbelor.yaguarete.domain.card.CardAvailableStatementList;
import com.fenbelor.yaguarete.domain.card.CardBagPointsList;
import com.fenbelor.yaguarete.domain.card.CardCancelList;
import com.fenbelor.yaguarete.domain.card.CardClosingDateList;
import com.fenbelor.yaguarete.domain.card.CardDetailStatement;
import com.fenbelor.yaguarete.domain.card.CardRequestTransactionToken;
import com.fenbelor.yaguarete.domain.card.CardStatement;
import com.fenbelor.yaguarete.domain.card.CardStatementResponse;
import com.fenbelor.yaguarete.domain.card.CardTransactionToken;
import com.fenbelor.yaguarete.domain.card.CreditCardOfferResume;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;

import java.math.BigDecimal;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "cardService".
 */
@Service("cardService")
public class CardServiceImpl extends AbstractYaguareteService implements CardService {

	/**
	 * Per-user cache store. Keys append either the card number or the account number's hashCode to
	 * a fixed prefix, so each card or account gets its own entry.
	 */
	@Autowired
	HttpSession session;
			
	/**
	 * A backend error yields an empty statement that carries only the card number. Integration and
	 * connection errors still propagate to the caller.
	 */
	@Coding
	public CardStatement getCardStatement(CardStatementBean cardStatementBean) throws IntegrationException, BackendErrorException, ConnectionException {
		// Created before the try so the catch block has an object to fill and return.
		CardStatement cardStatement = new CardStatement();
		try{
			String response = this.getCardStatementResponse(cardStatementBean);
			cardStatement = (CardStatement) cardStatement.deserialize(response);
		}
		catch(BackendErrorException e){
			logger.error("Error al obtener extracto: --> Devolviendo extracto vacio", e);			
			// Keeps the card number so the empty statement still identifies which card it belongs
			// to.
			cardStatement.setCardNumber(cardStatementBean.getCardNumber());
		}
		return cardStatement;
	}

	private String getCardStatementResponse(CardStatementBean cardStatementBean) throws IntegrationException,BackendErrorException, ConnectionException {
		return httpClient.getHTTPResponse(CARD_STATEMENT_PATH, cardStatementBean);
	}
	

    /**
     * BackendErrorException is absent from this signature because it is caught below and turned
     * into an empty list.
     */
    @Coding
	public CardClosingDateList getCardClosingDateList(CardClosingDateBean cardClosingDateBean) throws IntegrationException, ConnectionException {
		CardClosingDateList cardClosingDateList = new CardClosingDateList();
		
		// A cache hit skips the backend entirely. For example, a second call for card 1234 returns
		// the object stored under "cardClosingDateList1234".
		if(session.getAttribute("cardClosingDateList"+cardClosingDateBean.getCardNumber())!=null){
			return (CardClosingDateList)session.getAttribute("cardClosingDateList"+cardClosingDateBean.getCardNumber());
		}
		try{
			String response = this.getCardClosingDateResponse(cardClosingDateBean);
			cardClosingDateList = (CardClosingDateList)cardClosingDateList.deserialize(response);
			// Stored only after a successful deserialize. After a backend error nothing is cached,
			// so the next call retries the backend.
			session.setAttribute("cardClosingDateList"+cardClosingDateBean.getCardNumber(),cardClosingDateList);
		}
		catch(BackendErrorException e){
			logger.error("Error al obtener lista de Cierres: --> Devolviendo lista vacia", e);			
			// The error is logged, not rethrown, so callers receive an empty list rather than a
			// failure.
			cardClosingDateList = new CardClosingDateList();
		}
		return cardClosingDateList;
	}
	
	private String getCardClosingDateResponse(CardClosingDateBean cardClosingDateBean) throws IntegrationException,BackendErrorException, ConnectionException {
		return httpClient.getHTTPResponse(CARD_CLOSING_DATE_PATH, cardClosingDateBean);
	}

    /**
     * After deserializing, the list is passed to UserUtil.setUserAccountCoding before it is
     * returned. Backend errors propagate.
     */
    @Coding
	public CardAdditionalsList getCardAdditionalsList(CardAdditionalsBean cardAdditionalsBean) throws IntegrationException, BackendErrorException, ConnectionException {
		CardAdditionalsList cardAdditionalsList = new CardAdditionalsList();
		String response = this.getCardAdditionalsResponse(cardAdditionalsBean);
		cardAdditionalsList = (CardAdditionalsList)cardAdditionalsList.deserialize(response);
		UserUtil.setUserAccountCoding(cardAdditionalsList);
		return cardAdditionalsList;
	}
	
	private String getCardAdditionalsResponse(CardAdditionalsBean cardAdditionalsBean) throws IntegrationException, BackendErrorException, ConnectionException {
		return httpClient.getHTTPResponse(CARD_ADDITIONALS_PATH,cardAdditionalsBean);
	}

    /**
     * The reply is deserialized directly into a transaction token. Backend errors are not caught
     * here, so a failed payment reaches the caller as an exception.
     */
    @Coding
	public CardTransactionToken cardPayment(CardPaymentBean cardPaymentBean) throws IntegrationException, BackendErrorException, ConnectionException {
		CardTransactionToken cardTransactionToken = new CardTransactionToken();
		String response = this.cardPaymentResponse(cardPaymentBean);
		cardTransactionToken = (CardTransactionToken)cardTransactionToken.deserialize(response);
		return cardTransactionToken;
	}

    /**
     * Same pattern as cardPayment, but the HTTP call is made inline without a private helper.
     */
    @Coding
	public CardRequestTransactionToken cardRequest(CardRequestBean cardRequestBean) throws IntegrationException, BackendErrorException, ConnectionException {
		CardRequestTransactionToken cardRequestTransactionToken = new CardRequestTransactionToken();
		String response = httpClient.getHTTPResponse(CARD_REQUEST_PATH,cardRequestBean);
		cardRequestTransactionToken = (CardRequestTransactionToken)cardRequestTransactionToken.deserialize(response);
		return cardRequestTransactionToken;
	}

	private String cardPaymentResponse(CardPaymentBean cardPaymentBean) throws IntegrationException, BackendErrorException, ConnectionException {
		return httpClient.getHTTPResponse(CARD_PAYMENT_PATH,cardPaymentBean);
	}

    @Coding
	public Card getCardDetail(CardDetailBean cardDetailBean) throws IntegrationException, BackendErrorException, ConnectionException {
		String response = httpClient.getHTTPResponse(CARD_DETAIL,cardDetailBean);
		return (Card)new Card().deserialize(response);
	}

    @Coding
	public Resource getCardStatementResource(CardStatementBean cardStatemetBean) throws IntegrationException, BackendErrorException, ConnectionException {
		String xmlDocument = httpClient.getHTTPResponse(CARD_STATEMENT_RESOURCE_PATH,cardStatemetBean);
		return (Resource) new Resource().deserialize(xmlDocument);
	}

	public AdvancedPaymentTransactionToken advancedPayment(AdvancedPaymentBean advancedPaymentBean) throws IntegrationException,BackendErrorException,ConnectionException {
		AdvancedPaymentTransactionToken advancedPaymentTransactionToken = new AdvancedPaymentTransactionToken();
		String response = this.httpClient.getHTTPResponse(CARD_ADVANCED_PAYMENT,advancedPaymentBean);
		advancedPaymentTransactionToken = (AdvancedPaymentTransactionToken)advancedPaymentTransactionToken.deserialize(response);
		return advancedPaymentTransactionToken;
	}

	/**
	 * Fetches only the fee rates for the advance described by the bean. Computing the amounts is
	 * left to the caller.
	 */
	public AdvancementFeeRateList getAdvancementFeeRates(AdvancedPaymentBean advancedPaymentBean) throws IntegrationException,BackendErrorException, ConnectionException {
		String response = httpClient.getHTTPResponse(CARD_AMOUNT_FOR_ADVANCEMENT_PATH,advancedPaymentBean);
		AdvancementFeeRateList list = new AdvancementFeeRateList();
		list = (AdvancementFeeRateList)list.deserialize(response);
		return list;
	}
	
	/**
	 * Unlike the plain closing-date lookup, a backend error here comes back inside the
	 * CardStatementResponse as its code and description, together with an empty
	 * available-statement list.
	 */
	public CardStatementResponse getRealStatementClosedCardDates(CardClosingDateBean cardClosingDateBean) throws IntegrationException,BackendErrorException,ConnectionException {
		CardAvailableStatementList cardAvailableStatments = new CardAvailableStatementList();
		CardStatementResponse retorno = new CardStatementResponse();
		
		// A null account number makes hashCode throw NullPointerException before the session or
		// the backend is touched.
		String account = cardClosingDateBean.getAccountNumber();
		// The key uses the account number's hash code. getRealStatementClosedCardDatesCancel reads
		// a key of its own.
		if(session.getAttribute("cardStatementResp_"+account.hashCode())!= null){
			cardAvailableStatments =(CardAvailableStatementList)session.getAttribute("cardStatementResp_"+account.hashCode());
		}
		else{
			try{
				String response = httpClient.getHTTPResponse(CARD_CLOSING_DATE_PATH_REAL_STATEMENT, cardClosingDateBean);				
				cardAvailableStatments = (CardAvailableStatementList)cardAvailableStatments.deserialize(response);		
				// The list is stored before poblateMutableDate runs. A later cache hit returns it
				// without calling poblateMutableDate again.
				session.setAttribute("cardStatementResp_"+account.hashCode(), cardAvailableStatments);	
				cardAvailableStatments.poblateMutableDate();
			}
			catch(BackendErrorException e){
				logger.error("Se obtuvo lista vacia para extractos disponibles: --> Devolviendo objeto vacio", e);
				// Nothing is cached on this path, so a later call asks the backend again.
				retorno.setErrorCode(e.getBackendError().getBackendCode());
				retorno.setErrorMessage(e.getBackendError().getDescription());
			}		
		}		
		retorno.setAvailableStatementList(cardAvailableStatments);
		return retorno;
	}

	/**
	 * Returns the document of an available statement. The reply is deserialized into a Resource,
	 * the same type getCardStatementResource produces from its own path.
	 */
	public Resource getRealCardStatementResource(CardStatementBean cardStatemetBean) throws IntegrationException, BackendErrorException,ConnectionException {
		String resource = httpClient.getHTTPResponse(CARD_REAL_STATEMENT,cardStatemetBean);
		return (Resource)new Resource().deserialize(resource);
	}

    /**
     * Failures propagate. The variable name cardStatementBean holds a CardTransactionBean.
     */
    @Coding
	public CardDetailStatement getCardDetailStatement(CardTransactionBean cardStatementBean) throws IntegrationException, BackendErrorException, ConnectionException {
		String response = httpClient.getHTTPResponse(CARD_STATEMENT_DETAIL, cardStatementBean);
		CardDetailStatement cardStatement = (CardDetailStatement) (new CardDetailStatement()).deserialize(response);
		return cardStatement;
	}
    
    /**
     * A single backend call deserialized into CardBagPointsList, with no caching or error
     * fallback.
     */
    @Coding
	public CardBagPointsList getCardPoints(CardBagPointsBean cardBagBean) throws IntegrationException, BackendErrorException, ConnectionException {
		String response = httpClient.getHTTPResponse(CARD_BAG_POINTS, cardBagBean);
		CardBagPointsList cardBagPoints = (CardBagPointsList) (new CardBagPointsList()).deserialize(response);
		return cardBagPoints;
	}

    /**
     * Delegates the HTTP call to getCardCancelResponse, then deserializes the list. Errors
     * propagate.
     */
    @Coding
	public CardCancelList getCardCancelList(CardCancelBean cardCancelBean) throws IntegrationException, BackendErrorException, ConnectionException {
		CardCancelList cardCancelList = new CardCancelList();
		String response = getCardCancelResponse(cardCancelBean);
		cardCancelList = (CardCancelList) cardCancelList.deserialize(response);
		return cardCancelList;
	}

	private String getCardCancelResponse(CardCancelBean cardCancelBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		return httpClient.getHTTPResponse(CARD_CANCEL_LIST,cardCancelBean);
	}

	/**
	 * Without a cached entry, every call goes to the backend. Backend errors come back inside the
	 * response object, as in getRealStatementClosedCardDates.
	 */
	public CardStatementResponse getRealStatementClosedCardDatesCancel(CardClosingDateBean cardClosingDateBean) throws IntegrationException,
			BackendErrorException, ConnectionException {
		CardAvailableStatementList cardAvailableStatments = new CardAvailableStatementList();
		CardStatementResponse retorno = new CardStatementResponse();
		
		String account = cardClosingDateBean.getAccountNumber();
		// A key of its own, so a list cached by getRealStatementClosedCardDates is not returned
		// here. This method only reads the session and never writes to it.
		if(session.getAttribute("cardStatementRespCancel_"+account.hashCode())!= null){
			cardAvailableStatments =(CardAvailableStatementList)session.getAttribute("cardStatementRespCancel_"+account.hashCode());
		}
		else{
			try{
				String response = httpClient.getHTTPResponse(CARD_CLOSING_DATE_PATH_REAL_STATEMENT_CANCEL, cardClosingDateBean);				
				cardAvailableStatments = (CardAvailableStatementList)cardAvailableStatments.deserialize(response);	
				cardAvailableStatments.poblateMutableDate();
			}
			catch(BackendErrorException e){
				logger.error("Se obtuvo lista vacia para extractos disponibles: --> Devolviendo objeto vacio", e);
				retorno.setErrorCode(e.getBackendError().getBackendCode());
				retorno.setErrorMessage(e.getBackendError().getDescription());
			}		
		}		
		retorno.setAvailableStatementList(cardAvailableStatments);
		return retorno;
	}

	/**
	 * Catching Exception also absorbs the three declared exceptions and any runtime error, such as
	 * a null tokenBean. Callers therefore see null instead of a thrown error.
	 */
	@Override
	public CreditCardOfferResume getCreditCardOfferResume(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
		CreditCardOfferResume creditCardOfferResume = new CreditCardOfferResume();
		try {
			// This overload also receives the bean's access token as a separate argument.
			String response = httpClient.getHTTPResponse(CARD_CREDIT_OFFER_RESUME, tokenBean, tokenBean.getAccessToken());
			return (CreditCardOfferResume) creditCardOfferResume.deserialize(response);
		} catch (Exception e) {
			logger.error("getCreditCardOfferResume", e);
			return null;
		}
	}
	/**
	 * Builds the POST body from the token's access token and the amount, then returns only the
	 * code field of the parsed reply.
	 */
	@Override
	public String registerCardActivateRequest(TokenBean tokenBean, BigDecimal amount) throws IntegrationException, BackendErrorException, ConnectionException {
		ActiveCreditCardsResponse activeCreditCardsResponse = new ActiveCreditCardsResponse();
		ActivateLineCardRequest activateLineCardRequest = new ActivateLineCardRequest();
		activateLineCardRequest.setAccessToken(tokenBean.getAccessToken());
		activateLineCardRequest.setAmount(amount);
		try {
			String response = httpClient.requestPost(CARD_CREDIT_ACTIVATE, activateLineCardRequest);
			activeCreditCardsResponse = (ActiveCreditCardsResponse) activeCreditCardsResponse.deserialize(response);
			return activeCreditCardsResponse.getCode();
		} catch (Exception e) {
			// The log label is the same text used in getCreditCardOfferResume, so failures of both
			// methods appear under that name.
			logger.error("getCreditCardOfferResume", e);
			return null;
		}
	}
}
