/*
 * Checks CardService for both test customers: closing dates, open and closed statements and their
 * CSV resources, card detail, additionals and points, and closed statements of current and
 * cancelled cards. It also covers payments, advanced payments, card requests and a credit card
 * offer. cardHash finds a card's hash through the global position for the methods that take
 * hashes. Operations that change data return a token and take effect only when commit passes it to
 * TransactionService with the customer's key: 4321 for the person and 8765 for the company.
 * balance and debt read the state before and after a commit, straight from STAND_IN's bank data
 * and from getCardDetail. One test edits the bank data directly and restores it in a finally
 * block.
 */
package com.fenbelor.yaguarete.negocio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.card.AdvancedPaymentTransactionToken;
import com.fenbelor.yaguarete.domain.card.AdvancementFeeRateList;
import com.fenbelor.yaguarete.domain.card.Card;
import com.fenbelor.yaguarete.domain.card.CardAdditionalsList;
import com.fenbelor.yaguarete.domain.card.CardCancelList;
import com.fenbelor.yaguarete.domain.card.CardClosingDateList;
import com.fenbelor.yaguarete.domain.card.CardDetailStatement;
import com.fenbelor.yaguarete.domain.card.CardPointsBag;
import com.fenbelor.yaguarete.domain.card.CardRequestTransactionToken;
import com.fenbelor.yaguarete.domain.card.CardStatement;
import com.fenbelor.yaguarete.domain.card.CardStatementResponse;
import com.fenbelor.yaguarete.domain.card.CardTransactionToken;
import com.fenbelor.yaguarete.domain.card.CreditCardOfferResume;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.globalPosition.GlobalPositionService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Card statements and details, card payments and requests, through the context and the
 * backend stand-in. Card numbers go in as the hashes of the global position where the method
 * translates them (@Coding), as the real numbers elsewhere.
 */
public class CardJobsTest extends JobTest {

    /**
     * Real card numbers of the person's card, its additional card and the company's card. Tests
     * pass them as they are or turn them into hashes with cardHash.
     */
    private static final String PERSON_CARD = "4500123412341234";
    private static final String ADDITIONAL_CARD = "4500123498769876";
    private static final String COMPANY_CARD = "5200876543210987";

    @Autowired
    private CardService cardService;
    @Autowired
    private GlobalPositionService globalPositionService;
    @Autowired
    private TransactionService transactionService;

    /**
     * Scans the cards of the global position and returns the hash of the one whose number matches.
     * A card that is not there fails the test with AssertionError.
     */
    private String cardHash(User user, String number) throws Exception {
        GlobalPositionBean bean = new GlobalPositionBean();
        bean.setAccessToken(user.getAccessToken());
        for (Card card : globalPositionService.getGlobalPosition(bean).getCardsSummary().getCards()) {
            if (number.equals(card.getCardNumber())) {
                return card.getHashCode();
            }
        }
        throw new AssertionError("card not in the position: " + number);
    }

    /**
     * Midnight UTC, built directly so that it compares equal to the dates the service returns.
     */
    private static ZonedDateTime day(int year, int month, int day) {
        return ZonedDateTime.of(year, month, day, 0, 0, 0, 0, ZoneOffset.UTC);
    }

    private CardStatementBean statementBean(User user, String card, String closingDate) {
        CardStatementBean bean = new CardStatementBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCardNumber(card);
        bean.setClosingDate(closingDate);
        return bean;
    }

    private TransactionResult commit(User user, String tokenCode, String key) throws Exception {
        TransactionTokenBean bean = new TransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setTokenCode(tokenCode);
        bean.setConfirmationToken(key);
        return transactionService.commit(bean, TransactionResult.class);
    }

    /**
     * Reads an account balance straight from the bank data, bypassing the services, so values
     * before and after a commit can be compared.
     */
    private BigDecimal balance(String account) {
        return STAND_IN.getBank().find("accounts", "number", account).get("balance").getAsBigDecimal();
    }

    /**
     * Reads a card's current total debt through getCardDetail, given the card's hash.
     */
    private BigDecimal debt(User user, String hash) throws Exception {
        CardDetailBean bean = new CardDetailBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCardNumber(hash);
        return cardService.getCardDetail(bean).getTotalDebt();
    }

    @Test
    public void statementsOfAClosingAndOfTheCurrentPeriod() throws Exception {
        User user = loginPerson();
        String hash = cardHash(user, PERSON_CARD);

        CardClosingDateBean datesBean = new CardClosingDateBean();
        datesBean.setAccessToken(user.getAccessToken());
        datesBean.setCardNumber(hash);
        datesBean.setClosingYear("2026");
        // Size 2 asks for two closing dates of 2026, returned newest first. The call also replaces
        // the hash on the bean with the real card number, as the next assertion shows.
        datesBean.setSize("2");
        CardClosingDateList dates = cardService.getCardClosingDateList(datesBean);
        assertEquals(PERSON_CARD, datesBean.getCardNumber());
        assertEquals(Arrays.asList(day(2026, 11, 25), day(2026, 10, 25)), dates.getList());

        // The 25 November statement has 3 transactions of the card and 1 of the additional card.
        // The transaction total comes back as the string 2300000, while the debt is a BigDecimal
        // of 2650000.
        CardStatement closed = cardService.getCardStatement(statementBean(user, hash, "20261125"));
        assertEquals(3, closed.getTransactions().size());
        assertEquals("Pedro Gonzalez", closed.getAdditionals().get(0).getClientName());
        assertEquals(1, closed.getAditionalTransactions().size());
        assertEquals("2300000", closed.getTotalTransactionsAmount());
        assertEquals(0, new BigDecimal("2650000").compareTo(closed.getTotalDebt()));

        // A null closing date returns the current period, whose transactions all fall after the 25
        // November close.
        CardStatement current = cardService.getCardStatement(statementBean(user, hash, null));
        assertTrue(current.getTransactions().stream().allMatch(t -> t.getOperationDate().isAfter(day(2026, 11, 25))));
        assertEquals("Farmacia", current.getAditionalTransactions().get(0).getDescription());

        // The resource is base64 CSV. The 25 October statement holds the 20261010 restaurant line
        // and no Supermercado line.
        Resource document = cardService.getCardStatementResource(statementBean(user, hash, "20261025"));
        String csv = new String(Base64.getDecoder().decode(document.getFileData()), StandardCharsets.UTF_8);
        assertEquals("text/csv", document.getContentType());
        assertTrue(csv.contains("20261010;Restaurante;350000"));
        assertFalse(csv.contains("Supermercado"));

        CardTransactionBean movementsBean = new CardTransactionBean();
        movementsBean.setAccessToken(user.getAccessToken());
        movementsBean.setCardNumber(hash);
        movementsBean.setClosingDate("20261125");
        CardDetailStatement movements = cardService.getCardDetailStatement(movementsBean);
        assertEquals(3, movements.getTransactions().size());
        assertEquals("150000", movements.getAdditionals().get(0).getTotalTransactionsAmount());
        // The masked number keeps only the last four digits.
        assertEquals("************1234", movements.getMaskedCardNumber());
    }

    @Test
    public void detailAdditionalsAndPointsOfTheCard() throws Exception {
        User user = loginPerson();
        String hash = cardHash(user, PERSON_CARD);

        CardDetailBean detailBean = new CardDetailBean();
        detailBean.setAccessToken(user.getAccessToken());
        detailBean.setCardNumber(hash);
        // Setting conditions to true asks for the conditions list; its second entry holds 2.9.
        detailBean.setConditions(true);
        Card detail = cardService.getCardDetail(detailBean);
        assertEquals(PERSON_CARD, detail.getCardNumber());
        assertEquals(day(2026, 11, 25), detail.getLastClosingDate());
        assertEquals("2.9", detail.getConditions().get(1).getValue());

        CardAdditionalsBean additionalsBean = new CardAdditionalsBean();
        additionalsBean.setAccessToken(user.getAccessToken());
        additionalsBean.setCardNumber(hash);
        CardAdditionalsList additionals = cardService.getCardAdditionalsList(additionalsBean);
        assertEquals(1, additionals.size());
        // The additional card's hashCode is a key of the user's account hash map and leads back to
        // the additional card number.
        assertEquals(ADDITIONAL_CARD, user.getAccountHash().get(additionals.get(0).getHashCode()));

        CardBagPointsBean pointsBean = new CardBagPointsBean();
        pointsBean.setAccessToken(user.getAccessToken());
        pointsBean.setCardNumber(hash);
        CardPointsBag bag = cardService.getCardPoints(pointsBean).getCardPointsBag().get(0);
        // one point for each 10000 of purchases: 2850000 of the card, 230000 of its additional
        assertEquals(2, bag.getNumberOfCards().intValue());
        // The additional card has 230000 / 10000 = 23 points, and the bag has 285 + 23 = 308.
        assertEquals(23, bag.getCards().get(1).getPoints());
        assertEquals(308, bag.getPoints().intValue());
    }

    @Test
    public void closedStatementsOfCurrentAndCancelledCards() throws Exception {
        User user = loginPerson();

        CardClosingDateBean available = new CardClosingDateBean();
        available.setAccessToken(user.getAccessToken());
        // This method takes the real card and account numbers, not hashes.
        available.setCardNumber(PERSON_CARD);
        available.setAccountNumber("1001001");
        CardStatementResponse extracts = cardService.getRealStatementClosedCardDates(available);
        assertNull(extracts.getErrorCode());
        assertEquals(3, extracts.getAvailableStatementList().size());
        // The first available statement is the 25 November close. The cardExtractId of the second
        // one fetches its CSV below.
        assertEquals(day(2026, 11, 25), extracts.getAvailableStatementList().get(0).getMutableDate());

        CardStatementBean extractBean = statementBean(user, PERSON_CARD, null);
        extractBean.setCardExtractId(extracts.getAvailableStatementList().get(1).getCardExtractId());
        String csv = new String(Base64.getDecoder().decode(cardService.getRealCardStatementResource(extractBean).getFileData()),
                StandardCharsets.UTF_8);
        assertTrue(csv.contains("Restaurante"));

        CardCancelBean cancelBean = new CardCancelBean();
        cancelBean.setAccessToken(user.getAccessToken());
        // Relation type A lists one cancelled card; its data2 holds the additional holder's name.
        cancelBean.setRelationType("A");
        CardCancelList cancelled = cardService.getCardCancelList(cancelBean);
        assertEquals(1, cancelled.size());
        assertEquals("Pedro Gonzalez", cancelled.get(0).getData2());

        CardClosingDateBean cancelledDates = new CardClosingDateBean();
        cancelledDates.setAccessToken(user.getAccessToken());
        cancelledDates.setCardNumber(cancelled.get(0).getCardNumber());
        cancelledDates.setAccountNumber(cancelled.get(0).getAccountNumber());
        // The cancelled card has one closed statement, closed on 20260525.
        CardStatementResponse cancelledExtracts = cardService.getRealStatementClosedCardDatesCancel(cancelledDates);
        assertEquals(1, cancelledExtracts.getAvailableStatementList().size());
        assertEquals("20260525", cancelledExtracts.getAvailableStatementList().get(0).getCloseDate());
    }

    @Test
    public void cancelledCardStatementsAreAskedForAfterTheCurrentOnesOfTheSameAccount() throws Exception {
        User user = loginPerson();
        // Temporarily links cancelled card 4500777766665555 to 1001001. The old account is kept
        // and written back in finally, so later tests see the original data.
        JsonObject cancelledCard = STAND_IN.getBank().find("cancelledCards", "number", "4500777766665555");
        String account = Bank.text(cancelledCard, "account");
        cancelledCard.addProperty("account", "1001001");
        try {
            CardClosingDateBean dates = new CardClosingDateBean();
            dates.setAccessToken(user.getAccessToken());
            dates.setCardNumber(PERSON_CARD);
            dates.setAccountNumber("1001001");
            // The current card's 3 statements are asked for first. Then the same bean asks for the
            // cancelled card, which now shares the account and shows 2 statements, 20260525 first.
            assertEquals(3, cardService.getRealStatementClosedCardDates(dates).getAvailableStatementList().size());

            dates.setCardNumber("4500777766665555");
            CardStatementResponse cancelled = cardService.getRealStatementClosedCardDatesCancel(dates);
            assertEquals(2, cancelled.getAvailableStatementList().size());
            assertEquals("20260525", cancelled.getAvailableStatementList().get(0).getCloseDate());
        } finally {
            cancelledCard.addProperty("account", account);
        }
    }

    @Test
    public void statementErrorsBecomeEmptyResults() throws Exception {
        User user = loginPerson();
        // An unknown card 0000 does not throw. The statement keeps the number with null
        // transactions, and the closing date list below is empty.
        CardStatement statement = cardService.getCardStatement(statementBean(user, "0000", null));
        assertEquals("0000", statement.getCardNumber());
        assertNull(statement.getTransactions());

        CardClosingDateBean datesBean = new CardClosingDateBean();
        datesBean.setAccessToken(user.getAccessToken());
        datesBean.setCardNumber("0000");
        assertEquals(0, cardService.getCardClosingDateList(datesBean).size());

        datesBean.setCardNumber(PERSON_CARD);
        datesBean.setAccountNumber("9999999");
        // An account that does not match the card gives errorCode A3001 and an empty list instead
        // of an exception.
        CardStatementResponse extracts = cardService.getRealStatementClosedCardDates(datesBean);
        assertEquals("A3001", extracts.getErrorCode());
        assertEquals(0, extracts.getAvailableStatementList().size());

        try {
            // A CSV for 20260101, which is not a 25th close, does throw, with error.dates.invalid.
            cardService.getCardStatementResource(statementBean(user, cardHash(user, PERSON_CARD), "20260101"));
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.dates.invalid", e.getLocalizedMessage());
        }
    }

    @Test
    public void paymentDebitsTheAccountAndLowersTheDebtOnCommit() throws Exception {
        User user = loginCompany();
        String hash = cardHash(user, COMPANY_CARD);
        BigDecimal balance = balance("2002001");
        BigDecimal debt = debt(user, hash);

        CardPaymentBean bean = new CardPaymentBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCardNumber(hash);
        bean.setDebitAccountNumber("2002001");
        bean.setAmount(new BigDecimal("1000000"));
        // The token already reports the new debt, but the account balance stays unchanged until
        // commit.
        CardTransactionToken token = cardService.cardPayment(bean);
        assertEquals(debt.subtract(new BigDecimal("1000000")).toPlainString(), token.getNewCardDebt());
        assertEquals(0, balance.compareTo(balance("2002001")));

        // After the commit with the company key, newCardDebt matches the token, the account loses
        // 1000000 and the card debt drops by 1000000.
        TransactionResult result = commit(user, token.getTokenCode(), "8765");
        assertEquals(token.getNewCardDebt(), result.getOperationData().get("newCardDebt"));
        assertEquals(0, balance.subtract(new BigDecimal("1000000")).compareTo(balance("2002001")));
        assertEquals(0, debt.subtract(new BigDecimal("1000000")).compareTo(debt(user, hash)));
    }

    @Test
    public void advancedPaymentChargesItsFeeRate() throws Exception {
        User user = loginCompany();
        BigDecimal balance = balance("2002001");

        AdvancedPaymentBean bean = new AdvancedPaymentBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCardNumber(COMPANY_CARD);
        // getAdvancementFeeRates takes the real card number and offers three rates. Its
        // limitAmount is what the advance lowers.
        AdvancementFeeRateList rates = cardService.getAdvancementFeeRates(bean);
        assertEquals(3, rates.getFeeRateList().size());
        BigDecimal debt = rates.getLimitAmount();

        bean.setAccountNumber("2002001");
        bean.setAmount(new BigDecimal("2000000"));
        bean.setFeesQuantity(6);
        // Fee charge = 2000000 × (2.5% + 1.5%) = 50000 + 30000 = 80000.
        AdvancedPaymentTransactionToken token = cardService.advancedPayment(bean);
        // 2.5% for up to 6 fees plus a 1.5% commission
        assertEquals(0, new BigDecimal("80000").compareTo(token.getFeeCharge()));

        commit(user, token.getTokenCode(), "8765");
        // The commit debits the amount plus the fee, 2000000 + 80000 = 2080000, but lowers the
        // limit by the 2000000 advanced only.
        assertEquals(0, balance.subtract(new BigDecimal("2080000")).compareTo(balance("2002001")));
        assertEquals(0, debt.subtract(new BigDecimal("2000000")).compareTo(cardService.getAdvancementFeeRates(bean).getLimitAmount()));

        // 24 fees are refused, with a plain-text message naming the count rather than a key.
        bean.setFeesQuantity(24);
        try {
            cardService.advancedPayment(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("Cantidad de cuotas no permitida: 24", e.getMessage());
        }
    }

    @Test
    public void paymentBeyondTheBalanceIsRefused() throws Exception {
        User user = loginPerson();
        CardPaymentBean bean = new CardPaymentBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCardNumber(cardHash(user, PERSON_CARD));
        bean.setDebitAccountNumber("1001001");
        // One more than the balance of 1001001 is refused at cardPayment with
        // error.balance.insufficient, so no token is made.
        bean.setAmount(balance("1001001").add(BigDecimal.ONE));
        try {
            cardService.cardPayment(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.balance.insufficient", e.getLocalizedMessage());
        }
    }

    @Test
    public void requestIsRegisteredOnCommit() throws Exception {
        User user = loginPerson();
        CardRequestBean bean = new CardRequestBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCardNumber(cardHash(user, PERSON_CARD));
        bean.setRequestType("1");
        // Parameters are a JSON string; the token echoes its name and the request type as a
        // number.
        bean.setParameters("{\"amount\":5000000, \"name\":\"Maria G.\"}");
        CardRequestTransactionToken token = cardService.cardRequest(bean);
        assertEquals("Maria G.", token.getName());
        assertEquals(1, token.getRequestType().intValue());
        String number = String.valueOf(token.getRequestNumber());
        // No cardRequests record exists before the commit. Afterwards the record is found by the
        // request number, which the commit result also returns, and it holds the real card number
        // and the parameter amount.
        assertNull(STAND_IN.getBank().find("cardRequests", "number", number));

        assertEquals(token.getRequestNumber(), commit(user, token.getTokenCode(), "4321").getOperationNumber());
        JsonObject request = STAND_IN.getBank().find("cardRequests", "number", number);
        assertEquals(PERSON_CARD, Bank.text(request, "card"));
        assertEquals(5000000, request.getAsJsonObject("parameters").get("amount").getAsInt());

        // Request type 9 is refused with a plain-text message.
        bean.setRequestType("9");
        try {
            cardService.cardRequest(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("Tipo de solicitud no valido: 9", e.getMessage());
        }
    }

    @Test
    public void offerIsActivatedOnceUpToItsAmount() throws Exception {
        User user = loginPerson();
        TokenBean token = new TokenBean(user.getAccessToken());
        CreditCardOfferResume offer = cardService.getCreditCardOfferResume(token);
        assertEquals(0, new BigDecimal("15000000").compareTo(offer.getAmount()));
        assertTrue(offer.getHasUniqueContract());

        // An amount above the 15000000 offer returns null rather than throwing. A lower amount
        // registers an activation whose code finds it in cardActivations.
        assertNull(cardService.registerCardActivateRequest(token, offer.getAmount().add(BigDecimal.ONE)));
        String code = cardService.registerCardActivateRequest(token, new BigDecimal("10000000"));
        assertNotNull(code);
        JsonObject activation = STAND_IN.getBank().find("cardActivations", "code", code);
        assertEquals(10000000, activation.get("amount").getAsInt());

        // After one activation the offer is gone, and any further request, even for 1, returns
        // null.
        assertNull(cardService.getCreditCardOfferResume(token));
        assertNull(cardService.registerCardActivateRequest(token, BigDecimal.ONE));
    }
}
