/*
 * Declares the card operations of the business layer and the backend service paths they call. Each
 * method takes a request bean. CardServiceImpl sends that bean to one of these paths through the
 * inherited HTTP client and deserializes the text reply into the declared domain type. Every
 * method declares the same three checked exceptions: integration, backend and connection. Some
 * implementations catch the backend one, or any exception, and return an empty result or null
 * instead. The path constants are compile-time constants that all begin with "/serv/", so the
 * implementing class uses them unqualified.
 */
package com.fenbelor.yaguarete.negocio.card;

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
import com.fenbelor.yaguarete.domain.card.AdvancedPaymentTransactionToken;
import com.fenbelor.yaguarete.domain.card.AdvancementFeeRateList;
import com.fenbelor.yaguarete.domain.card.Card;
import com.fenbelor.yaguarete.domain.card.CardAdditionalsList;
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

import java.math.BigDecimal;

public interface CardService {

	/**
	 * Read by getCardClosingDateList, which caches each reply in the session per card number. The
	 * real-statement variant CARD_CLOSING_DATE_PATH_REAL_STATEMENT feeds
	 * getRealStatementClosedCardDates instead.
	 */
	public static final String CARD_CLOSING_DATE_PATH = "/serv/" + "card_closing_dates";
	public static final String CARD_STATEMENT_PATH = "/serv/" + "card_statement";
	/**
	 * getCardStatementResource reads this path and getRealCardStatementResource reads
	 * CARD_REAL_STATEMENT. Both replies are deserialized into a Resource rather than a statement
	 * object.
	 */
	public static final String CARD_STATEMENT_RESOURCE_PATH = "/serv/" +"card_statement_resource";
	public static final String CARD_ADDITIONALS_PATH = "/serv/" + "card_additionals";
	public static final String CARD_PAYMENT_PATH = "/serv/" + "card_payment";
	public static final String CARD_DETAIL = "/serv/" +"card_detail";
	/**
	 * This path and CARD_AMOUNT_FOR_ADVANCEMENT_PATH take the same AdvancedPaymentBean. This one
	 * submits the advance and yields a transaction token, while the other only returns the fee
	 * rates used to compute advance amounts.
	 */
	public static final String CARD_ADVANCED_PAYMENT = "/serv/" + "advanced_payment";
	public static final String CARD_AMOUNT_FOR_ADVANCEMENT_PATH = "/serv/" +"advanced_payment_fee_amount";
	public static final String CARD_CLOSING_DATE_PATH_REAL_STATEMENT = "/serv/" +"card/closed_extract_available";
	public static final String CARD_REAL_STATEMENT = "/serv/" + "card/closed_extract";
	/**
	 * Movements of a card, deserialized into CardDetailStatement by getCardDetailStatement.
	 */
	public static final String CARD_STATEMENT_DETAIL = "/serv/cards/movements";
	public static final String CARD_BAG_POINTS = "/serv/card/points_bags";
	public static final String CARD_CREDIT_OFFER_RESUME = "/serv/card/offerResume";
	/**
	 * The only path sent through requestPost rather than getHTTPResponse. Its body is an
	 * ActivateLineCardRequest built from the access token and the amount in
	 * registerCardActivateRequest.
	 */
	public static final String CARD_CREDIT_ACTIVATE = "/serv/card/activeCreditCards";
	public static final String CARD_REQUEST_PATH = "/serv/card_request";
	public static final String CARD_CANCEL_LIST = "/serv/card/cancel/list";
	/**
	 * Counterpart of CARD_CLOSING_DATE_PATH_REAL_STATEMENT for cancelled cards, read by
	 * getRealStatementClosedCardDatesCancel under a session key of its own.
	 */
	public static final String CARD_CLOSING_DATE_PATH_REAL_STATEMENT_CANCEL = "/serv/card/closed_extract_available_cancel";

	/** Obtiene el extracto de una tarjeta */
	public CardStatement getCardStatement(CardStatementBean cardStatement) throws IntegrationException, BackendErrorException, ConnectionException;

	/** Obtiene la lista de fechas de cierre de las tarjetas del usuario */
	public CardClosingDateList getCardClosingDateList(CardClosingDateBean cardClosingDateBean) throws IntegrationException,ConnectionException,BackendErrorException;

	/** Obtiene la lista de los adicionales */
	public CardAdditionalsList getCardAdditionalsList(CardAdditionalsBean cardAdditionalsBean) throws IntegrationException,BackendErrorException,ConnectionException;

	/** Solicita el pago de la tarjeta */
	public CardTransactionToken cardPayment(CardPaymentBean cardPaymentBean) throws IntegrationException,BackendErrorException,ConnectionException;

	/** Obtiene el Detalle de una tarjeta */
	public Card getCardDetail(CardDetailBean cardDetailBean) throws IntegrationException,BackendErrorException,ConnectionException;

	/** Obtiene el recurso Extracto de una tarjeta */
	public Resource getCardStatementResource(CardStatementBean cardStatemetBean) throws IntegrationException, BackendErrorException,ConnectionException;

	/** Solicita el adelanto de cuota de la tarjeta */
	public AdvancedPaymentTransactionToken advancedPayment(AdvancedPaymentBean advancedPaymentBean) throws IntegrationException,BackendErrorException,ConnectionException;
	
	/** Obtiene las tasas para calcular los montos de los adelantos */
	public AdvancementFeeRateList getAdvancementFeeRates(AdvancedPaymentBean advancedPaymentBean) throws IntegrationException,BackendErrorException,ConnectionException;

	/** Obtiene la lista de los extractos disponibles de las tarjetas del usuario */
	public CardStatementResponse getRealStatementClosedCardDates(CardClosingDateBean closedCardDatesBean) throws IntegrationException,BackendErrorException,ConnectionException;

	/** Obtiene el recurso del extracto disponible de las tarjetas del usuario */
	public Resource getRealCardStatementResource(CardStatementBean cardStatemetBean) throws IntegrationException, BackendErrorException,ConnectionException;

	/**
	 * Returns the movements of a card from CARD_STATEMENT_DETAIL. Any failure reaches the caller
	 * as one of the declared exceptions, with no empty fallback.
	 */
	public CardDetailStatement getCardDetailStatement(CardTransactionBean cardStatementBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Returns the points bags of a card from CARD_BAG_POINTS. Errors propagate unchanged.
	 */
	public CardBagPointsList getCardPoints(CardBagPointsBean cardBagBean) throws IntegrationException, BackendErrorException, ConnectionException;

	/** Envía una solicitud sobre la tarjeta del usuario */
	public CardRequestTransactionToken cardRequest(CardRequestBean cardRequestBean) throws IntegrationException,BackendErrorException,ConnectionException;
	
	/** Obtiene la lista de cancelación de tarjetas */
	public CardCancelList getCardCancelList(CardCancelBean cardCancelBean) throws IntegrationException,BackendErrorException,ConnectionException;

	/** Obtiene la lista de los extractos disponibles de las tarjetas canceladas del usuario */
	public CardStatementResponse getRealStatementClosedCardDatesCancel(CardClosingDateBean closedCardDatesBean) throws IntegrationException,BackendErrorException,ConnectionException;
	
	/**
	 * The implementation forwards the token's access token alongside the bean. It returns null
	 * instead of throwing when anything fails, so callers must check for null.
	 */
	public CreditCardOfferResume getCreditCardOfferResume(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Registers a credit-line activation for the given amount and returns the code from the
	 * backend reply. A null return means the request or the parsing of its reply failed.
	 */
	public String registerCardActivateRequest(TokenBean tokenBean, BigDecimal amount) throws IntegrationException, BackendErrorException, ConnectionException;

}
