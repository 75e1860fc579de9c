/*
 * Drives the company authorization flow through the Spring services. A company user's transfer is
 * committed, stops at PENDIENTE_AUTORIZACION without touching balances, and is then listed,
 * detailed and finally authorized or rejected by document number. pendingTransfer creates and
 * commits the waiting operation and returns its operation number, which every later call uses as
 * the document number; authorize builds the bean for the detail, authorize and reject calls.
 * Balances are read live from the bank data behind JobTest's STAND_IN, so each test snapshots them
 * before acting and compares afterwards.
 */
package com.fenbelor.yaguarete.negocio.transfer;

import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.assertRefused;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.assertSame;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.balance;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.text;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.token;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.transfer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenbelor.yaguarete.beans.authorization.AuthorizationBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizationReportBean;
import com.fenbelor.yaguarete.beans.authorization.AuthorizeOperationBean;
import com.fenbelor.yaguarete.domain.authorization.AuthorizationList;
import com.fenbelor.yaguarete.domain.authorization.AuthorizeOperation;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.account.TransferService;
import com.fenbelor.yaguarete.negocio.authorization.AuthorizationService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A company's transfers wait for authorization and the authorizer carries them out or
 * rejects them, through the context and the backend stand-in.
 */
public class AuthorizationJobsTest extends JobTest {

    @Autowired
    private AuthorizationService authorizationService;
    @Autowired
    private TransferService transferService;
    @Autowired
    private TransactionService transactionService;

    /**
     * Always debits 2002001, through executePactedAccountTransfer when pacted is true and
     * executeTransferToGnb otherwise. It then commits the token with the key "8765" rather than
     * KEY, and fails the test unless the result is PENDIENTE_AUTORIZACION with at least one
     * authorization pending.
     */
    private String pendingTransfer(User user, String to, String amount, boolean pacted) throws Exception {
        String tokenCode = (pacted ? transferService.executePactedAccountTransfer(transfer(user, "2002001", to, amount, "Pago pactado"))
                : transferService.executeTransferToGnb(transfer(user, "2002001", to, amount, "A GNB"))).getTokenCode();
        TransactionResult result = transactionService.commit(token(user, tokenCode, "8765"), TransactionResult.class);
        assertEquals("PENDIENTE_AUTORIZACION", result.getOperationData().get("status"));
        assertTrue(result.getPendingAuthorizations() >= 1);
        // The operation number, as text, is the document number that list items expose as
        // getOperationCode and that AuthorizeOperationBean takes.
        return String.valueOf(result.getOperationNumber());
    }

    /**
     * A null action is what the detail lookup is given; "A" and "R" are the actions these tests
     * send to authorize and to reject.
     */
    private AuthorizeOperationBean authorize(User user, String documentNumber, String action) {
        AuthorizeOperationBean bean = new AuthorizeOperationBean(user.getAccessToken());
        bean.setDocumentNumber(documentNumber);
        bean.setAction(action);
        return bean;
    }

    @Test
    public void companyTransferWaitsAndIsCarriedOutWhenAuthorized() throws Exception {
        User user = loginCompany();
        BigDecimal company = balance("accounts", "2002001");
        BigDecimal third = balance("accounts", "3003001");
        String document = pendingTransfer(user, "3003001", "400000", true);
        // The commit alone must not move money while the operation waits.
        assertSame(company, balance("accounts", "2002001"));

        AuthorizationBean pending = new AuthorizationBean(user.getAccessToken());
        pending.setStatus("P");
        AuthorizationList list = authorizationService.getAuthorizations(pending, true);
        // Matched by both document and amount; compareTo keeps 400000 and 400000.00 equal, where
        // equals would not.
        assertTrue(list.getAuthorizations().stream().anyMatch(a -> document.equals(a.getOperationCode())
                && a.getAmount().compareTo(new BigDecimal("400000")) == 0));
        // The boolean argument is flipped, and the result must be the same list either way.
        assertEquals(list, authorizationService.getAuthorizations(pending, false));

        AuthorizeOperation detail = authorizationService.getAuthorizationDetail(authorize(user, document, null));
        assertEquals("2002001", detail.getDetailAuthorizations().getMainAccount());
        assertEquals("Cuentas Corrientes", detail.getDetailAuthorizations().getAccountType());
        assertEquals("3003001", detail.getDetailAuthorizations().getAccountContra());

        AuthorizeOperation authorized = authorizationService.authorizeOperation(authorize(user, document, "A"));
        assertEquals("A", authorized.getStatus());
        // Only the authorize call moves the 400000, debiting the company account and crediting
        // 3003001.
        assertSame(company.subtract(new BigDecimal("400000")), balance("accounts", "2002001"));
        assertSame(third.add(new BigDecimal("400000")), balance("accounts", "3003001"));
        // An operation can be acted on once; a repeated authorization is refused as expired.
        assertRefused("error.operation.expired", () -> authorizationService.authorizeOperation(authorize(user, document, "A")));

        // The same bean, now filtered by status "A", drives the history report, whose decoded text
        // must contain the document number followed by the ";" separator.
        pending.setStatus("A");
        assertTrue(text(authorizationService.getAuthorizationHistoryReport(pending)).contains(document + ";"));
        // The receipt is found by external document number, which here equals the operation
        // number, and must carry an authorizedBy entry.
        AuthorizationReportBean receipt = new AuthorizationReportBean();
        receipt.setAccessToken(user.getAccessToken());
        receipt.setExternalDocNumber(document);
        assertTrue(text(authorizationService.getAuthorizationReceiptReport(receipt)).contains("authorizedBy;Carlos Benitez"));
    }

    @Test
    public void rejectedOperationMovesNothingAndOthersCannotAuthorize() throws Exception {
        User user = loginCompany();
        BigDecimal company = balance("accounts", "2002001");
        String document = pendingTransfer(user, "7007001", "30000", false);
        // Rejecting returns status "R", and the company balance stays at its snapshot.
        assertEquals("R", authorizationService.authorizeOperation(authorize(user, document, "R")).getStatus());
        assertSame(company, balance("accounts", "2002001"));

        AuthorizationBean rejected = new AuthorizationBean(user.getAccessToken());
        rejected.setStatus("R");
        // With status "R" and requestTotal set, every returned authorization must itself have
        // status "R".
        rejected.setRequestTotal(true);
        assertTrue(authorizationService.getAuthorizations(rejected, false).getAuthorizations().stream()
                .allMatch(a -> "R".equals(a.getStatus())));

        // A person user who tries to authorize document 508 is refused with the same expired key
        // used for repeated actions.
        User person = loginPerson();
        assertRefused("error.operation.expired", () -> authorizationService.authorizeOperation(authorize(person, "508", "A")));
    }
}
