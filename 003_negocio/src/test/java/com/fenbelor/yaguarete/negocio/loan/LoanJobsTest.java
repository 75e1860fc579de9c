/*
 * Runs the loan, planned-saving, label, insurance, insurance-renewal, promotion and quotation
 * services and checks what they return against the records kept in the Bank reached through the
 * inherited STAND_IN field. Operations that move money follow one path: a request method returns a
 * token, commit confirms it with the customer's transactionalKey read from the Bank, and the test
 * compares the debit account balance read just before the commit with the balance read after it.
 * Every test logs in through the inherited loginPerson or loginCompany helpers, so each test
 * builds its beans from that login's access token. PDF resources are decoded from Base64 and
 * searched for expected text.
 */
package com.fenbelor.yaguarete.negocio.loan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.checks.CheckCompanyLoanBean;
import com.fenbelor.yaguarete.beans.common.Disclaimer;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.beans.insurance.InsurancePoliciyFileRequestBean;
import com.fenbelor.yaguarete.beans.insurance.InsuranceRequestBean;
import com.fenbelor.yaguarete.beans.label.LabelBean;
import com.fenbelor.yaguarete.beans.label.MontoBean;
import com.fenbelor.yaguarete.beans.label.OfferEnableBean;
import com.fenbelor.yaguarete.beans.label.PlazoBean;
import com.fenbelor.yaguarete.beans.loan.LoanBean;
import com.fenbelor.yaguarete.beans.loan.LoanDetailBean;
import com.fenbelor.yaguarete.beans.loan.LoanPaymentBean;
import com.fenbelor.yaguarete.beans.plannedSaving.PlannedSavingRequestBean;
import com.fenbelor.yaguarete.beans.promotion.AccountRenewalRequestBean;
import com.fenbelor.yaguarete.beans.promotion.CompanyLoanBean;
import com.fenbelor.yaguarete.beans.promotion.PolicyInsuranceRenewalRequestBean;
import com.fenbelor.yaguarete.beans.promotion.PreapprovedBean;
import com.fenbelor.yaguarete.beans.promotion.PromotionBean;
import com.fenbelor.yaguarete.beans.renewalInsurance.RenewalInsuranceBean;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.common.StringBean;
import com.fenbelor.yaguarete.domain.globalPosition.GlobalPosition;
import com.fenbelor.yaguarete.domain.insurance.Insurance;
import com.fenbelor.yaguarete.domain.insurance.InsuranceRenewalToken;
import com.fenbelor.yaguarete.domain.insurance.InsurancesSummary;
import com.fenbelor.yaguarete.domain.loan.Loan;
import com.fenbelor.yaguarete.domain.loan.LoanDetail;
import com.fenbelor.yaguarete.domain.loan.LoanFeeDetail;
import com.fenbelor.yaguarete.domain.loan.LoanFeeList;
import com.fenbelor.yaguarete.domain.loan.LoanTransactionToken;
import com.fenbelor.yaguarete.domain.loan.PreapprovedTransactionToken;
import com.fenbelor.yaguarete.domain.promotion.PreApproved;
import com.fenbelor.yaguarete.domain.promotion.PreapprovedList;
import com.fenbelor.yaguarete.domain.promotion.Promotion;
import com.fenbelor.yaguarete.domain.promotion.PromotionInfo;
import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotation;
import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotationList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.saving.ScheduledSavingToken;
import com.fenbelor.yaguarete.domain.saving.ScheduledSavingType;
import com.fenbelor.yaguarete.domain.saving.SimulationResult;
import com.fenbelor.yaguarete.domain.transactiontoken.LoanTransactionResult;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ValidationException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.globalPosition.GlobalPositionService;
import com.fenbelor.yaguarete.negocio.insurance.InsuranceService;
import com.fenbelor.yaguarete.negocio.label.LabelService;
import com.fenbelor.yaguarete.negocio.plannedSaving.PlannedSavingService;
import com.fenbelor.yaguarete.negocio.promotion.PromotionService;
import com.fenbelor.yaguarete.negocio.quotation.QuotationService;
import com.fenbelor.yaguarete.negocio.renewalInsurance.RenewalInsuranceService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;
import com.google.gson.JsonObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Loans, planned saving, labels, insurance, insurance renewal, promotions
 * and currency quotation, through the context and the backend stand-in.
 */
public class LoanJobsTest extends JobTest {

    /**
     * Loan and debit account numbers reused across tests; paymentBean always debits ACCOUNT, so
     * every payment, saving and renewal below lowers this account's balance.
     */
    private static final String LOAN = "5005001";
    private static final String ACCOUNT = "1001001";

    @Autowired
    private LoanService loanService;
    @Autowired
    private PlannedSavingService plannedSavingService;
    @Autowired
    private LabelService labelService;
    @Autowired
    private InsuranceService insuranceService;
    @Autowired
    private RenewalInsuranceService renewalInsuranceService;
    @Autowired
    private PromotionService promotionService;
    @Autowired
    private QuotationService quotationService;
    @Autowired
    private GlobalPositionService globalPositionService;
    @Autowired
    private TransactionService transactionService;
    /**
     * Gives the real path of the web root, which the promotion test joins with a configured folder
     * to find the cached resource file.
     */
    @Autowired
    private ServletContext servletContext;
    /**
     * Read only by the preapproved-loan test, which expects getOneClickProductList to store its
     * result here under "preapprovedList".
     */
    @Autowired
    private HttpSession session;

    /**
     * Static so that the static helpers below, such as balance, can read Bank records without a
     * test instance.
     */
    private static Bank bank() {
        return STAND_IN.getBank();
    }

    private static BigDecimal balance(String account) {
        // Reads the current "balance" of the "accounts" record whose "number" matches; tests call
        // it right before and after a commit so the asserted difference does not depend on the
        // starting amount.
        return Bank.money(bank().find("accounts", "number", account), "balance");
    }

    /** Confirms the token with the customer's transactional key, as the caller does. */
    private <T> T commit(User user, String customer, String tokenCode, Class<T> type) throws Exception {
        // A fresh bean per call keeps the token code and confirmation of one commit from leaking
        // into another.
        TransactionTokenBean bean = new TransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setTokenCode(tokenCode);
        // The confirmation is the transactionalKey of the customers record with the given id, so
        // the customer passed must be the one whose login requested the token.
        bean.setConfirmationToken(Bank.text(bank().find("customers", "id", customer), "transactionalKey"));
        // type.cast throws ClassCastException if commit returns an object of another class, so the
        // caller must name the result class the operation produces.
        return type.cast(transactionService.commit(bean, type));
    }

    private static String pdf(Resource resource) {
        // Fails the calling test before decoding if the resource is not a PDF.
        assertEquals("application/pdf", resource.getContentType());
        // ISO_8859_1 maps every byte to exactly one char, so binary PDF bytes never fail to decode
        // and plain text inside the file can be found with contains.
        return new String(Base64.getDecoder().decode(resource.getFileData()), StandardCharsets.ISO_8859_1);
    }

    /**
     * The loan argument may be a plain loan number or the hash from the global position; the first
     * test shows getLoanDetail replaces a hash in this bean with the real number.
     */
    private static LoanDetailBean detailBean(User user, String loan) {
        LoanDetailBean bean = new LoanDetailBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setLoanNumber(loan);
        return bean;
    }

    /**
     * A new bean is built on every call, so a loan number rewritten by one service call never
     * carries into the next request.
     */
    private static LoanPaymentBean paymentBean(User user, String loan) {
        LoanPaymentBean bean = new LoanPaymentBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setLoanNumber(loan);
        bean.setDebitAccount(ACCOUNT);
        return bean;
    }

    private static ResourceBean resourceBean(User user, String number) {
        ResourceBean bean = new ResourceBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setResourceNumber(number);
        return bean;
    }

    /**
     * The filter window runs from one day before to one day after the current UTC instant, so
     * records created during the test fall inside it whatever the local time zone.
     */
    private static AccountStatementBean statementBean(User user, String number) {
        AccountStatementBean bean = new AccountStatementBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(number);
        bean.setInitialDateFilter(ZonedDateTime.now(ZoneOffset.UTC).minusDays(1));
        bean.setEndDateFilter(ZonedDateTime.now(ZoneOffset.UTC).plusDays(1));
        bean.setContentType("application/pdf");
        return bean;
    }

    private static List<String> policies(InsurancesSummary summary) {
        // Keeps the summary's order, which matters because callers compare the result with
        // List.equals.
        return summary.getInsurances().stream().map(Insurance::getPolicyNumber).collect(Collectors.toList());
    }

    @Test
    public void loanDetailFeesPaymentAndSettlementTakeTheHashOfThePosition() throws Exception {
        User user = loginPerson();
        String hash = null;
        // Keeps the hash of the last loan whose account number is LOAN; if none matches, hash
        // stays null and the calls below receive a null loan number.
        for (Loan loan : globalPositionService.getGlobalPosition(new GlobalPositionBean(user.getAccessToken())).getLoansSummary().getLoans()) {
            if (LOAN.equals(loan.getAccountNumber())) {
                hash = loan.getHashCode();
            }
        }
        // Read before any payment, so it is the balance the detail call must report and the base
        // for the reduced balance checked after the commit.
        BigDecimal loanBalance = Bank.money(bank().find("loans", "number", LOAN), "balance");

        LoanDetailBean detailBean = detailBean(user, hash);
        detailBean.setConditions(true);
        Loan loan = loanService.getLoanDetail(detailBean);
        // The bean was built with the hash, so this checks that getLoanDetail wrote the real loan
        // number back into it.
        assertEquals(LOAN, detailBean.getLoanNumber());
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, and
        // 100 and 100.00 would differ.
        assertEquals(0, loanBalance.compareTo(loan.getLoanBalance()));
        // findFirst().get() throws NoSuchElementException if the detail carries no condition named
        // "rate", failing the test.
        assertEquals("18", loan.getConditions().stream().filter(c -> "rate".equals(c.getName())).findFirst().get().getValue());
        LoanFeeList fees = loanService.getLoanFeeList(paymentBean(user, hash));
        // The pending fee count in the detail must match the length of the fee list, and the first
        // listed fee is the current pending one.
        assertEquals(loan.getPendingFeesCount().intValue(), fees.size());
        assertEquals(loan.getCurrentPendingFee(), fees.get(0).getLoanFeeNumber());

        // No first fee number is set, so the request pays the first pending fee; its amount must
        // equal that fee's listed amount.
        LoanTransactionToken token = loanService.requestLoanPayment(paymentBean(user, hash));
        assertEquals(LOAN, token.getLoanNumber());
        assertEquals(0, fees.get(0).getLoanFeeAmount().compareTo(new BigDecimal(token.getAmount())));
        BigDecimal total = new BigDecimal(token.getTotalToPay());
        // The total charged is the fee amount plus moratory interest, e.g. amount 1000000 and
        // interest 0 give total 1000000.
        assertEquals(0, new BigDecimal(token.getAmount()).add(new BigDecimal(token.getMoratoryInterest())).compareTo(total));
        BigDecimal before = balance(ACCOUNT);
        LoanTransactionResult result = commit(user, "C1", token.getTokenCode(), LoanTransactionResult.class);
        // The debit account falls by exactly the total, interest included.
        assertEquals(0, before.subtract(total).compareTo(balance(ACCOUNT)));
        // The loan balance is expected to fall by a fixed 1000000, not by the total, so moratory
        // interest does not lower the loan balance.
        BigDecimal lowered = loanBalance.subtract(new BigDecimal("1000000"));
        assertEquals(0, lowered.compareTo(result.getUpdatedLoan().getLoanBalance()));
        // After the commit the paid fee is no longer listed, leaving one fewer pending fee.
        assertEquals(fees.size() - 1, loanService.getLoanFeeList(paymentBean(user, hash)).size());

        LoanBean loanBean = new LoanBean();
        loanBean.setLoanNumber(hash);
        // The LoanBean overload takes the access token separately and also accepts the hash as the
        // loan number.
        LoanDetail detail = loanService.getLoanDetail(loanBean, user.getAccessToken());
        assertEquals(LOAN, detail.getLoanNumber());
        // Detail fees are indexed by fee number minus one, so fee numbers start at 1 and the list
        // is in fee order; fee 3 is read at index 2.
        LoanFeeDetail paid = detail.getFees().get(fees.get(0).getLoanFeeNumber() - 1);
        assertEquals("PAG", paid.getStatus().getCode());
        // getLoanFeePay is compared as a double, so a 0.5 tolerance absorbs rounding of the
        // BigDecimal total.
        assertEquals(total.doubleValue(), paid.getLoanFeePay(), 0.5);
        // The last payment date, formatted with Bank.DATE, must be the day Bank reports as today.
        assertEquals(Bank.today(), detail.getLastPaymentDate().format(Bank.DATE));

        String settlement = pdf(loanService.getLoanSettlement(detailBean(user, hash)));
        // toPlainString keeps the number free of exponent notation, so it matches the digits
        // printed in the settlement PDF.
        assertTrue(settlement.contains("Saldo de capital: " + lowered.toPlainString() + " PYG"));
    }

    @Test
    public void loanFeesArePaidInOrderAndOnlyOnOwnLoans() throws Exception {
        User user = loginPerson();
        LoanPaymentBean bean = paymentBean(user, LOAN);
        // Number of the oldest pending fee; selecting the one after it skips a fee.
        int next = loanService.getLoanFeeList(paymentBean(user, LOAN)).get(0).getLoanFeeNumber();
        bean.setFirstSelectedFeeNumber(next + 1);
        try {
            loanService.requestLoanPayment(bean);
            fail();
        } catch (BackendErrorException e) {
            // The backend rejects paying out of order and names the fee that must be paid next.
            assertEquals("Las cuotas se pagan en orden: la proxima es la " + next, e.getMessage());
        }
        User company = loginCompany();
        try {
            // The company login does not own LOAN, so the detail call fails with the
            // unknown-product key.
            loanService.getLoanDetail(detailBean(company, LOAN));
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.product.unknown", e.getLocalizedMessage());
        }
    }

    private static PlannedSavingRequestBean saving(String mode, String amount, int term) {
        // Every saving bean uses PYG; mode is either SIMULATION or REQUEST in these tests.
        PlannedSavingRequestBean bean = new PlannedSavingRequestBean();
        bean.setMode(mode);
        bean.setCurrencyCode("PYG");
        bean.setAmount(new BigDecimal(amount));
        bean.setTerm(term);
        return bean;
    }

    private static List<String> rates(SimulationResult result) {
        List<String> rates = new ArrayList<>();
        for (ScheduledSavingType type : result.getScheduledSavingTypeList()) {
            // Each entry joins description and rate with a space, e.g. "Ahorro flexible 6.0", so a
            // whole simulation can be checked with one list comparison.
            rates.add(type.getDescription() + " " + type.getInterest().getInterest());
        }
        return rates;
    }

    @Test
    public void plannedSavingIsSimulatedRequestedAndStated() throws Exception {
        User user = loginPerson();
        // 300000 over 12 months offers only the flexible saving; 600000 over 36 months adds the
        // goal saving and raises the flexible rate from 6.0 to 7.5.
        assertEquals(List.of("Ahorro flexible 6.0"), rates(plannedSavingService.simulate(saving("SIMULATION", "300000", 12))));
        SimulationResult large = plannedSavingService.simulate(saving("SIMULATION", "600000", 36));
        assertEquals(List.of("Ahorro flexible 7.5", "Ahorro meta 9.0"), rates(large));
        assertEquals(0, new BigDecimal("600000").compareTo(large.getRequestedAmount()));

        PlannedSavingRequestBean request = saving("REQUEST", "300000", 12);
        request.setSavingType("FLEX");
        request.setDebitAccount(ACCOUNT);
        request.setDateRange("1-5");
        request.setDescription("Vacaciones");
        ScheduledSavingToken token = plannedSavingService.requestScheduledSaving(request);
        // The operation amount is the monthly amount times the term: 300000 × 12 = 3600000.
        assertEquals(0, new BigDecimal("3600000").compareTo(token.getOperationAmount()));
        // The requested FLEX saving gets the 6 percent rate shown by the 300000 over 12 months
        // simulation.
        assertEquals(0, new BigDecimal("6").compareTo(token.getInterestRate()));
        BigDecimal before = balance(ACCOUNT);
        TransactionResult result = commit(user, "C1", token.getTokenCode(), TransactionResult.class);
        // The commit debits only the first monthly amount of 300000, not the whole 3600000.
        assertEquals(0, before.subtract(new BigDecimal("300000")).compareTo(balance(ACCOUNT)));

        // The new saving account number comes back in the commit's operation data and is the
        // account the statement is requested for.
        String statement = pdf(plannedSavingService.getScheduledSavingStatement(statementBean(user, result.getOperationData().get("scheduledSavingAccount"))));
        // The statement line uses the description given in the request and shows installment 1 of
        // 12.
        assertTrue(statement.contains("Vacaciones: cuota 1 de 12  300000"));

        // The same 300000 request is reused with type META, which is below that type's 500000
        // minimum and is refused.
        request.setSavingType("META");
        try {
            plannedSavingService.requestScheduledSaving(request);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("El monto minimo de Ahorro meta es 500000", e.getMessage());
        }
    }

    private static String string(String xml) throws Exception {
        // Label service answers with XML; this parses it into a StringBean and returns its text
        // form, so a value can be compared as a plain string.
        return ((StringBean) new StringBean().deserialize(xml)).toString();
    }

    private static OfferEnableBean offer(User user, String module) {
        OfferEnableBean bean = new OfferEnableBean();
        bean.setAccessToken(user.getAccessToken());
        // Every offer query asks for the OFERTA_HABILITADA parameter; only the module code changes
        // between calls.
        bean.setParameterName("OFERTA_HABILITADA");
        bean.setCodModulo(module);
        return bean;
    }

    @Test
    public void labelsParametersAndPreapprovedAvailability() throws Exception {
        User user = loginPerson();
        LabelBean label = new LabelBean();
        label.setAccessToken(user.getAccessToken());
        label.setCode("TYC_AHORRO_PROGRAMADO");
        // The label answer is XML that parses into a Disclaimer, whose title is checked.
        assertEquals("Condiciones del ahorro programado", ((Disclaimer) new Disclaimer().deserialize(labelService.getLabel(label))).getTitle());
        assertEquals("36", string(labelService.getPlazo(new PlazoBean(user.getAccessToken(), "PLAZO_MAXIMO"))));
        MontoBean amount = new MontoBean(user.getAccessToken(), "MONTO_MAXIMO");
        amount.setMoneda("USD");
        assertEquals("10000", string(labelService.getMonto(amount)));
        // Module "3" is reported enabled with "S" and module "38" disabled with "N".
        assertEquals("S", string(labelService.getFixedSavingAvailable(offer(user, "3"))));
        assertEquals("N", string(labelService.getFixedSavingAvailable(offer(user, "38"))));
        PreapprovedList offers = (PreapprovedList) new PreapprovedList().deserialize(labelService.getPreapprovedAvailable(new TokenBean(user.getAccessToken())));
        // The expected count is taken from the Bank's offers owned by C1 that carry no "taken"
        // field, so the assertion holds however many offers are stored.
        assertEquals(bank().filter("preapprovedOffers", o -> "C1".equals(Bank.text(o, "owner")) && !o.has("taken")).size(), offers.size());
    }

    @Test
    public void insurancesRenewableOnesCertificateAndPolicyFile() throws Exception {
        User user = loginPerson();
        InsuranceRequestBean request = new InsuranceRequestBean(user.getAccessToken());
        InsurancesSummary all = insuranceService.getInsurances(request);
        // All three policies come back in this fixed order, so index 1 below is POL-7002.
        assertEquals(List.of("POL-7001", "POL-7002", "POL-7003"), policies(all));
        Insurance home = all.getInsurances().get(1);
        assertEquals(Integer.valueOf(6), home.getPaidInstallments());
        assertEquals(12, home.getInstallments().size());
        assertEquals("USD", home.getCurrency().getCode());
        // Expected renewable policies are the Bank's C1 insurances flagged renewable, in stored
        // order; the service must return exactly these, in the same order.
        List<String> renewable = bank().filter("insurances", p -> "C1".equals(Bank.text(p, "owner")) && p.get("renewable").getAsBoolean())
                .stream().map(p -> Bank.text(p, "policyNumber")).collect(Collectors.toList());
        assertEquals(renewable, policies(insuranceService.getRenewalInsurances(request)));

        assertTrue(pdf(insuranceService.getInsuranceCoverageCertificateResource(resourceBean(user, "POL-7003"))).contains("Suma asegurada: 50000000 PYG"));
        InsurancePoliciyFileRequestBean file = new InsurancePoliciyFileRequestBean();
        file.setAccessToken(user.getAccessToken());
        // The policy file request carries both the insurance code and the policy number.
        file.setInsuranceCode("7003");
        file.setPolicyNumber("POL-7003");
        assertTrue(pdf(insuranceService.getInsurancePolicyFile(file)).contains("Prima anual: 600000 en 12 cuotas"));

        file.setInsuranceCode("7002");
        file.setPolicyNumber("POL-7002");
        try {
            // POL-7002 has no attached file, so the backend rejects the request with a message
            // naming the policy.
            insuranceService.getInsurancePolicyFile(file);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("La poliza POL-7002 no tiene archivo", e.getMessage());
        }
        try {
            // POL-8001 is not among the logged-in customer's policies, so the certificate is
            // refused with the unknown-product key.
            insuranceService.getInsuranceCoverageCertificateResource(resourceBean(user, "POL-8001"));
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.product.unknown", e.getLocalizedMessage());
        }
    }

    @Test
    public void insuranceRenewalIsKeptThenCarriedOut() throws Exception {
        User user = loginPerson();
        RenewalInsuranceBean bean = new RenewalInsuranceBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setPolicyNumber("POL-7001");
        bean.setDebitAccountNumber(ACCOUNT);
        bean.setCurrency("PYG");
        // Requesting the renewal only returns a token; nothing is charged until commit.
        InsuranceRenewalToken token = renewalInsuranceService.requestRenewalInsurance(bean);
        assertEquals("POL-7001", token.getPolicyNumber());
        BigDecimal before = balance(ACCOUNT);
        TransactionResult result = commit(user, "C1", token.getTokenCode(), TransactionResult.class);
        assertEquals("20271231", result.getOperationData().get("endDate"));
        // Renewing POL-7001 debits 1200000 from the account and sets the end date to 20271231.
        assertEquals(0, before.subtract(new BigDecimal("1200000")).compareTo(balance(ACCOUNT)));
        // Once renewed, POL-7001 drops out of the renewable list.
        assertFalse(policies(insuranceService.getRenewalInsurances(new InsuranceRequestBean(user.getAccessToken()))).contains("POL-7001"));

        // The renewal number from the commit is used both to fetch a certificate by number and to
        // find the renewal in the statement.
        String renewal = result.getOperationData().get("renewalNumber");
        assertTrue(pdf(insuranceService.getInsuranceRenewalCoverageCertificateResource(resourceBean(user, "POL-7001")))
                .contains("Vigencia: 20270101 al 20271231"));
        assertTrue(pdf(insuranceService.getRenewalCoverageCertResourceByNum(resourceBean(user, renewal))).contains("Renovacion: " + renewal));
        assertTrue(pdf(renewalInsuranceService.getRenewalInsuranceStatement(statementBean(user, "POL-7001"))).contains("renovacion " + renewal));

        try {
            // A second renewal of the same policy, now no longer renewable, is rejected.
            renewalInsuranceService.requestRenewalInsurance(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.operation.rejected", e.getLocalizedMessage());
        }
    }

    private static List<String> codes(List<Promotion> promotions) {
        return promotions.stream().map(Promotion::getCode).collect(Collectors.toList());
    }

    private static PromotionBean type(String type) {
        // Only the type is set; promotions are looked up without an access token.
        PromotionBean bean = new PromotionBean();
        bean.setType(type);
        return bean;
    }

    @Test
    public void promotionsTheirInfoTermsAndCachedResource() throws Exception {
        User user = loginPerson();
        // GWT and MOB return disjoint promotion lists, each in code order.
        assertEquals(List.of("PR1", "PR3"), codes(promotionService.getPromotions(type("GWT"))));
        assertEquals(List.of("PR2"), codes(promotionService.getPromotions(type("MOB"))));
        List<PromotionInfo> info = promotionService.getPromotionsInfo(type("GWT"));
        assertEquals(List.of(6, 38), info.stream().map(PromotionInfo::getModule).collect(Collectors.toList()));
        // assertSame proves the second call returns the very same list instance, so the info
        // result is cached after the first call.
        assertSame(info, promotionService.getPromotionsInfo(type("GWT")));
        assertEquals("Terminos y condiciones de tarjetas de credito", promotionService.getCardTermsAndConditions("TYC_TARJETA").getTitle());

        // The cache file name is the String.hashCode of the resource number joined with
        // "PROMOTION", under the configured folder in the web root; the hash may be negative,
        // giving a name with a minus sign.
        File cached = new File(servletContext.getRealPath("/") + "/" + PropertiesUtil.getProperty("promotions.cache.location") + "/"
                + ("9001" + "PROMOTION").hashCode());
        try {
            Resource first = promotionService.getPromotionResource(resourceBean(user, "9001"));
            assertEquals("image/png", first.getContentType());
            // The first call returns the image bytes and also writes the same bytes to the cache
            // file.
            assertArrayEquals(Base64.getDecoder().decode(first.getFileData()), Files.readAllBytes(cached.toPath()));
            Resource second = promotionService.getPromotionResource(resourceBean(user, "9001"));
            // The second call finds the cached file and returns only its URL, with no file data,
            // and that URL equals the one returned first.
            assertNull(second.getFileData());
            assertNotNull(second.getCachedUrl());
            assertEquals(first.getCachedUrl(), second.getCachedUrl());
        } finally {
            // Deleting the file in finally means a later run starts again without a cached copy,
            // so the first-call checks stay valid.
            cached.delete();
        }
    }

    @Test
    public void preapprovedLoanIsKeptThenOpenedAndCredited() throws Exception {
        User user = loginPerson();
        PreapprovedList offers = promotionService.getOneClickProductList(new TokenBean(user.getAccessToken()));
        // The service stores the very same list object in the session under "preapprovedList".
        assertSame(offers, session.getAttribute("preapprovedList"));
        // Module code 6 is the loan offer; get() fails the test if no such offer is listed.
        PreApproved loanOffer = offers.stream().filter(o -> o.getModuleCode() == 6).findFirst().get();
        assertEquals(0, new BigDecimal("20000000").compareTo(loanOffer.getAmount()));

        PreapprovedBean bean = new PreapprovedBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setModuleCode(6);
        // Extra data is a JSON string with amount, credit account and term all given as strings.
        bean.setExtraData("{\"amount\": \"6000000\", \"account\": \"" + ACCOUNT + "\", \"term\": \"12\"}");
        PreapprovedTransactionToken token = promotionService.requestPreapproved(bean);
        assertEquals(0, new BigDecimal("6000000").compareTo(token.getAmount()));
        BigDecimal before = balance(ACCOUNT);
        TransactionResult result = commit(user, "C1", token.getTokenCode(), TransactionResult.class);
        // Opening the preapproved loan credits the account with the full 6000000.
        assertEquals(0, before.add(new BigDecimal("6000000")).compareTo(balance(ACCOUNT)));
        // The loan number from the commit's operation data is passed directly, not as a hash.
        Loan loan = loanService.getLoanDetail(detailBean(user, result.getOperationData().get("loanNumber")));
        assertEquals(0, new BigDecimal("6000000").compareTo(loan.getLoanBalance()));
        assertEquals(Integer.valueOf(12), loan.getPendingFeesCount());
        // The new loan has 12 pending fees and its first fee is 580000.
        assertEquals(0, new BigDecimal("580000").compareTo(loan.getCurrentPendingFeeAmount()));
        // Once taken, the loan offer no longer appears among the one-click products.
        assertFalse(promotionService.getOneClickProductList(new TokenBean(user.getAccessToken())).stream().anyMatch(o -> o.getModuleCode() == 6));

        try {
            // Repeating the same preapproved request is rejected after the offer has been taken.
            promotionService.requestPreapproved(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.operation.rejected", e.getLocalizedMessage());
        }
    }

    private static GlobalPosition positionWithInsurances(GlobalPositionService positions, InsuranceService insurances, User user) throws Exception {
        // The tests call this before the no-argument requestPolicyInsuranceRenewal and ignore the
        // returned position; it loads the global position and sets its insurance summary from the
        // insurance service.
        GlobalPosition position = positions.getGlobalPosition(new GlobalPositionBean(user.getAccessToken()));
        position.setInsurancesSummary(insurances.getInsurances(new InsuranceRequestBean(user.getAccessToken())));
        return position;
    }

    @Test
    public void renewalRequestsAndCompanyLoanRequestsAreKept() throws Exception {
        User user = loginPerson();
        AccountRenewalRequestBean deposits = new AccountRenewalRequestBean();
        deposits.setAccessToken(user.getAccessToken());
        // Account renewal takes a JSON array of account numbers and stores one renewal request of
        // kind CDA per number.
        deposits.setAccountListJson("[\"7007001\"]");
        promotionService.requestAccountRenewal(deposits);
        assertEquals(1, bank().filter("renewalRequests", r -> "CDA".equals(Bank.text(r, "kind")) && "7007001".equals(Bank.text(r, "number"))).size());
        PolicyInsuranceRenewalRequestBean policies = new PolicyInsuranceRenewalRequestBean();
        policies.setAccessToken(user.getAccessToken());
        // Policy renewal takes a JSON array of objects keyed by policyNumber.
        policies.setPolicyListJson("[{\"policyNumber\": \"POL-7003\"}]");
        promotionService.requestPolicyInsuranceRenewal(policies);
        assertEquals(1, bank().filter("renewalRequests", r -> "POL-7003".equals(Bank.text(r, "number"))).size());

        positionWithInsurances(globalPositionService, insuranceService, user);
        JsonObject firstRenewable = bank().filter("insurances", p -> "C1".equals(Bank.text(p, "owner")) && p.get("renewable").getAsBoolean()).get(0);
        // The no-argument overload returns the code of the first renewable C1 policy in the Bank's
        // stored order, as a Long.
        assertEquals(Long.valueOf(firstRenewable.get("code").getAsLong()), promotionService.requestPolicyInsuranceRenewal());

        User company = loginCompany();
        CompanyLoanBean loan = new CompanyLoanBean();
        loan.setAccessToken(company.getAccessToken());
        loan.setTipoPrestamo("CAPITAL_OPERATIVO");
        loan.setMonto("250000000");
        loan.setCantCuotas("24");
        // Only a company login may request a company loan; afterwards hasCompanyLoan reports true
        // for code 300400 and false for 100200.
        promotionService.requestCompanyLoan(loan);
        CheckCompanyLoanBean check = new CheckCompanyLoanBean();
        check.setAccessToken(company.getAccessToken());
        check.setCodPersona("300400");
        assertTrue(promotionService.hasCompanyLoan(check));
        check.setCodPersona("100200");
        assertFalse(promotionService.hasCompanyLoan(check));
    }

    @Test
    public void noRenewablePolicyAndPersonsCompanyLoanAreRefused() throws Exception {
        User company = loginCompany();
        // The company login has no renewable policy in its insurance list.
        positionWithInsurances(globalPositionService, insuranceService, company);
        try {
            // With no renewable policy, the no-argument request fails with ValidationException
            // rather than a backend error.
            promotionService.requestPolicyInsuranceRenewal();
            fail();
        } catch (ValidationException e) {
            assertEquals("No existen polizas de seguros a ser renovadas", e.getMessage());
        }
        User person = loginPerson();
        CompanyLoanBean loan = new CompanyLoanBean();
        loan.setAccessToken(person.getAccessToken());
        loan.setTipoPrestamo("CAPITAL_OPERATIVO");
        loan.setMonto("1000000");
        loan.setCantCuotas("6");
        try {
            // A person login asking for a company loan is rejected by the backend.
            promotionService.requestCompanyLoan(loan);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.operation.rejected", e.getLocalizedMessage());
        }
    }

    @Test
    public void quotationsPerCurrency() throws Exception {
        CurrencyQuotationList quotations = quotationService.getCurrencyQuotation();
        // Quotations come back in the order USD, EUR, BRL.
        assertEquals(List.of("USD", "EUR", "BRL"), quotations.stream().map(q -> q.getCurrency().getCode()).collect(Collectors.toList()));
        CurrencyQuotation dollar = quotations.get(0);
        // Delta 0 demands exact float prices.
        assertEquals(7380f, dollar.getElectronicSellPrice(), 0f);
        assertEquals(7230f, dollar.getCheckBuyPrice(), 0f);
        // BRL has no check buy price, so the field stays null.
        assertNull(quotations.get(2).getCheckBuyPrice());
        // assertSame shows a second call returns the same list instance, so quotations are cached.
        assertSame(quotations, quotationService.getCurrencyQuotation());
    }
}
