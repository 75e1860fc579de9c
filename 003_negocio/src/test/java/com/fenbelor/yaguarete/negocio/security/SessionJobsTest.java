/*
 * Integration tests for log-in and log-out, conditions acceptance, authorization tokens, the
 * global position and its hashed product numbers, and the start popup setting, run against the
 * bank held by STAND_IN. The HttpSession bean is autowired so that tests can observe the
 * globalPositionSessionCache attribute: getGlobalPosition leaves its result there and logout
 * removes it. One test redirects System.err to read the profiling log line. Another adds a loan to
 * the bank for the duration of the test and takes it out in a finally block.
 */
package com.fenbelor.yaguarete.negocio.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.globalPosition.ConditionsBean;
import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.account.ConditionsList;
import com.fenbelor.yaguarete.domain.card.Card;
import com.fenbelor.yaguarete.domain.globalPosition.GlobalPosition;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.globalPosition.ConfigPopupService;
import com.fenbelor.yaguarete.negocio.globalPosition.GlobalPositionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Log-in, log-out, authorization token, global position, and the coding of hashed
 * product numbers, through the context and the backend stand-in.
 */
public class SessionJobsTest extends JobTest {

    @Autowired
    private LogoutService logoutService;
    @Autowired
    private SecurityService securityService;
    @Autowired
    private GlobalPositionService globalPositionService;
    @Autowired
    private ConfigPopupService configPopupService;
    @Autowired
    private HttpSession session;

    @Test
    public void logInAcceptConditionsAndLogOut() throws Exception {
        // The lastAccess text is read from the bank before logging in. It is parsed with the
        // pattern yyyyMMdd HHmmss and reformatted as dd/MM/yyyy HH:mm after the fixed prefix,
        // which gives the expected printable value.
        String lastAccess = Bank.text(STAND_IN.getBank().find("customers", "document", PERSON), "lastAccess");
        User user = loginPerson();
        assertEquals("Maria Gonzalez", user.getUserInfo().getFullName());
        assertEquals("Últ. acceso " + LocalDateTime.parse(lastAccess, DateTimeFormatter.ofPattern("yyyyMMdd HHmmss"))
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")), user.getLoginInfo().getPrintableLastLoginDateTime());
        assertTrue(user.getIsPerson());
        // The flag is read on the User returned by login and checked again after acceptConditions,
        // so acceptance is expected to update that same object.
        assertFalse(user.getConditionsAccepted());
        assertNotNull(user.getAccessToken());

        loginService.acceptConditions(new TokenBean(user.getAccessToken()));
        assertTrue(user.getConditionsAccepted());

        // Putting a value in the cache first makes the removal by logout visible to the assertion.
        session.setAttribute("globalPositionSessionCache", new GlobalPosition());
        logoutService.logoutUser(new TokenBean(user.getAccessToken()));
        assertNull(session.getAttribute("globalPositionSessionCache"));
        // the backend ends the token: a later call with it is refused
        for (int i = 0; i < 50; i++) {
            // The refusal is polled up to 50 times, 100 ms apart (about five seconds), instead of
            // being checked once. The test ends at the first error.session.expired.
            try {
                securityService.getAuthorizationToken("client", "http://localhost/cb");
                Thread.sleep(100);
            } catch (BackendErrorException e) {
                assertEquals("error.session.expired", e.getLocalizedMessage());
                return;
            }
        }
        // This is reached only if all 50 calls still succeed after logout.
        fail("token still valid after logout");
    }

    @Test
    public void wrongPasswordEndsInTheCatalogMessage() throws Exception {
        try {
            // A wrong password gives a BackendErrorException. Its getMessage is the catalog text
            // and its getLocalizedMessage is the message key.
            login(PERSON, "otra");
            fail();
        } catch (BackendErrorException e) {
            assertEquals("Usuario o contraseña incorrectos", e.getMessage());
            assertEquals("error.login.credentials", e.getLocalizedMessage());
        }
    }

    @Test
    public void authorizationTokenDependsOnTheClientAndTheCallIsProfiled() throws Exception {
        loginCompany();
        // System.err is swapped for an auto-flushing stream over a buffer, and only during the
        // first call. The finally block restores the original stream even if the call throws, so
        // later output is not captured.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        String first;
        try {
            first = securityService.getAuthorizationToken("modulo-a", "http://localhost/a");
        } finally {
            System.setErr(err);
        }
        String second = securityService.getAuthorizationToken("modulo-b", "http://localhost/b");
        // The token is 64 characters long, and a different client id and callback give a different
        // token.
        assertEquals(64, first.length());
        assertNotEquals(first, second);
        // BackendProfiler logs the backend path of each call with its time
        assertTrue(log.toString().matches("(?s).*Service=/security/authorization_token, Time=\\d+ ms.*"));
    }

    @Test
    public void globalPositionHashesProductsAndCodingTranslatesThem() throws Exception {
        User user = loginPerson();
        GlobalPositionBean bean = new GlobalPositionBean();
        bean.setAccessToken(user.getAccessToken());
        // The checking account's hash code maps back to its real number through the user's
        // accountHash map.
        GlobalPosition position = globalPositionService.getGlobalPosition(bean);
        Account checking = position.getCheckingAccountsSummary().getAccounts().get(0);
        assertEquals("1001001", checking.getAccountNumber());
        assertEquals("1001001", user.getAccountHash().get(checking.getHashCode()));
        assertEquals(1, position.getCardsSummary().getCards().size());
        // The loan balance is compared with compareTo against the bank's record for loan 5005001,
        // so a difference in scale does not fail the test.
        assertEquals(0, Bank.money(STAND_IN.getBank().find("loans", "number", "5005001"), "balance")
                .compareTo(position.getLoansSummary().getLoans().get(0).getLoanBalance()));
        // getGlobalPosition leaves its result in the session cache.
        assertEquals(position, session.getAttribute("globalPositionSessionCache"));

        // @Coding: the hash from the position reaches the backend as the real account number
        ConditionsBean conditionsBean = new ConditionsBean();
        conditionsBean.setAccessToken(user.getAccessToken());
        // The hash is put where the account number goes. After the call the bean holds the real
        // number again, so the translation rewrites the bean in place.
        conditionsBean.setAccountNumber(checking.getHashCode());
        ConditionsList conditions = globalPositionService.getConditions(conditionsBean);
        assertEquals("1001001", conditionsBean.getAccountNumber());
        assertEquals("PYG", conditions.get(0).getValue());

        Card card = position.getCardsSummary().getCards().get(0);
        // Available credit equals the first card's credit line minus its total debt. For example,
        // a line of 10,000,000 with 3,000,000 of debt gives 7,000,000.
        assertEquals(0, card.getCreditLine().subtract(card.getTotalDebt())
                .compareTo(globalPositionService.getCreditLine(new TokenBean(user.getAccessToken())).getAvailableAmount()));

        // a stored position without cards takes them with a "TJ" request, adding the cards' debt
        // to the loans' financed amount
        BigDecimal financed = position.getFinancedAmount().get(0).getBalance()
                .add(position.getCardsSummary().getDebtsSummary().get(0).getBalance());
        // The expected amount is worked out before the change. Emptying the card list changes the
        // position object checked above, which is the same object as the session cache value, so
        // the TJ request that follows starts from a position with no cards.
        position.getCardsSummary().setCards(new ArrayList<>());
        GlobalPositionBean cards = new GlobalPositionBean();
        cards.setAccessToken(user.getAccessToken());
        cards.setAccountType("TJ");
        GlobalPosition refreshed = globalPositionService.getGlobalPosition(cards);
        assertEquals(1, refreshed.getCardsSummary().getCards().size());
        // After the TJ request, the first financed amount must equal the loans' financed amount
        // plus the card debt summed above.
        assertEquals(0, financed.compareTo(refreshed.getFinancedAmount().get(0).getBalance()));
    }

    @Test
    public void startMessageChoiceIsStoredEitherWay() throws Exception {
        TokenBean token = new TokenBean(loginPerson().getAccessToken());
        // The popup choice is saved and read back for both true and false, so the false setting
        // must also be written.
        configPopupService.configPopup(token, true);
        assertTrue(configPopupService.getConfigPopup(token));
        configPopupService.configPopup(token, false);
        assertFalse(configPopupService.getConfigPopup(token));
    }

    @Test
    public void cardsRequestKeepsTheLoansFinancedAmountOfACustomerWithoutCards() throws Exception {
        // A PYG loan of 4,000,000 is added for customer C9. It is removed in finally so that other
        // tests see the original loan list even if an assertion fails.
        JsonObject loan = new JsonObject();
        loan.addProperty("number", "5009001");
        loan.addProperty("owner", "C9");
        loan.addProperty("currency", "PYG");
        loan.addProperty("balance", 4000000);
        loan.addProperty("openingDate", "20261201");
        STAND_IN.getBank().list("loans").add(loan);
        try {
            User user = login("9090909", "nueve909");
            GlobalPositionBean bean = new GlobalPositionBean();
            bean.setAccessToken(user.getAccessToken());
            assertFinanced(globalPositionService.getGlobalPosition(bean));
            // Two TJ requests in a row must leave the financed amount unchanged. With no cards
            // there is no debt to add, and repeating the request must not count anything twice.
            for (int i = 0; i < 2; i++) {
                GlobalPositionBean cards = new GlobalPositionBean();
                cards.setAccessToken(user.getAccessToken());
                cards.setAccountType("TJ");
                assertFinanced(globalPositionService.getGlobalPosition(cards));
            }
        } finally {
            STAND_IN.getBank().list("loans").remove(loan);
        }
    }

    /**
     * There must be exactly one financed entry, in PYG, equal to 4,000,000.
     */
    private static void assertFinanced(GlobalPosition position) {
        assertEquals(1, position.getFinancedAmount().size());
        assertEquals("PYG", position.getFinancedAmount().get(0).getCurrency().getCode());
        assertEquals(0, new BigDecimal(4000000).compareTo(position.getFinancedAmount().get(0).getBalance()));
    }
}
