/*
 * Covers transfers between own and third accounts, transfers to GNB, transfers to other banks by
 * SNP and SPI, SNP reference data and statements, and the commit paths for transaction tokens.
 * Every money movement takes two steps: a TransferService call validates and returns a token while
 * balances stay put, then a commit with KEY moves the money once. A second commit is refused as
 * expired. The static helpers read accounts from the bank data behind JobTest's STAND_IN, build
 * beans, decode resources and check refusals. AuthorizationJobsTest and OperationJobsTest import
 * these helpers, so changing them changes those tests too.
 */
package com.fenbelor.yaguarete.negocio.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.account.AccountMovementsBean;
import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.account.SNPPeriodsBean;
import com.fenbelor.yaguarete.beans.account.SNPPeriodsDisclaimerBean;
import com.fenbelor.yaguarete.beans.account.SNPTransferBean;
import com.fenbelor.yaguarete.beans.account.SNPTransferCreditDateBean;
import com.fenbelor.yaguarete.beans.account.TransferBean;
import com.fenbelor.yaguarete.beans.common.ProvidersSnpRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.operation.OperationResponse;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.account.FinancialInstitution;
import com.fenbelor.yaguarete.domain.account.SNPPeriod;
import com.fenbelor.yaguarete.domain.account.SNPTransferTransactionToken;
import com.fenbelor.yaguarete.domain.account.SnpReportBean;
import com.fenbelor.yaguarete.domain.account.SpiReqToken;
import com.fenbelor.yaguarete.domain.account.TransferTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.account.TransferService;
import com.fenbelor.yaguarete.negocio.operations.OperationControl;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Transfers, SNP and transaction tokens, through the context and the backend stand-in.
 */
public class TransferJobsTest extends JobTest {

    /**
     * Confirmation key that the commits in these tests accept; "0000" is refused with
     * error.pin.invalid, so the two must differ.
     */
    static final String KEY = "4321";

    @Autowired
    private TransferService transferService;
    @Autowired
    private TransactionService transactionService;
    @Autowired
    private OperationControl operationControl;

    /**
     * Finds the JSON object in the named bank list whose "number" field matches; these tests use
     * the lists "accounts" and "externalAccounts".
     */
    static JsonObject product(String list, String number) {
        return STAND_IN.getBank().find(list, "number", number);
    }

    /**
     * Reads the live balance on each call, so a value taken before an operation is a snapshot to
     * compare against afterwards.
     */
    static BigDecimal balance(String list, String number) {
        return Bank.money(product(list, number), "balance");
    }

    /**
     * Takes the newest movement as the last element of the array, so the product must have at
     * least one movement.
     */
    static String lastConcept(String list, String number) {
        JsonArray movements = product(list, number).getAsJsonArray("movements");
        return Bank.text(movements.get(movements.size() - 1).getAsJsonObject(), "concept");
    }

    /**
     * Compares with compareTo so scale is ignored: 100 and 100.00 pass where BigDecimal.equals
     * would fail. The failure message shows both values.
     */
    static void assertSame(BigDecimal expected, BigDecimal actual) {
        assertEquals(expected + " <> " + actual, 0, expected.compareTo(actual));
    }

    /**
     * Resource file data is Base64 text; decoding it as UTF-8 gives the semicolon-separated report
     * that the tests search with contains.
     */
    static String text(Resource resource) {
        return new String(Base64.getDecoder().decode(resource.getFileData()), StandardCharsets.UTF_8);
    }

    /**
     * Passes only if the call throws BackendErrorException whose localized message is exactly
     * localeKey. The AssertionError from fail is not caught, so a call that returns normally fails
     * the test, and any other exception propagates.
     */
    static void assertRefused(String localeKey, Call call) throws Exception {
        try {
            call.run();
            fail("not refused: " + localeKey);
        } catch (BackendErrorException e) {
            assertEquals(localeKey, e.getLocalizedMessage());
        }
    }

    /**
     * Unlike Runnable, run may throw checked exceptions, so service calls can be passed in as
     * lambdas.
     */
    interface Call {
        void run() throws Exception;
    }

    /**
     * The operation number is fixed at "1". The from account and concept may be null, as in the
     * credit account checks.
     */
    static TransferBean transfer(User user, String from, String to, String amount, String concept) {
        TransferBean bean = new TransferBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setDebitAccountNumber(from);
        bean.setCreditAccountNumber(to);
        bean.setAmount(new BigDecimal(amount));
        bean.setConcept(concept);
        bean.setOperationNumber("1");
        return bean;
    }

    /**
     * key may be null for info reads, which succeed without a confirmation key.
     */
    static TransactionTokenBean token(User user, String tokenCode, String key) {
        TransactionTokenBean bean = new TransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setTokenCode(tokenCode);
        bean.setConfirmationToken(key);
        return bean;
    }

    TransactionResult commit(User user, String tokenCode) throws Exception {
        return transactionService.commit(token(user, tokenCode, KEY), TransactionResult.class);
    }

    @Test
    public void transfersWaitForTheirCommitAndMoveTheMoney() throws Exception {
        User user = loginPerson();
        BigDecimal checking = balance("accounts", "1001001");
        BigDecimal third = balance("accounts", "3003001");

        // The token carries the resolved beneficiary, the amount as text and the restrictions to
        // satisfy, here only txPin.
        TransferTransactionToken token = transferService.executeTransferToThird(transfer(user, "1001001", "3003001", "150000", "Pago de cuota"));
        assertEquals("Jose Ramirez", token.getCreditAccountName());
        assertEquals("150000", token.getAmount());
        assertEquals(Arrays.asList("txPin"), token.getRestrictions());
        // Before the commit the debit account is untouched.
        assertSame(checking, balance("accounts", "1001001"));

        TransactionResult result = commit(user, token.getTokenCode());
        assertEquals("PROCESADA", result.getOperationData().get("status"));
        assertSame(checking.subtract(new BigDecimal("150000")), balance("accounts", "1001001"));
        assertSame(third.add(new BigDecimal("150000")), balance("accounts", "3003001"));
        // The concept is copied to the newest movement of the credit account.
        assertEquals("Pago de cuota", lastConcept("accounts", "3003001"));

        // own accounts in two currencies: a hundred dollars at the bank's electronic selling rate
        BigDecimal sell = Bank.money(STAND_IN.getBank().find("quotations", "currency", "USD"), "electronicSell");
        BigDecimal dollars = balance("accounts", "1001002");
        // The debit amount is the rate times 100 in the debit currency, so the credit side
        // receives exactly 100; a rate of 7300, for example, would give 730000.
        token = transferService.executeTransferOwn(transfer(user, "1001001", "1001002", sell.multiply(new BigDecimal("100")).toPlainString(), "Compra de dolares"));
        assertEquals("100", token.getCreditAmount());
        // The token's quotation string equals the electronic selling rate by value.
        assertSame(sell, new BigDecimal(token.getQuotation()));
        commit(user, token.getTokenCode());
        assertSame(dollars.add(new BigDecimal("100")), balance("accounts", "1001002"));

        // Accounts reached by executeTransferToGnb are held in externalAccounts, and the credit
        // lands there on commit.
        BigDecimal gnb = balance("externalAccounts", "7007001");
        token = transferService.executeTransferToGnb(transfer(user, "1001001", "7007001", "50000", "A GNB"));
        commit(user, token.getTokenCode());
        assertSame(gnb.add(new BigDecimal("50000")), balance("externalAccounts", "7007001"));

        // Validation returns normally for a third account, while the user's own account 1001002 is
        // refused as a credit account.
        transferService.validateCreditAccount(transfer(user, null, "3003001", "1", null));
        assertRefused("error.product.unknown", () -> transferService.validateCreditAccount(transfer(user, null, "1001002", "1", null)));
    }

    @Test
    public void transfersAreRefusedForShortBalanceUnknownAccountWrongKeyOrSecondCommit() throws Exception {
        User user = loginPerson();
        // The amount is far above the balance.
        assertRefused("error.balance.insufficient",
                () -> transferService.executeTransferToThird(transfer(user, "1001001", "3003001", "999000000", "Demasiado")));
        assertRefused("error.product.unknown",
                () -> transferService.executeTransferToThird(transfer(user, "1001001", "3003999", "1000", "Nadie")));
        // 2002001 is the company account from AuthorizationJobsTest, and a person user cannot use
        // it as the debit of an own transfer.
        assertRefused("error.product.unknown",
                () -> transferService.executeTransferOwn(transfer(user, "2002001", "1001001", "1000", "Ajena")));
        // A pacted transfer between these person accounts is refused as an unknown product.
        assertRefused("error.product.unknown",
                () -> transferService.executePactedAccountTransfer(transfer(user, "1001001", "3003001", "1000", "Sin pacto")));

        BigDecimal checking = balance("accounts", "1001001");
        String tokenCode = transferService.executeTransferToThird(transfer(user, "1001001", "3003001", "1000", "Dos veces")).getTokenCode();
        // A wrong key is refused and leaves both the balance and the token intact, so the right
        // key can still commit it next.
        assertRefused("error.pin.invalid", () -> transactionService.commit(token(user, tokenCode, "0000"), TransactionResult.class));
        assertSame(checking, balance("accounts", "1001001"));
        commit(user, tokenCode);
        // The token is spent after one commit, and the balance shows a single debit of 1000.
        assertRefused("error.operation.expired", () -> commit(user, tokenCode));
        assertSame(checking.subtract(new BigDecimal("1000")), balance("accounts", "1001001"));
    }

    @Test
    public void otherBankTransfersBySnpAndSpi() throws Exception {
        User user = loginPerson();
        BigDecimal checking = balance("accounts", "1001001");
        BigDecimal itau = balance("externalAccounts", "8008001");
        SNPTransferBean bean = new SNPTransferBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setDebitAccountNumber("1001001");
        bean.setDebitAmount(new BigDecimal("210000"));
        bean.setCreditAccountNumber("8008001");
        bean.setSwiftCode("ITAUPYPX");
        bean.setTransferCurrency("PYG");
        bean.setConcept("Honorarios");
        // The token carries the beneficiary and institution name looked up for the credit account
        // and SWIFT code.
        SNPTransferTransactionToken token = transferService.executeTransferToOtherBank(bean);
        assertEquals("Ana Rojas", token.getBeneficiary());
        assertEquals("Banco Itau Paraguay", token.getEntity().getName());
        // The commit's operation number serves as the SNP reference number and as the report's
        // document number below.
        String docNumber = String.valueOf(commit(user, token.getTokenCode()).getOperationNumber());
        assertSame(checking.subtract(new BigDecimal("210000")), balance("accounts", "1001001"));
        assertSame(itau.add(new BigDecimal("210000")), balance("externalAccounts", "8008001"));

        AccountMovementsBean movements = new AccountMovementsBean();
        movements.setAccessToken(user.getAccessToken());
        movements.setAccountNumber("1001001");
        movements.setInitialDateFilter(ZonedDateTime.now(ZoneOffset.UTC));
        movements.setEndDateFilter(ZonedDateTime.now(ZoneOffset.UTC));
        List<SNPTransferTransactionToken> transfers = transferService.getSNPTransfers(movements);
        assertTrue(transfers.stream().anyMatch(t -> docNumber.equals(t.getReferenceNumber()) && "210000".equals(t.getAmount())));
        // Fixture transfer 601, which the statement test finds in its own date range, must not
        // appear in this listing.
        assertFalse(transfers.stream().anyMatch(t -> "601".equals(t.getReferenceNumber())));

        SnpReportBean report = new SnpReportBean();
        report.setAccessToken(user.getAccessToken());
        report.setDocNumber(docNumber);
        // The report is found by document number and holds the concept as a key;value row.
        assertTrue(text(transferService.getSNPTransferReport(report)).contains("concept;Honorarios"));

        bean.setSwiftCode("BASAPYPA");
        bean.setCreditAccountNumber("9009001");
        bean.setDebitAmount(new BigDecimal("40000"));
        // SPI takes two steps: the request returns a reference number, and a bean carrying only
        // that reference confirms it.
        SpiReqToken request = transferService.executeTransferToOtherBankSpi(bean);
        assertEquals("Comercial del Este SRL", request.getBeneficiary());
        SNPTransferBean confirm = new SNPTransferBean();
        confirm.setAccessToken(user.getAccessToken());
        confirm.setReferenceNumber(request.getReferenceNumber());
        assertEquals("ACEPTADA", transferService.executeTransferToOtherBankSpiConfirm(confirm).getNombreRespuesta());
        // Both debits count from the one snapshot: 210000 by SNP plus 40000 by SPI makes 250000.
        assertSame(checking.subtract(new BigDecimal("250000")), balance("accounts", "1001001"));
        // A confirmed reference cannot be confirmed again.
        assertRefused("error.operation.expired", () -> transferService.executeTransferToOtherBankSpiConfirm(confirm));

        bean.setCreditAccountNumber("8008001");
        // 8008001 paired with this SWIFT code is refused, although it was accepted above with the
        // earlier code.
        assertRefused("error.product.unknown", () -> transferService.executeTransferToOtherBank(bean));
    }

    @Test
    public void snpInstitutionsPeriodsDatesAndStatement() throws Exception {
        User user = loginPerson();
        List<String> banks = transferService.getSNPFinancialInstitutions(new TokenBean(user.getAccessToken())).stream()
                .map(FinancialInstitution::getCode).collect(Collectors.toList());
        // A code absent from the SNP list appears in the providers list when the flag is true.
        assertTrue(banks.contains("ITAUPYPX"));
        assertFalse(banks.contains("GNBPPYPA"));
        assertTrue(transferService.getSNPForProvidersFinancialInstitutions(new ProvidersSnpRequestBean(user.getAccessToken(), true))
                .stream().anyMatch(i -> "GNBPPYPA".equals(i.getCode())));

        SNPPeriod period = transferService.getSNPPeriod(new SNPPeriodsBean(user.getAccessToken(), 2));
        // Period 2 closes at 13:00.
        assertEquals("13:00", period.getEndTime());
        // The disclaimer takes a comma-separated list of periods and returns them in that order.
        assertEquals(Arrays.asList(1, 2), transferService.getSNPPeriodsDisclaimer(new SNPPeriodsDisclaimerBean(user.getAccessToken(), "1,2"))
                .stream().map(SNPPeriod::getModuleCode).collect(Collectors.toList()));

        List<ZonedDateTime> dates = transferService.getSNPAvailableDates(new SNPPeriodsBean(user.getAccessToken(), 1));
        assertEquals(5, dates.size());
        SNPTransferCreditDateBean creditDate = new SNPTransferCreditDateBean();
        creditDate.setAccessToken(user.getAccessToken());
        creditDate.setCurrencyCode("PYG");
        // The credit date for PYG is the first available date, formatted with Bank.DATE.
        assertEquals(dates.get(0).format(Bank.DATE), transferService.getSNPCreditDate(creditDate));
        for (ZonedDateTime date : dates) {
            // getValue runs from 1 for Monday to 7 for Sunday, so values below 6 keep weekdays
            // only; the part after the four-digit year must not be the excluded month-day.
            assertTrue(date.getDayOfWeek().getValue() < 6);
            assertNotEquals("1225", date.format(Bank.DATE).substring(4));
        }

        AccountStatementBean statement = new AccountStatementBean();
        statement.setAccessToken(user.getAccessToken());
        statement.setAccountNumber("1001001");
        statement.setInitialDateFilter(ZonedDateTime.of(2026, 11, 1, 0, 0, 0, 0, ZoneOffset.UTC));
        statement.setEndDateFilter(ZonedDateTime.of(2026, 11, 30, 0, 0, 0, 0, ZoneOffset.UTC));
        String csv = text(transferService.getSnpTransferStatement(statement));
        // The month's output has two lines, one of them the fixture row 601 with its fields in the
        // order checked next.
        assertEquals(2, csv.split("\n").length);
        assertTrue(csv.contains("601;20261110;1001001;ITAUPYPX;8008001;Ana Rojas;PYG;350000"));

        // A start date after the end date is refused.
        statement.setInitialDateFilter(statement.getEndDateFilter().plusDays(1));
        assertRefused("error.dates.invalid", () -> transferService.getSnpTransferStatement(statement));
        // Period 9 is refused as an invalid value.
        assertRefused("error.value.invalid", () -> transferService.getSNPPeriod(new SNPPeriodsBean(user.getAccessToken(), 9)));
    }

    @Test
    public void tokensAreCommittedByTheirRestrictionAndReadBack() throws Exception {
        User user = loginPerson();
        TransferTransactionToken token = transferService.executeTransferToThird(transfer(user, "1001001", "3003001", "2000", "Por control"));
        // Before any commit there is no result to read, so info refuses the token as expired.
        assertRefused("error.operation.expired", () -> transactionService.info(token(user, token.getTokenCode(), null), TransactionResult.class));

        // OperationControl commits directly from the token's restrictions and key, answering with
        // type COMMIT and the new operation number in its data.
        OperationResponse committed = operationControl.commitChanges(token.getTokenCode(), token.getRestrictions(), KEY, null);
        assertEquals("COMMIT", committed.getType());
        String number = committed.getOperationData().get("operationNumber");
        assertEquals(number, String.valueOf(transactionService.info(token(user, token.getTokenCode(), null), TransactionResult.class).getOperationNumber()));
        // Committing again with txSoftToken and no key returns the same operation number instead
        // of a refusal, unlike a second TransactionService commit.
        assertEquals(number, operationControl.commitChanges(token.getTokenCode(), Arrays.asList("txSoftToken"), null, null)
                .getOperationData().get("operationNumber"));

        // An unknown restriction throws IntegrationException rather than BackendErrorException, so
        // assertRefused cannot be used for this case.
        try {
            operationControl.commitChanges(token.getTokenCode(), Arrays.asList("txOther"), KEY, null);
            fail();
        } catch (IntegrationException e) {
            assertEquals("restriccion key not implemented", e.getMessage());
        }
    }
}
