/*
 * Checks AccountService reads for the logged-in person: account detail, the full, debit and credit
 * account lists, CDA and deposit headers, movements by date range or description, daily historical
 * balances and the extract date lists. Unknown accounts and reversed dates are refused. Expected
 * values are either read from STAND_IN's bank data, as for the balance, or fixed in the
 * assertions. BigDecimal amounts are compared with compareTo so that scale does not matter.
 */
package com.fenbelor.yaguarete.negocio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.account.AccountBean;
import com.fenbelor.yaguarete.beans.account.AccountMovementsBean;
import com.fenbelor.yaguarete.beans.account.AccountRequestBean;
import com.fenbelor.yaguarete.beans.account.CDARequestBean;
import com.fenbelor.yaguarete.beans.account.HistAccountBalancesBean;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.account.AccountMovementList;
import com.fenbelor.yaguarete.domain.account.Cda;
import com.fenbelor.yaguarete.domain.account.HistBalanceDataPoint;
import com.fenbelor.yaguarete.domain.account.HistBalanceDataPointList;
import com.fenbelor.yaguarete.domain.card.AccountList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.security.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Account detail, lists and CDA header; movements, balances and extract dates, through
 * the context and the backend stand-in.
 */
public class AccountJobsTest extends AccountJobBase {

    @Autowired
    private AccountService accountService;

    /**
     * Midnight UTC of a date, the form in which dates go in and are compared on the way back.
     */
    private static ZonedDateTime day(int y, int m, int d) {
        return LocalDate.of(y, m, d).atStartOfDay(ZoneOffset.UTC);
    }

    /**
     * Keeps only the account numbers, in list order, so lists compare with List.of.
     */
    private static List<String> numbers(AccountList list) {
        return list.stream().map(Account::getAccountNumber).collect(Collectors.toList());
    }

    @Test
    public void detailListsAndCdaHeader() throws Exception {
        User user = loginPerson();
        AccountBean bean = new AccountBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash(user, "1001001"));
        Account account = accountService.getAccount(bean);
        assertEquals("1001001", account.getAccountNumber());
        assertEquals("Maria Gonzalez", account.getOwners().get(0));
        // The current balance must equal the one stored for 1001001 under customer C1, found
        // through the bank's account lookup.
        assertEquals(0, STAND_IN.getBank().account(STAND_IN.getBank().find("customers", "id", "C1"), "1001001")
                .get("balance").getAsBigDecimal().compareTo(account.getCurrentBalance()));

        AccountRequestBean request = new AccountRequestBean();
        request.setAccessToken(user.getAccessToken());
        assertEquals(List.of("1001001", "1001002"), numbers(accountService.getAccountList(request)));
        request.setOperationTransactionType(AccountRequestBean.TRANSACTION_TYPE_TRANSFER);
        request.setOperationCurrencyCode("USD");
        // Restricting to transfers in USD leaves only 1001002.
        assertEquals(List.of("1001002"), numbers(accountService.getAccountDebitList(request)));
        AccountRequestBean credit = new AccountRequestBean();
        credit.setAccessToken(user.getAccessToken());
        credit.setOperationCurrencyCode("PYG");
        assertEquals(List.of("1001001"), numbers(accountService.getAccountCreditList(credit)));
        // The credit request set no transaction type, yet it reads TRANSFER afterwards:
        // getAccountCreditList fills it in on the bean passed in.
        assertEquals("TRANSFER", credit.getOperationTransactionType());

        CDARequestBean cdaBean = new CDARequestBean();
        cdaBean.setAccountNumber("7007001");
        // The third argument picks the header kind: CDA fills the CDA detail list here, and AP
        // below fills the PFD list.
        Cda cda = accountService.getCDAHeader(cdaBean, user.getAccessToken(), "CDA");
        assertEquals(Integer.valueOf(45001), cda.getCertificateNumber());
        assertEquals(4, cda.getCdaDetailList().size());
        assertEquals(0, new BigDecimal("937500").compareTo(cda.getCdaDetailList().get(0).getInterestAmount()));
        assertEquals(Integer.valueOf(2), cda.getTotalPay());
        cdaBean.setAccountNumber("7007002");
        Cda pfd = accountService.getCDAHeader(cdaBean, user.getAccessToken(), "AP");
        assertEquals(2, pfd.getPfdDetailList().size());
        assertEquals(0, new BigDecimal("10200").compareTo(pfd.getPfdDetailList().get(1).getAmount()));
    }

    @Test
    public void unknownAccountIsRefused() throws Exception {
        User user = loginPerson();
        AccountBean bean = new AccountBean();
        bean.setAccessToken(user.getAccessToken());
        // Both numbers lie outside the person's accounts, and each must fail with the same key,
        // error.product.unknown.
        for (String number : new String[] {"9999999", "3003001"}) {
            bean.setAccountNumber(number);
            try {
                accountService.getAccount(bean);
                fail();
            } catch (BackendErrorException e) {
                assertEquals("error.product.unknown", e.getLocalizedMessage());
            }
        }
    }

    @Test
    public void movementsBetweenDatesBalancesAndExtractDates() throws Exception {
        User user = loginPerson();
        String hash = hash(user, "1001001");
        AccountMovementsBean bean = new AccountMovementsBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(hash);
        bean.setAccountType("CC");
        // November 1 to 30 holds two movements: M2, a debit D, first, then one of 2000000.
        bean.setInitialDateFilter(day(2026, 11, 1));
        bean.setEndDateFilter(day(2026, 11, 30));
        AccountMovementList list = accountService.getAccountMovements(bean);
        assertEquals(Integer.valueOf(2), list.getTotalMovements());
        assertEquals("M2", list.getMovements().get(0).getMovementId());
        assertEquals("D", list.getMovements().get(0).getMovementType());
        assertEquals(0, new BigDecimal("2000000").compareTo(list.getMovements().get(1).getAmount()));

        bean.setAccountNumber(hash);
        bean.setInitialDateFilter(null);
        // With both dates cleared, the description filter salario finds M3 first.
        bean.setMovementDescriptionFilter("salario");
        bean.setEndDateFilter(null);
        assertEquals("M3", accountService.getAccountMovements(bean).getMovements().get(0).getMovementId());

        HistAccountBalancesBean balances = new HistAccountBalancesBean();
        balances.setAccessToken(user.getAccessToken());
        balances.setAccountNumber(hash);
        // days counts 15 November to today inclusive, so the first point falls on 15 November. For
        // example, if today were 20 November, days would be 5 + 1 = 6 points.
        balances.setDays((int) ChronoUnit.DAYS.between(LocalDate.of(2026, 11, 15), LocalDate.now()) + 1);
        HistBalanceDataPointList points = accountService.getAverageBalance(balances);
        assertEquals(balances.getDays().intValue(), points.size());
        HistBalanceDataPoint first = points.get(0);
        assertEquals(day(2026, 11, 15), first.getDate());
        // On the first day the average equals that day's balance of 3500000. Index 16 is 15
        // November plus 16 days, which is 1 December, with a balance of 5000000.
        assertEquals(3500000d, first.getBalance(), 0.001);
        assertEquals(3500000d, first.getAverageBalance(), 0.001);
        assertEquals(5000000d, points.get(16).getBalance(), 0.001);

        List<ZonedDateTime> dates = accountService.getExtractDateList("1001001");
        assertTrue(dates.contains(day(2026, 11, 30)));
        // ZonedDateTime.now().withDayOfMonth(1) keeps the current time of day, so the bound is day
        // 1 at this time, not midnight.
        assertTrue(dates.stream().allMatch(d -> d.isBefore(ZonedDateTime.now().withDayOfMonth(1))));
        // Without an account, the extract date list has 24 entries.
        assertEquals(24, accountService.getExtractDateList().size());
    }

    @Test
    public void datesOutOfOrderAreRefused() throws Exception {
        User user = loginPerson();
        AccountMovementsBean bean = new AccountMovementsBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber("1001001");
        bean.setAccountType("CC");
        bean.setInitialDateFilter(day(2026, 11, 30));
        // A start of the 30th and an end of the 1st must be refused with error.dates.invalid.
        bean.setEndDateFilter(day(2026, 11, 1));
        try {
            accountService.getAccountMovements(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.dates.invalid", e.getLocalizedMessage());
        }
    }
}
