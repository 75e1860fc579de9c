/*
 * Exercises the check services against the bank data held by STAND_IN: checkbook types and
 * listings, ordering and activating checkbooks, address and authorizer changes, single-check
 * lookup, paid and returned checks, pending deposits and the branch list. Most tests log in
 * through JobTest and turn a plain account number into the hash the services expect with hash.
 * They then check either the service replies or balances read straight from the bank data.
 * Operations needing confirmation take two steps: a first call returns a token code, and only a
 * later call or commit carrying that code and the key changes state, so tests check state before
 * and after.
 */
package com.fenbelor.yaguarete.negocio.checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.account.CheckbookActivationRequestBean;
import com.fenbelor.yaguarete.beans.checks.CheckAuthorizedBean;
import com.fenbelor.yaguarete.beans.checks.CheckInfoBean;
import com.fenbelor.yaguarete.beans.checks.CheckbookBean;
import com.fenbelor.yaguarete.beans.checks.CheckbookChecksBean;
import com.fenbelor.yaguarete.beans.checks.CheckbookTypeBean;
import com.fenbelor.yaguarete.beans.checks.CitiesRequestBean;
import com.fenbelor.yaguarete.beans.checks.NeighborhoodsRequestBean;
import com.fenbelor.yaguarete.beans.checks.OrderCheckbookBean;
import com.fenbelor.yaguarete.beans.checks.PayedCheckBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.common.UserDirectionBean;
import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.account.AccountMovementList;
import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.domain.checks.Check;
import com.fenbelor.yaguarete.domain.checks.CheckAuthorized;
import com.fenbelor.yaguarete.domain.checks.Checkbook;
import com.fenbelor.yaguarete.domain.checks.CheckbookActivationResponse;
import com.fenbelor.yaguarete.domain.checks.CheckbookRequestTransactionToken;
import com.fenbelor.yaguarete.domain.checks.ReturnedChecksList;
import com.fenbelor.yaguarete.domain.common.UserDirection;
import com.fenbelor.yaguarete.domain.common.UserDirectionTransactionToken;
import com.fenbelor.yaguarete.domain.deposit.PendingDeposit;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.BranchService;
import com.fenbelor.yaguarete.negocio.CheckInfoService;
import com.fenbelor.yaguarete.negocio.CheckbookService;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.PayedCheckService;
import com.fenbelor.yaguarete.negocio.ReturnedChecksService;
import com.fenbelor.yaguarete.negocio.deposit.PendingDepositService;
import com.fenbelor.yaguarete.negocio.globalPosition.GlobalPositionService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Checkbooks, check info with paid and returned checks, pending deposits and
 * branches, through the context and the backend stand-in.
 */
public class CheckJobsTest extends JobTest {

    /**
     * The services under test are injected by Spring, together with the global position service
     * used for account hashes and the transaction service used for commits.
     */
    @Autowired
    private CheckbookService checkbookService;
    @Autowired
    private CheckInfoService checkInfoService;
    @Autowired
    private PayedCheckService payedCheckService;
    @Autowired
    private ReturnedChecksService returnedChecksService;
    @Autowired
    private PendingDepositService pendingDepositService;
    @Autowired
    private BranchService branchService;
    @Autowired
    private GlobalPositionService globalPositionService;
    @Autowired
    private TransactionService transactionService;

    /** The hash that the global position gives the account, as the web layer passes it. */
    private String hash(User user, String number) throws Exception {
        // The global position call comes first, and only afterwards is the user's hash map read.
        // Its keys are hashes and its values plain numbers, so the loop returns the key whose
        // value equals the requested number.
        globalPositionService.getGlobalPosition(new GlobalPositionBean(user.getAccessToken()));
        for (Map.Entry<String, String> entry : user.getAccountHash().entrySet()) {
            if (number.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        // Throwing AssertionError instead of returning null makes a missing account fail the test
        // at the lookup rather than later inside a service call.
        throw new AssertionError("no hash for " + number);
    }

    /**
     * Passes the hash, not the plain number, as the account; an account without checkbooks gives
     * an empty list, as the first test checks for the second account.
     */
    private List<Checkbook> checkbooks(User user, String number) throws Exception {
        CheckbookBean bean = new CheckbookBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash(user, number));
        return checkbookService.getCheckbooks(bean);
    }

    /**
     * Reads the balance straight from the account record in the bank data, bypassing the services,
     * so charges are checked independently of what the services report.
     */
    private static BigDecimal balance(String number) {
        return Bank.money(STAND_IN.getBank().find("accounts", "number", number), "balance");
    }

    /**
     * Fills any OperacionBean subtype with token, hashed account and date window, returning the
     * same typed bean so callers can pass a new PayedCheckBean inline. Both bounds are midnight
     * UTC of the given ISO days, so the end bound is the start of the last day, not its end.
     */
    private <T extends OperacionBean> T filter(T bean, User user, String number, String from, String to) throws Exception {
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash(user, number));
        bean.setInitialDateFilter(LocalDate.parse(from).atStartOfDay(ZoneOffset.UTC));
        bean.setEndDateFilter(LocalDate.parse(to).atStartOfDay(ZoneOffset.UTC));
        return bean;
    }

    @Test
    public void checkbooksTypesAndChecksOfTheAccount() throws Exception {
        User user = loginPerson();
        // Types are compared through toString, which joins description and code with a semicolon;
        // index 1 is the second type.
        assertEquals("Cheques de pago diferido;2",
                checkbookService.getCheckbookType(new CheckbookTypeBean(user.getAccessToken())).get(1).toString());

        // Check numbers come back zero-padded to seven digits, and the counters report paid checks
        // and stop-payment orders separately.
        Checkbook first = checkbooks(user, "1001001").get(0);
        assertEquals("0001001", first.getInitialCheckNumber());
        assertEquals("CHEQUES COMUNES", first.getTypeDescription());
        assertEquals(3, first.getChecksInfo().getPaid().intValue());
        assertEquals(1, first.getChecksInfo().getStopPaymentOrdered().intValue());
        assertEquals(0, checkbooks(user, "1001002").size());

        CheckbookChecksBean bean = new CheckbookChecksBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash(user, "1001001"));
        // The range is sent unpadded, 1002 to 1006, and five checks come back padded, inclusive at
        // both ends and ascending; the fifth is still unused.
        bean.setInitialCheckNumber("1002");
        bean.setFinalCheckNumber("1006");
        List<Check> checks = checkbookService.getCheckbookChecks(bean);
        assertEquals("0001002,0001003,0001004,0001005,0001006",
                checks.stream().map(Check::getCheckNumber).collect(Collectors.joining(",")));
        assertEquals("Ferreteria Central", checks.get(0).getPayee());
        assertEquals("DISPONIBLE", checks.get(4).getStatus());
    }

    @Test
    public void orderRaisesTheOrderedCountOnceConfirmedAndChargesTheAccount() throws Exception {
        User user = loginPerson();
        // Count, number of checkbooks and balance are captured first so the later assertions
        // compare against them rather than fixed values.
        int count = checkbookService.getOrderedCheckbookCount(user.getAccessToken());
        int books = checkbooks(user, "1001001").size();
        BigDecimal before = balance("1001001");

        OrderCheckbookBean bean = new OrderCheckbookBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash(user, "1001001"));
        bean.setQuantity(2);
        bean.setCheckbookType("2");
        bean.setNumberOfSheets(50);
        bean.setRetentionBranch(2);
        bean.setCheckbookId(0L);
        bean.setAmount("0");
        // Without a transaction token the call only quotes: the charge for the two books is
        // expected as 300000 in total, and the ordered count stays the same.
        CheckbookRequestTransactionToken token = checkbookService.orderCheckbook(bean);
        assertEquals(0, new BigDecimal("300000").compareTo(token.getCheckbookCharge()));
        assertEquals(count, checkbookService.getOrderedCheckbookCount(user.getAccessToken()).intValue());

        // The second call carries the returned token code with a wrong PIN; it must throw
        // error.pin.invalid and leave the balance untouched.
        bean.setTxToken(token.getTokenCode());
        bean.setTxPin("9999");
        try {
            checkbookService.orderCheckbook(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.pin.invalid", e.getLocalizedMessage());
        }
        assertEquals(0, before.compareTo(balance("1001001")));

        // With the right PIN the same token code comes back, the count rises by the quantity of
        // two, and the balance drops by exactly the quoted 300000. Two checkbooks are appended
        // after the existing ones, the first at index books with status SOLICITADA.
        bean.setTxPin("4321");
        assertEquals(token.getTokenCode(), checkbookService.orderCheckbook(bean).getTokenCode());
        assertEquals(count + 2, checkbookService.getOrderedCheckbookCount(user.getAccessToken()).intValue());
        assertEquals(0, before.subtract(new BigDecimal("300000")).compareTo(balance("1001001")));
        List<Checkbook> after = checkbooks(user, "1001001");
        assertEquals(books + 2, after.size());
        assertEquals("SOLICITADA", after.get(books).getStatus());
    }

    @Test
    public void activationOfADeliveredCheckbook() throws Exception {
        User user = loginPerson();
        CheckbookActivationRequestBean bean = new CheckbookActivationRequestBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash(user, "1001001"));
        // Numbers 1026 to 1050 match the account's second checkbook, index 1. That checkbook stays
        // ENTREGADA after this first call because no token was sent yet.
        bean.setInitialNumber(1026);
        bean.setFinalNumber(1050);
        CheckbookActivationResponse response = checkbookService.requestCheckbookActivation(bean);
        assertEquals("1001001", response.getAccountNumber());
        assertEquals("ENTREGADA", checkbooks(user, "1001001").get(1).getStatus());

        // Sending the token code back with the PIN performs the activation.
        bean.setTxToken(response.getTokenCode());
        bean.setTxPin("4321");
        checkbookService.requestCheckbookActivation(bean);
        assertEquals("ACTIVADA", checkbooks(user, "1001001").get(1).getStatus());

        // Asking again without a token after the range is activated is refused with
        // error.value.invalid.
        bean.setTxToken(null);
        try {
            checkbookService.requestCheckbookActivation(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.value.invalid", e.getLocalizedMessage());
        }
    }

    @Test
    public void addressChangesWhenItsTokenIsCommitted() throws Exception {
        User user = loginPerson();
        // Three cities are expected, and neighborhoods are filtered by city code.
        assertEquals(3, checkbookService.getCities(new CitiesRequestBean(user.getAccessToken())).size());
        NeighborhoodsRequestBean neighborhoods = new NeighborhoodsRequestBean(user.getAccessToken());
        neighborhoods.setCityCode("2");
        assertEquals("Barcequillo", checkbookService.getNeighborhoods(neighborhoods).get(0).getName());

        UserDirectionBean bean = new UserDirectionBean(user.getAccessToken());
        bean.setDirectionId("D1");
        bean.setCityCode("2");
        bean.setNeighborhoodCode("201");
        // updateDirection only proposes: the returned token carries the new city, while the stored
        // first address keeps the old one until the token is committed below.
        UserDirectionTransactionToken token = checkbookService.updateDirection(bean);
        assertEquals("San Lorenzo", token.getUserDirection().getCity());
        assertEquals("Asuncion", checkbookService.getUserDirections(new TokenBean(user.getAccessToken())).get(0).getCity());

        // The commit goes through the generic transaction service, not the checkbook service.
        // Afterwards the neighborhood changes and the description, which the bean never set, is
        // kept.
        TransactionTokenBean commit = new TransactionTokenBean();
        commit.setAccessToken(user.getAccessToken());
        commit.setTokenCode(token.getTokenCode());
        commit.setConfirmationToken("4321");
        assertNotNull(transactionService.commit(commit, TransactionResult.class).getTxId());
        UserDirection direction = checkbookService.getUserDirections(new TokenBean(user.getAccessToken())).get(0);
        assertEquals("Barcequillo", direction.getNeighborhood());
        assertEquals("Calle Palma", direction.getDescription());

        // the other form sends the address itself; a neighborhood of another city is refused
        direction.setAccessToken(user.getAccessToken());
        direction.setNeighborhoodCode("101");
        try {
            checkbookService.updateDirection(direction);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.value.invalid", e.getLocalizedMessage());
        }
    }

    @Test
    public void authorizerIsChangedWhenItsTokenIsCommitted() throws Exception {
        User user = loginCompany();
        // The current first authorizer supplies the Mod fields, which name the record to change by
        // its present document type and number. The plain fields carry the new document number and
        // phone.
        CheckAuthorized current = checkbookService.getCheckbookAuthorized(new TokenBean(user.getAccessToken())).get(0);
        CheckAuthorizedBean bean = new CheckAuthorizedBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setDocumentType(current.getDocumentType());
        bean.setDocumentNumber("3456780");
        bean.setDocumentTypeMod(current.getDocumentType());
        bean.setDocumentNumberMod(current.getDocumentNumber());
        bean.setFullName(current.getFullName());
        bean.setLineType(current.getLineType());
        bean.setTelephoneNumber("0991000111");
        bean.setState("A");
        String tokenCode = checkbookService.updateUserAuthorized(bean).getTokenCode();

        TransactionTokenBean commit = new TransactionTokenBean();
        commit.setAccessToken(user.getAccessToken());
        commit.setTokenCode(tokenCode);
        // The company's key confirms the change; afterwards the list holds a single entry carrying
        // the new document number and phone.
        commit.setConfirmationToken("8765");
        transactionService.commit(commit, TransactionResult.class);
        List<CheckAuthorized> authorized = checkbookService.getCheckbookAuthorized(new TokenBean(user.getAccessToken()));
        assertEquals(1, authorized.size());
        assertEquals("3456780", authorized.get(0).getDocumentNumber());
        assertEquals("0991000111", authorized.get(0).getTelephoneNumber());
    }

    @Test
    public void checkInfoPaidAndReturnedChecksBetweenTheDates() throws Exception {
        User user = loginPerson();
        CheckInfoBean info = new CheckInfoBean();
        info.setAccessToken(user.getAccessToken());
        info.setAccountNumber(hash(user, "1001001"));
        info.setCheckNumber("0001002");
        // One check is looked up by account hash and padded number; a number with no check yields
        // null, not an exception.
        Check check = checkInfoService.getCheckInfo(info);
        assertEquals("Sucursal Villa Morra", check.getBranchName());
        assertEquals(320000f, check.getAmmount(), 0f);
        // Calling hash again runs the global position a second time and sets the same value.
        info.setAccountNumber(hash(user, "1001001"));
        info.setCheckNumber("0009999");
        assertNull(checkInfoService.getCheckInfo(info));

        // Paid checks come back as account movements whose document number is the check number;
        // two are expected in this window, ascending.
        AccountMovementList paid = payedCheckService.getCheckMovements(filter(new PayedCheckBean(), user, "1001001", "2026-11-01", "2026-12-31"));
        assertEquals("0001002,0001003", paid.getMovements().stream().map(m -> m.getDocumentNumber()).collect(Collectors.joining(",")));

        ReturnedChecksList returned = returnedChecksService.getReturnedChecks(filter(new OperacionBean(), user, "1001001", "2026-11-01", "2026-11-30"));
        assertEquals(1, returned.size());
        assertEquals("Firma no coincide", returned.get(0).getReturnReason());

        try {
            // A window whose end precedes its start is rejected with error.dates.invalid.
            returnedChecksService.getReturnedChecks(filter(new OperacionBean(), user, "1001001", "2026-12-01", "2026-11-01"));
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.dates.invalid", e.getLocalizedMessage());
        }
    }

    @Test
    public void pendingDepositsOfTheAccountBetweenTheDates() throws Exception {
        User user = loginPerson();
        // One pending deposit is expected in the window, identified by its ticket number field.
        List<PendingDeposit> deposits = pendingDepositService.getPendingDeposit(filter(new OperacionBean(), user, "1001001", "2026-12-01", "2026-12-31"));
        assertEquals(1, deposits.size());
        assertEquals("T-1002", deposits.get(0).getTicketNumber());

        OperacionBean other = filter(new OperacionBean(), user, "1001001", "2026-12-01", "2026-12-31");
        // Setting a plain number after filter overwrites the hash; a number not among the person's
        // hashes is refused as an unknown product.
        other.setAccountNumber("2002001");
        try {
            pendingDepositService.getPendingDeposit(other);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.product.unknown", e.getLocalizedMessage());
        }
    }

    @Test
    public void branchesAreReadOnceAndCached() throws Exception {
        // This test needs no login. The size must equal the branches array of the bank data, and
        // the first branch's toString joins its fields with semicolons.
        List<Branch> branches = branchService.getBranches();
        assertEquals(STAND_IN.getBank().list("branches").size(), branches.size());
        assertEquals("1;Casa Matriz;021400000;Paraguay;Asuncion;Av. Mariscal Lopez 1000;-25.282;-57.635", branches.get(0).toString());
        // assertSame shows the second call returns the very same list instance, so the list is
        // kept and not read again.
        assertSame(branches, branchService.getBranches());
    }
}
