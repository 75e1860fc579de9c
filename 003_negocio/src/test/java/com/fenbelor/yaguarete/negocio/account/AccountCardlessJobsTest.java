/*
 * Drives the cardless service of account 1001001 through its whole life, then checks that blocking
 * a service that is not subscribed fails. Each AccountService call either returns a
 * CardlessOperationToken, which changes nothing until commit hands it to TransactionService with
 * the customer's key, or returns the new status directly. status() reads the state back after each
 * step. The fields user and hash are set at the start of each test and read by request and status,
 * so they must be assigned before either helper runs.
 */
package com.fenbelor.yaguarete.negocio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.account.CardlessOperationRequestBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.cardless.operations.CardlessOperationToken;
import com.fenbelor.yaguarete.domain.cardless.operations.CardlessOperationsServiceStatus;
import com.fenbelor.yaguarete.domain.cardless.operations.CardlessServiceStatus;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Cardless operations (enCuenta): subscribe, block, unblock, PIN, phone change and
 * unsubscribe change the service's state, read back by its status; the token operations take
 * effect at their commit.
 */
public class AccountCardlessJobsTest extends AccountJobBase {

    @Autowired
    private AccountService accountService;
    @Autowired
    private TransactionService transactionService;

    private User user;
    /**
     * The key under which the global position lists the account, from AccountJobBase.hash, not the
     * plain number.
     */
    private String hash;

    /**
     * Operations that take no phone get a null phone number.
     */
    private CardlessOperationRequestBean request(String phone) {
        CardlessOperationRequestBean bean = new CardlessOperationRequestBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash);
        bean.setCellphoneNumber(phone);
        return bean;
    }

    /** Commits the token with the customer's transactional key; returns the new PIN. */
    private String commit(CardlessOperationToken token) throws Exception {
        // The token carries the plain account number even though the request used its hash.
        assertEquals("1001001", token.getAccountNumber());
        TransactionTokenBean bean = new TransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setTokenCode(token.getTokenCode());
        // The person's commits use 4321 as the confirmation token.
        bean.setConfirmationToken("4321");
        TransactionResult result = transactionService.commit(bean, TransactionResult.class);
        // The result echoes the token's operationType. Its pin entry is returned for the
        // subscription and regeneratePIN steps.
        assertEquals(token.getOperationType(), result.getOperationDataByKey("operationType"));
        return result.getOperationDataByKey("pin");
    }

    private CardlessOperationsServiceStatus status() throws Exception {
        return accountService.checkCardlessServiceStatus(request(null));
    }

    @Test
    public void serviceStateFollowsEachOperation() throws Exception {
        user = loginPerson();
        hash = hash(user, "1001001");
        assertEquals(CardlessServiceStatus.UNSUBSCRIBED, status().getServiceStatus());

        CardlessOperationToken subscription = accountService.suscribeCardlessOperations(request("0981999888"));
        // Subscribing only yields a token, so the status stays UNSUBSCRIBED until the commit.
        assertEquals(CardlessServiceStatus.UNSUBSCRIBED, status().getServiceStatus());
        String pin = commit(subscription);
        // The issued PIN is exactly four digits.
        assertTrue(pin.matches("\\d{4}"));
        CardlessOperationsServiceStatus active = status();
        assertEquals(CardlessServiceStatus.ACTIVE, active.getServiceStatus());
        assertEquals("0981999888", active.getAccountUpdated().getLinkedCellphoneNumber());

        // Block takes effect at once with no token, while unblock needs a commit before the status
        // is ACTIVE again.
        assertEquals(CardlessServiceStatus.BLOCKED, accountService.blockCardlessService(request(null)).getServiceStatus());
        assertEquals("BLOCKED", status().getAccountUpdated().getCardlessServiceStatus());
        commit(accountService.unblockCardlessService(request(null)));
        assertEquals(CardlessServiceStatus.ACTIVE, status().getServiceStatus());

        String newPin = commit(accountService.regeneratePIN(request(null)));
        // The regenerated PIN must be the one now stored in the bank's cardlessServices record for
        // 1001001.
        assertEquals(newPin, STAND_IN.getBank().find("cardlessServices", "account", "1001001").get("pin").getAsString());
        commit(accountService.changeCardlessCellphoneNumber(request("0991222333")));
        assertEquals("0991222333", status().getAccountUpdated().getLinkedCellphoneNumber());

        // Unsubscribing also acts at once and returns the status.
        assertEquals(CardlessServiceStatus.UNSUBSCRIBED, accountService.unsuscribeCardlessOperations(request(null)).getServiceStatus());
        assertEquals("UNSUBSCRIBED", status().getAccountUpdated().getCardlessServiceStatus());
    }

    @Test
    public void operationsOutOfStateAreRefused() throws Exception {
        // The company account 2002002 is not subscribed. getMessage names that state, while the
        // localized message is only the key.
        user = loginCompany();
        hash = hash(user, "2002002");
        try {
            accountService.blockCardlessService(request(null));
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.value.invalid", e.getLocalizedMessage());
            assertTrue(e.getMessage().contains("UNSUBSCRIBED"));
        }
    }
}
