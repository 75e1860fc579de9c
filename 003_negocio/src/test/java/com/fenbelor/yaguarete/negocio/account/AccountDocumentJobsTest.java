/*
 * Checks the documents that AccountService, SemestralExtractService and ResourceService build from
 * account data: a movement receipt and its report, open and closed statements, daily and monthly
 * CRC reports, the digital statement request, semestral extracts, and product, fixed-term and
 * operation resources. Documents come back as Resource objects with base64 data. text() from
 * AccountJobBase decodes them into semicolon-separated lines, which the tests search with contains
 * or startsWith. Accounts go in as global-position hashes where a test calls hash(user, ...) and
 * as plain numbers elsewhere. Refusals are recognized by the localized message key of
 * BackendErrorException.
 */
package com.fenbelor.yaguarete.negocio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.account.AccountBean;
import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.account.MovementReceiptBean;
import com.fenbelor.yaguarete.beans.account.OperationRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.documentsCrc.DocumentsCrcRequestBean;
import com.fenbelor.yaguarete.beans.profile.DigitalStatementRequestBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.beans.resource.ResourceFTBean;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.account.DigitalStatement;
import com.fenbelor.yaguarete.domain.account.MovementReceipt;
import com.fenbelor.yaguarete.domain.semestralextracts.SemestralExtract;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.resource.ResourceService;
import com.fenbelor.yaguarete.negocio.semestralextracts.SemestralExtractService;
import com.fenbelor.yaguarete.security.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Receipts, statements, CRC reports and the digital statement; semestral extracts and
 * resources: documents built from the movements and products, through the context and the
 * backend stand-in.
 */
public class AccountDocumentJobsTest extends AccountJobBase {

    @Autowired
    private AccountService accountService;
    @Autowired
    private SemestralExtractService semestralExtractService;
    @Autowired
    private ResourceService resourceService;

    /**
     * Builds a statement request for a CC account at midnight UTC. A null from leaves the initial
     * date unset, as the closed statement needs. A null to would throw NullPointerException at
     * atStartOfDay.
     */
    private static AccountStatementBean statementBean(User user, String account, LocalDate from, LocalDate to) {
        AccountStatementBean bean = new AccountStatementBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(account);
        bean.setAccountType("CC");
        bean.setInitialDateFilter(from == null ? null : from.atStartOfDay(ZoneOffset.UTC));
        bean.setEndDateFilter(to.atStartOfDay(ZoneOffset.UTC));
        return bean;
    }

    @Test
    public void receiptsAndStatementsFollowTheMovements() throws Exception {
        User user = loginPerson();
        String hash = hash(user, "1001001");
        MovementReceiptBean receiptBean = new MovementReceiptBean();
        receiptBean.setAccessToken(user.getAccessToken());
        receiptBean.setAccountNumber(hash);
        receiptBean.setDocNumber("M2");
        // The amount goes in positive with movement type D, yet the receipt answers -500000, so a
        // debit comes back negative.
        receiptBean.setAmount(new BigDecimal("500000"));
        receiptBean.setMovementType("D");
        MovementReceipt receipt = accountService.getAccountMovementReceipt(receiptBean);
        assertEquals("Pago de servicios", receipt.getConcept());
        // compareTo is used instead of equals so that a different BigDecimal scale, such as
        // -500000.00, still matches.
        assertEquals(0, new BigDecimal("-500000").compareTo(receipt.getAmount()));
        assertTrue(text(accountService.getAccountMovementReceiptReport(receiptBean)).contains("Concepto;Pago de servicios"));

        // The 1 to 20 November statement starts at 2000000. M1 adds 2000000, giving a running
        // balance of 4000000. The final 3500000 is 4000000 less the 500000 of M2. M3 must not
        // appear in this range.
        String statement = text(accountService.getAccountStatement(statementBean(user, hash, LocalDate.of(2026, 11, 1), LocalDate.of(2026, 11, 20))));
        assertTrue(statement.contains("Saldo inicial;2000000"));
        assertTrue(statement.contains("M1;Deposito en efectivo;2000000;4000000"));
        assertTrue(statement.contains("Saldo final;3500000"));
        assertFalse(statement.contains("M3"));

        // With no start date and an end of 30 November, the closed statement covers the whole
        // month. Its header line gives account, currency and the dates 20261101 and 20261130.
        String closed = text(accountService.getAccountStatementClosed(statementBean(user, hash, null, LocalDate.of(2026, 11, 30))));
        assertTrue(closed.startsWith("Extracto cerrado;1001001;PYG;20261101;20261130"));
        assertTrue(closed.contains("M2;Pago de servicios"));
    }

    @Test
    public void statementsOfDatesOutOfOrderOrAnOpenMonthAreRefused() throws Exception {
        User user = loginPerson();
        // Uses today so that the first case ends three days before it starts, and the second asks
        // for a month still in progress.
        LocalDate today = LocalDate.now();
        try {
            accountService.getAccountStatement(statementBean(user, "1001001", today, today.minusDays(3)));
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.dates.invalid", e.getLocalizedMessage());
        }
        try {
            accountService.getAccountStatementClosed(statementBean(user, "1001001", null, today));
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.dates.invalid", e.getLocalizedMessage());
        }
    }

    @Test
    public void crcReportsAndDigitalStatement() throws Exception {
        User user = loginPerson();
        DocumentsCrcRequestBean crc = new DocumentsCrcRequestBean(user.getAccessToken());
        // An eight-digit period asks for the daily report of that day; the six-digit one below
        // asks for the monthly report.
        crc.setPeriod("20261120");
        String daily = text(accountService.getCrcReport(crc));
        assertTrue(daily.contains("Cuenta;1001001;PYG;3500000"));
        // The loan line is matched only up to its currency; the amount is not pinned.
        assertTrue(daily.contains("Prestamo;5005001;PYG;"));
        crc.setPeriod("202611");
        // The monthly line of 1001001 repeats the figures of the statement above: 2000000, 500000
        // and 3500000.
        assertTrue(text(accountService.getCrcReportByPeriod(crc)).contains("1001001;PYG;2000000;500000;3500000"));

        DigitalStatementRequestBean request = new DigitalStatementRequestBean();
        request.setAccessToken(user.getAccessToken());
        request.setAccountNumber(hash(user, "1001002"));
        // Mode C with an email moves 1001002 to delivery by email. Afterwards getAccount, called
        // with the plain number, shows that address and a print flag of N.
        request.setMode("C");
        request.setEmail("extractos@example.com");
        DigitalStatement digital = accountService.requestDigitalStatement(request);
        assertTrue(digital.getAccounts().stream().anyMatch(a -> "1001002".equals(a.getAccountNumber())));
        AccountBean bean = new AccountBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber("1001002");
        Account account = accountService.getAccount(bean);
        assertEquals("extractos@example.com", account.getStatementDeliveryAddress());
        assertEquals("N", account.getPrintStatement());
    }

    @Test
    public void semestralExtractsAndResources() throws Exception {
        User user = loginPerson();
        List<String> files = semestralExtractService.getSemestralExtractsList(new TokenBean(user.getAccessToken())).stream()
                .map(SemestralExtract::getFilename).collect(Collectors.toList());
        // containsAll lets the list hold other extracts besides the two 2026S2 ones of the
        // person's accounts.
        assertTrue(files.containsAll(List.of("EXT_1001001_2026S2", "EXT_1001002_2026S2")));
        ResourceBean bean = new ResourceBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setResourceNumber("EXT_1001001_2026S2");
        String extract = text(resourceService.getSemestralExtractsResource(bean));
        // The extract holds the account's opening balance of 2000000 and M3, which the November
        // statement up to the 20th left out.
        assertTrue(extract.contains("Saldo inicial;2000000") && extract.contains("M3;Acreditacion de salario"));

        // getResource takes the hash of loan 5005001. getFixedResource below takes the plain
        // deposit number together with a document number.
        bean.setResourceNumber(hash(user, "5005001"));
        assertTrue(text(resourceService.getResource(bean)).contains("designation;Prestamo personal"));

        ResourceFTBean opening = new ResourceFTBean();
        opening.setAccessToken(user.getAccessToken());
        opening.setResourceNumber("7007002");
        opening.setDocNumber("D-77");
        assertTrue(text(resourceService.getFixedResource(opening)).contains("Deposito;7007002;Certificado 45002"));

        OperationRequestBean operation = new OperationRequestBean();
        operation.setAccessToken(user.getAccessToken());
        operation.setOperationType("DEPOSITO");
        operation.setOperationNumber("1");
        // Operation 1 of type DEPOSITO renders with the concept of the cash deposit.
        assertTrue(text(resourceService.getRegisteredOperationResource(operation)).contains("Concepto;Deposito en efectivo"));
    }

    @Test
    public void anotherCustomersExtractIsRefused() throws Exception {
        User user = loginPerson();
        ResourceBean bean = new ResourceBean();
        bean.setAccessToken(user.getAccessToken());
        // The extract is named after company account 2002001, so the person's request fails with
        // error.product.unknown.
        bean.setResourceNumber("EXT_2002001_2026S2");
        try {
            resourceService.getSemestralExtractsResource(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.product.unknown", e.getLocalizedMessage());
        }
    }
}
