/*
 * Runs company payments end to end. Each test asks a service for a transaction token describing a
 * payment, then confirms it with commit, which sends KEY through the transaction service. It then
 * checks ACCOUNT's balance read from the bank data, plus the movement lists, statements and
 * reports. Accounts are passed either as the plain number or as the hash from hash, and the tokens
 * are expected to name the plain number either way. Reports and templates arrive as Base64 file
 * data that text decodes so CSV rows can be searched.
 */
package com.fenbelor.yaguarete.negocio.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.account.MovementReceiptBean;
import com.fenbelor.yaguarete.beans.common.FileTemplateRequestBean;
import com.fenbelor.yaguarete.beans.common.PaymentDetailRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.common.TokenResourceRequestBean;
import com.fenbelor.yaguarete.beans.customPayment.CustomPaymentBean;
import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeSubscriptionMovementsRequestBean;
import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeSubscriptionRequestBean;
import com.fenbelor.yaguarete.beans.employeesSubscription.NotificationMailRequestBean;
import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.beans.gourmetCardCredit.GourmetCardCreditMovementsRequestBean;
import com.fenbelor.yaguarete.beans.gourmetCardCredit.GourmetCardCreditRequestBean;
import com.fenbelor.yaguarete.beans.providerPayment.ProviderPaymentBean;
import com.fenbelor.yaguarete.beans.providerPayment.ProviderPaymentMovementsBean;
import com.fenbelor.yaguarete.beans.raisingService.RaisingServiceMovementBean;
import com.fenbelor.yaguarete.beans.raisingService.RaisingServiceTransactionBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryPaymentBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryPaymentMovementsBean;
import com.fenbelor.yaguarete.beans.salaryPayment.SalaryTransactionTokenBean;
import com.fenbelor.yaguarete.beans.security.SoftTokenRequestBean;
import com.fenbelor.yaguarete.beans.servicepayment.ExternalInvoiceRequestBean;
import com.fenbelor.yaguarete.beans.servicepayment.FavoriteBean;
import com.fenbelor.yaguarete.beans.servicepayment.FavoriteRequestBean;
import com.fenbelor.yaguarete.beans.servicepayment.ServicePaymentBean;
import com.fenbelor.yaguarete.beans.servicepayment.ServicePaymentPayFieldsTokenBean;
import com.fenbelor.yaguarete.beans.servicepayment.SuggestionRequestBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.customPayment.CustomTransactionToken;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeeSubscriptionList;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeesSubscriptionTransactionToken;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditTransactionToken;
import com.fenbelor.yaguarete.domain.invoice.InvoiceSummary;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPayment;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPaymentList;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierTransactionToken;
import com.fenbelor.yaguarete.domain.raisingService.IncomeAccount;
import com.fenbelor.yaguarete.domain.raisingService.RaisingDebitAccountForm;
import com.fenbelor.yaguarete.domain.raisingService.RaisingServiceTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryPayment;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryTransactionToken;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentFavoriteRequestBean;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentTransactionResult;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.common.GeneralCompanyService;
import com.fenbelor.yaguarete.negocio.common.GeneralService;
import com.fenbelor.yaguarete.negocio.customPayment.CustomPaymentService;
import com.fenbelor.yaguarete.negocio.employeesSubscription.EmployeesSubscriptionService;
import com.fenbelor.yaguarete.negocio.globalPosition.GlobalPositionService;
import com.fenbelor.yaguarete.negocio.gourmetCardCredit.GourmetCardCreditService;
import com.fenbelor.yaguarete.negocio.invoice.InvoiceService;
import com.fenbelor.yaguarete.negocio.raisingService.RaisingServiceService;
import com.fenbelor.yaguarete.negocio.salaryPayment.SalaryPaymentService;
import com.fenbelor.yaguarete.negocio.servicepayment.ServicesPaymentService;
import com.fenbelor.yaguarete.negocio.supplierPayment.SupplierPaymentService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The company payments of the company customer C2: salaries, suppliers, services,
 * gourmet card credits, collections, employee subscriptions, custom payments, invoices and the
 * payment detail report, through the context and the backend stand-in. Payments are committed
 * with C2's transactional key and read back in the company account 2002001.
 */
public class CompanyPaymentJobsTest extends JobTest {

    private static final String ACCOUNT = "2002001";
    /**
     * Sent as the confirmation token on every commit here, including the services test that builds
     * its own commit bean.
     */
    private static final String KEY = "8765";
    /**
     * Today's date in the system zone, placed at midnight UTC once when the class loads. It serves
     * as both bounds of the movement filters and as the salary payment date; minusDays(1) on it
     * gives an end before the start for the error cases.
     */
    private static final ZonedDateTime TODAY = LocalDate.now().atStartOfDay(ZoneOffset.UTC);

    @Autowired
    private SalaryPaymentService salaryPaymentService;
    @Autowired
    private SupplierPaymentService supplierPaymentService;
    @Autowired
    private ServicesPaymentService servicesPaymentService;
    @Autowired
    private GourmetCardCreditService gourmetCardCreditService;
    @Autowired
    private RaisingServiceService raisingServiceService;
    @Autowired
    private EmployeesSubscriptionService employeesSubscriptionService;
    @Autowired
    private CustomPaymentService customPaymentService;
    @Autowired
    private InvoiceService invoiceService;
    @Autowired
    private GeneralCompanyService generalCompanyService;
    @Autowired
    private GeneralService generalService;
    @Autowired
    private TransactionService transactionService;
    @Autowired
    private GlobalPositionService globalPositionService;

    /** The hash the global position gives to the company account, as the web layer sends it. */
    private String hash(User user) throws Exception {
        GlobalPositionBean bean = new GlobalPositionBean();
        bean.setAccessToken(user.getAccessToken());
        // Searches the checking accounts of the global position for ACCOUNT and returns that
        // account's hash code; an AssertionError stops the test if it is missing.
        for (Account account : globalPositionService.getGlobalPosition(bean).getCheckingAccountsSummary().getAccounts()) {
            if (ACCOUNT.equals(account.getAccountNumber())) {
                return account.getHashCode();
            }
        }
        throw new AssertionError("no " + ACCOUNT);
    }

    /**
     * Fetches the raw account record from the bank data by its number field; balance and
     * lastConcept read it directly, bypassing the services.
     */
    private static JsonObject account(String number) {
        return STAND_IN.getBank().find("accounts", "number", number);
    }

    private static BigDecimal balance(String number) {
        return Bank.money(account(number), "balance");
    }

    private static String lastConcept(String number) {
        // Reads the concept of the last entry in the movements array; an account with no movements
        // makes get(-1) throw.
        JsonArray movements = account(number).getAsJsonArray("movements");
        return Bank.text(movements.get(movements.size() - 1).getAsJsonObject(), "concept");
    }

    /** The bank's CSV template of the operation, to be filled in. */
    private String template(User user, String operation) throws Exception {
        // Requests the CSV template for an operation code. Tests append their data rows directly
        // to the returned text, so any heading lines it holds come before the rows.
        return text(generalService.getFileTemplate(new FileTemplateRequestBean(user.getAccessToken(), operation, "CSV")));
    }

        /**
         * Decodes the Base64 file data of a resource as UTF-8; invalid Base64 makes the decoder
         * throw IllegalArgumentException.
         */
        private static String text(Resource resource) {
        return new String(Base64.getDecoder().decode(resource.getFileData()), StandardCharsets.UTF_8);
    }

    /**
     * Commits a pending token with KEY and returns the generic result, whose operation number some
     * tests use to find the payment later.
     */
    private TransactionResult commit(User user, String tokenCode) throws Exception {
        TransactionTokenBean bean = new TransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setTokenCode(tokenCode);
        bean.setConfirmationToken(KEY);
        return transactionService.commit(bean, TransactionResult.class);
    }

    /**
     * Checks that ACCOUNT's balance equals before minus amount. A negative amount checks a credit:
     * before minus -80000 is before plus 80000. compareTo ignores scale, so 100 and 100.00 count
     * as equal.
     */
    private static void assertDebited(BigDecimal before, String amount) {
        assertEquals(0, before.subtract(new BigDecimal(amount)).compareTo(balance(ACCOUNT)));
    }

    /**
     * Builds a manual-input salary request whose parameters are CSV rows of document, name, credit
     * account and amount; the tests pass account both as plain number and as hash.
     */
    private SalaryTransactionToken salaryToken(User user, String account, String parameters) throws Exception {
        SalaryTransactionTokenBean bean = new SalaryTransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setDebitAccountNumber(account);
        bean.setInputMode("M");
        bean.setRemunerationType("SUELDO");
        bean.setComments("Sueldos diciembre");
        bean.setParameters(parameters);
        bean.setPaymentDate(TODAY);
        return salaryPaymentService.getSalaryPaymentTransactionToken(bean);
    }

    /**
     * Filters one account's salary movements to today; the statement call below sends the hash
     * through the same helper.
     */
    private SalaryPaymentMovementsBean salaryFilter(User user, String account) {
        SalaryPaymentMovementsBean bean = new SalaryPaymentMovementsBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setAccountNumber(account);
        bean.setInitialDateFilter(TODAY);
        bean.setEndDateFilter(TODAY);
        return bean;
    }

    @Test
    public void salaryBatchIsPaidFromTheCompanyAccount() throws Exception {
        User user = loginCompany();
        SalaryPaymentMovementsBean filter = salaryFilter(user, ACCOUNT);
        // The beneficiary list is empty until loadBeneficiaries runs for the token, after which it
        // includes the first row's credit account.
        assertTrue(salaryPaymentService.getBeneficiaries(filter).isEmpty());
        salaryPaymentService.loadBeneficiaries(new TokenBean(user.getAccessToken()));
        assertTrue(salaryPaymentService.getBeneficiaries(filter).stream().anyMatch(b -> "3003001".equals(b.getAccountNumber())));
        SalaryPaymentBean documentBean = new SalaryPaymentBean();
        documentBean.setAccessToken(user.getAccessToken());
        documentBean.setCreditAccountNumber("7007001");
        // The credit account is expected to map to a document number held by the bank.
        assertEquals("4567890", salaryPaymentService.getSalaryDocumentParameter(documentBean));

        BigDecimal before = balance(ACCOUNT);
        BigDecimal third = balance("3003001");
        // Two rows follow the template: 1000000 + 2500000 = 3500000 is the amount the token must
        // quote. The hash must resolve back to ACCOUNT, and the batch must be validated.
        SalaryTransactionToken token = salaryToken(user, hash(user), template(user, "SALARY_PAYMENT")
                + "3456789,Jose Ramirez,3003001,1000000\n5678901,Pedro Rojas,7007002,2500000");
        assertEquals(ACCOUNT, token.getDebitAccount().getAccountNumber());
        assertEquals(0, new BigDecimal("3500000").compareTo(token.getAmount()));
        assertEquals("VALID", token.getValidationStatus());
        // Quoting moves no money; the balance changes only at the commit.
        assertEquals(0, before.compareTo(balance(ACCOUNT)));
        commit(user, token.getTokenCode());
        assertDebited(before, "3500000");
        // The first row's credit account exists in the bank data, so its balance is checked to
        // rise by its 1000000; the second row is checked only through the movement list.
        assertEquals(0, third.add(new BigDecimal("1000000")).compareTo(balance("3003001")));
        // The last concept joins the comments and the last row's name with " - ", so the second
        // row's debit is the latest movement.
        assertEquals("Sueldos diciembre - Pedro Rojas", lastConcept(ACCOUNT));

        // After the commit the paid row appears among the movements, its credit account joins the
        // beneficiaries, and the statement repeats the row as sent.
        List<SalaryPayment> paid = salaryPaymentService.getSalaryPaymentMovements(filter).getList();
        assertTrue(paid.stream().anyMatch(p -> "Pedro Rojas".equals(p.getBeneficiary()) && new BigDecimal("2500000").compareTo(p.getAmount()) == 0));
        assertTrue(salaryPaymentService.getBeneficiaries(filter).stream().anyMatch(b -> "7007002".equals(b.getAccountNumber())));
        assertTrue(text(salaryPaymentService.getSalaryPaymentStatement(salaryFilter(user, hash(user)))).contains("5678901,Pedro Rojas,7007002,2500000"));
    }

    @Test
    public void salaryAboveTheBalanceIsRefused() throws Exception {
        User user = loginCompany();
        try {
            // An amount far above the balance fails at the token request, before any commit. These
            // parameters carry no template heading.
            salaryToken(user, ACCOUNT, "3456789,Jose Ramirez,3003001,999999999999");
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.balance.insufficient", e.getLocalizedMessage());
        }
    }

    @Test
    public void paymentDetailReportListsWhatWasPaid() throws Exception {
        User user = loginCompany();
        SalaryTransactionToken token = salaryToken(user, ACCOUNT, "6789012,Carla Vera,7007003,1750000");
        // The commit's operation number selects the payment detail report.
        TransactionResult result = commit(user, token.getTokenCode());
        Resource detail = generalCompanyService.getPaymentDetailResource(
                new PaymentDetailRequestBean(user.getAccessToken(), String.valueOf(result.getOperationNumber())));
        // In the detail report the row gains two empty columns between the credit account and the
        // amount.
        assertTrue(text(detail).contains("6789012,Carla Vera,7007003,,,1750000"));
    }

    @Test
    public void supplierBatchIsPaidAndReported() throws Exception {
        User user = loginCompany();
        // A lowercase search text finds the supplier whose name is capitalized.
        assertEquals("Papeleria Central SRL", supplierPaymentService.getSuppliers(
                new ProviderPaymentMovementsBean(user.getAccessToken(), "papeleria")).get(0).getSupplier().getName());
        // The first date the calendar offers is today or later.
        assertTrue(supplierPaymentService.getInitialCalendarDate(new TokenBean(user.getAccessToken()))
                .getInitialCalendarDate().compareTo(Bank.today()) >= 0);

        BigDecimal before = balance(ACCOUNT);
        ProviderPaymentBean bean = new ProviderPaymentBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setDebitAccount(ACCOUNT);
        // The amount 1700000 equals the rows' 1200000 + 500000. Each row holds supplier
        // identifier, invoice number and amount, and the token lists two payments.
        bean.setAmount(new BigDecimal("1700000"));
        bean.setPaymentConcept("Facturas noviembre");
        bean.setInputMode("M");
        bean.setParameters(template(user, "PROVIDER_PAYMENT") + "80055501-2,001-001-0000123,1200000\n80066602-3,001-002-0000456,500000");
        SupplierTransactionToken token = supplierPaymentService.getSupplierPaymentTransaccionToken(bean);
        assertEquals(2, token.getPayments().size());
        commit(user, token.getTokenCode());
        assertDebited(before, "1700000");

        // The search text matches the second supplier, whose payment is the last entry of the
        // list.
        ProviderPaymentMovementsBean filter = new ProviderPaymentMovementsBean(user.getAccessToken(), "transportes");
        filter.setDebitAccountNumber(ACCOUNT);
        SupplierPaymentList list = supplierPaymentService.getProviderPaymentMovements(filter);
        SupplierPayment paid = list.getList().get(list.getList().size() - 1);
        assertEquals("001-002-0000456", paid.getInvoiceNumber());
        assertEquals(0, new BigDecimal("500000").compareTo(paid.getAmount()));
        // The statement needs the hash as account number while the movement filter keeps the plain
        // debit account; the detail report is found by the token code.
        filter.setAccountNumber(hash(user));
        assertTrue(text(supplierPaymentService.getSupplierPaymentStatement(filter)).contains("001-001-0000123"));
        TokenResourceRequestBean detail = new TokenResourceRequestBean(user.getAccessToken());
        detail.setTokenCode(token.getTokenCode());
        assertTrue(text(supplierPaymentService.getSupplierPaymentDetailReport(detail)).contains("Transportes del Este SA,001-002-0000456"));

        // a backend error on the movements gives no list
        filter.setInitialDateFilter(TODAY);
        // minusDays(1) puts the end of the window before its start.
        filter.setEndDateFilter(TODAY.minusDays(1));
        assertNull(supplierPaymentService.getProviderPaymentMovements(filter));
    }

    /**
     * Builds a payment from ACCOUNT in PYG; fields is a JSON object keyed by the pay field names
     * that getServicePaymentJsonPayFields lists.
     */
    private ServicePaymentBean servicePayment(User user, String service, String amount, String fields) {
        ServicePaymentBean bean = new ServicePaymentBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setServiceId(service);
        bean.setDebitAccountNumber(ACCOUNT);
        bean.setAmount(new BigDecimal(amount));
        bean.setCurrencyCode("PYG");
        bean.setFields(fields);
        return bean;
    }

    @Test
    public void servicesFavouritesAndPayment() throws Exception {
        User user = loginCompany();
        TokenBean tokenBean = new TokenBean(user.getAccessToken());
        // The service list and pay fields come back as JSON strings, so the test searches them as
        // text.
        assertTrue(servicesPaymentService.getServicePaymentJsonList(tokenBean).contains("\"id\":\"ANDE\""));
        ServicePaymentPayFieldsTokenBean fieldsBean = new ServicePaymentPayFieldsTokenBean();
        fieldsBean.setAccessToken(user.getAccessToken());
        fieldsBean.setServiceId("ANDE");
        assertTrue(servicesPaymentService.getServicePaymentJsonPayFields(fieldsBean).contains("\"name\":\"nis\""));

        FavoriteBean favourite = new FavoriteBean();
        favourite.setAccessToken(user.getAccessToken());
        favourite.setServiceId("ESSAP");
        favourite.setAlias("Agua oficina");
        favourite.setFields("{\"cuenta\":\"55-001\"}");
        String created = servicesPaymentService.crearFavorito(favourite);
        // The favourite id is cut from the JSON reply with a regex. The greedy leading .* takes
        // the last "idFavorito" value, and if nothing matches, replaceAll returns the whole reply
        // unchanged.
        favourite.setIdFavorito(created.replaceAll(".*\"idFavorito\":\"([^\"]+)\".*", "$1"));
        favourite.setAlias("Agua deposito");
        servicesPaymentService.updateFavorito(favourite);
        FavoriteRequestBean listBean = new FavoriteRequestBean();
        listBean.setAccessToken(user.getAccessToken());
        assertTrue(servicesPaymentService.getFavoriteServicesJsonList(listBean).contains("Agua deposito"));
        // With toExpire set, the same bean asks for favourites about to expire, which include one
        // already in the bank data.
        listBean.setToExpire(true);
        assertTrue(servicesPaymentService.getServicesToExpireJsonList(listBean).contains("Luz oficina"));

        BigDecimal before = balance(ACCOUNT);
        ServicePaymentTransactionToken token = servicesPaymentService.getTransactionToken(servicePayment(user, "ANDE", "350000", "{\"nis\":\"1234567\"}"));
        ServicePaymentFavoriteRequestBean favouriteRequest = new ServicePaymentFavoriteRequestBean();
        favouriteRequest.setAccessToken(user.getAccessToken());
        favouriteRequest.setTokenCode(token.getTokenCode());
        // The payment token is linked to favourite F1, the favourite for the paid service.
        assertEquals("F1", servicesPaymentService.getTransactionFavoriteData(favouriteRequest).getIdFavorito());
        TransactionTokenBean commit = new TransactionTokenBean();
        commit.setAccessToken(user.getAccessToken());
        commit.setTokenCode(token.getTokenCode());
        commit.setConfirmationToken(KEY);
        // This service commits through its own method rather than the commit helper, so the bean
        // is built here with KEY; the result keeps the token's session id.
        ServicePaymentTransactionResult result = servicesPaymentService.commitServicesPaymentToken(commit);
        assertEquals(token.getSesionId(), result.getSesionId());
        assertDebited(before, "350000");
        // Once paid, that favourite drops out of the to-expire list.
        assertFalse(servicesPaymentService.getServicesToExpireJsonList(listBean).contains("Luz oficina"));
        SoftTokenRequestBean softToken = new SoftTokenRequestBean();
        softToken.setAccessToken(user.getAccessToken());
        softToken.setTokenCode(token.getTokenCode());
        // Looking up by token code gives the transaction id of the commit.
        assertEquals(result.getTxId(), servicesPaymentService.getTransactionTokenFromServiceToken(softToken));

        JsonArray movements = account(ACCOUNT).getAsJsonArray("movements");
        MovementReceiptBean receipt = new MovementReceiptBean();
        receipt.setAccessToken(user.getAccessToken());
        receipt.setAccountNumber(ACCOUNT);
        // The receipt is keyed by the id of the account's last movement, with a negative amount
        // and type D.
        receipt.setDocNumber(Bank.text(movements.get(movements.size() - 1).getAsJsonObject(), "id"));
        receipt.setAmount(new BigDecimal("-350000"));
        receipt.setMovementType("D");
        assertTrue(text(servicesPaymentService.getServicePaymentMovementReceiptReport(receipt)).contains("Pago de servicio - ANDE"));

        SuggestionRequestBean suggestion = new SuggestionRequestBean();
        suggestion.setAccessToken(user.getAccessToken());
        suggestion.setServiceName("Cooperativa Universitaria");
        // A suggestion reply reports how many suggestions remain.
        assertTrue(servicesPaymentService.newServiceSuggestionRequest(suggestion).contains("\"remainingSuggestions\":"));
        servicesPaymentService.deleteFavorito(favourite);
        // Clearing toExpire returns the listing to all favourites, where the deleted one no longer
        // appears.
        listBean.setToExpire(null);
        assertFalse(servicesPaymentService.getFavoriteServicesJsonList(listBean).contains("Agua deposito"));
    }

    @Test
    public void servicesErrorsComeAsLocalizedMessages() throws Exception {
        User user = loginCompany();
        // An expired access token does not throw; the reply is JSON holding a localized error
        // message.
        assertTrue(servicesPaymentService.getServicePaymentJsonList(new TokenBean("ended"))
                .contains("{\"mensajeError\":\"La sesión ha expirado. Ingrese nuevamente\"}"));
        ServicePaymentPayFieldsTokenBean fieldsBean = new ServicePaymentPayFieldsTokenBean();
        fieldsBean.setAccessToken(user.getAccessToken());
        fieldsBean.setServiceId("COPACO");
        // A service under maintenance also answers with a message inside the reply instead of an
        // exception.
        assertTrue(servicesPaymentService.getServicePaymentJsonPayFields(fieldsBean).contains("no esta disponible por mantenimiento"));
    }

    @Test
    public void gourmetCardCreditsAreLoadedPaidAndReported() throws Exception {
        User user = loginCompany();
        GourmetCardCreditRequestBean bean = new GourmetCardCreditRequestBean();
        bean.setAccessToken(user.getAccessToken());
        // Beneficiaries must be loaded before they can be listed; index 1 is the second.
        gourmetCardCreditService.loadBeneficiaries(bean);
        GourmetCardCreditMovementsRequestBean filter = new GourmetCardCreditMovementsRequestBean();
        filter.setAccessToken(user.getAccessToken());
        assertEquals("Lucia Benitez", gourmetCardCreditService.getBeneficiaries(filter).get(1).getBeneficiary());

        BigDecimal before = balance(ACCOUNT);
        bean.setDebitAccountNumber(ACCOUNT);
        // Each row is card number and amount, recordsQty is text matching the two rows, and
        // createToken asks for a token; 400000 + 450000 = 850000.
        bean.setParameters("6033000011112222,400000\n6033000033334444,450000");
        bean.setRecordsQty("2");
        bean.setCreateToken(true);
        GourmetCardCreditTransactionToken token = gourmetCardCreditService.getGourmetCardCreditTransactionToken(bean);
        assertEquals(0, new BigDecimal("850000").compareTo(token.getAmount()));
        TransactionResult result = commit(user, token.getTokenCode());
        assertDebited(before, "850000");

        filter.setInitialDate(TODAY);
        filter.setEndDate(TODAY);
        // The commit's operation number narrows movements and statement to this batch. Movement 1
        // is the second row, and the statement row adds the holder's document and name between
        // card and amount.
        filter.setOperationNumber(String.valueOf(result.getOperationNumber()));
        assertEquals(0, new BigDecimal("450000").compareTo(gourmetCardCreditService.getGourmetCardCreditMovements(filter).getList().get(1).getAmount()));
        assertTrue(text(gourmetCardCreditService.getGourmetCardCreditStatement(filter)).contains("6033000033334444,4567890,Lucia Benitez,450000"));
        // The template is requested with the hash but carries the plain account and the rows
        // loaded earlier.
        bean.setDebitAccountNumber(hash(user));
        String template = text(gourmetCardCreditService.getGourmetCardCreditTemplete(bean));
        assertTrue(template.contains(ACCOUNT) && template.contains("6033000011112222,400000"));

        // a credit from the dollar account: the statement totals each currency apart
        bean.setDebitAccountNumber("2002002");
        // One row of 40 from the dollar account.
        bean.setParameters("6033000011112222,40");
        bean.setRecordsQty("1");
        commit(user, gourmetCardCreditService.getGourmetCardCreditTransactionToken(bean).getTokenCode());
        // Clearing the operation number widens the statement to every credit of today, so both
        // currencies appear.
        filter.setOperationNumber(null);
        String statement = text(gourmetCardCreditService.getGourmetCardCreditStatement(filter));
        assertTrue(statement.contains("\nTotal USD,1 operaciones,40") && statement.contains("\nTotal PYG,"));
    }

    @Test
    public void collectionsCreditTheCompanyAccount() throws Exception {
        User user = loginCompany();
        TokenBean tokenBean = new TokenBean(user.getAccessToken());
        // The company holds the institution permit and the calendar starts today; the second debit
        // account offered is the payer of the first row below.
        assertTrue(raisingServiceService.hastInstitutionPermit(tokenBean));
        assertEquals(Bank.today(), raisingServiceService.initializeCalendar(tokenBean).getInitDate());
        RaisingDebitAccountForm form = raisingServiceService.initializeDebitAccountForm(user.getAccessToken());
        assertEquals("8800112", form.getDebitAccountList().get(1).getDebitAccount());
        assertEquals("CU", raisingServiceService.getPaymentType(user.getAccessToken()).getReferences().get(1).getAbbreviation());

        BigDecimal before = balance(ACCOUNT);
        RaisingServiceTransactionBean bean = new RaisingServiceTransactionBean();
        bean.setAccessToken(user.getAccessToken());
        // The credit account is given as hash and resolved in the token to ACCOUNT; each row is
        // payer account, amount and reference.
        bean.setCreditAccountNumber(hash(user));
        bean.setChargingMethodFilter("M");
        bean.setRaisingServiceStatus("P");
        bean.setTotalRecords(2);
        bean.setParameters("8800112,60000,FAC-1\n3003001,20000,FAC-2");
        RaisingServiceTransactionToken token = raisingServiceService.validateRaisingServiceTransactionToken(bean);
        assertEquals(ACCOUNT, token.getCreditAccount().getAccountNumber());
        commit(user, token.getTokenCode());
        // Collections credit the company: 60000 + 20000 = 80000, so the balance rises, checked
        // with a negative amount.
        assertDebited(before, "-80000");

        RaisingServiceMovementBean filter = new RaisingServiceMovementBean();
        filter.setAccessToken(user.getAccessToken());
        filter.setAccountNumber(ACCOUNT);
        filter.setInitialDateFilter(TODAY);
        filter.setEndDateFilter(TODAY);
        // One movement of the batch carries the total of both rows.
        assertTrue(raisingServiceService.getRaisingServiceMovements(filter).stream()
                .anyMatch(m -> new BigDecimal("80000").compareTo(m.getTotalAmount()) == 0));
        // Debit accounts are listed for the plain credit account; the second entry shows at least
        // the 60000 collected from that payer.
        bean.setCreditAccountNumber(ACCOUNT);
        IncomeAccount debited = raisingServiceService.getDebitAccounts(bean).get(1);
        assertTrue(debited.getDebitAmount().compareTo(new BigDecimal("60000")) >= 0);
        // The statement needs the hash; its row joins payer account, payer name, reference and
        // amount.
        filter.setAccountNumber(hash(user));
        assertTrue(text(raisingServiceService.getRaisingServiceStatement(filter)).contains("8800112,Comercial Lambare,FAC-1,60000"));

        // a backend error on the movements gives no list
        filter.setEndDateFilter(TODAY.minusDays(1));
        assertNull(raisingServiceService.getRaisingServiceMovements(filter));
    }

    @Test
    public void employeesAreSubscribedWithTheirNotificationMail() throws Exception {
        User user = loginCompany();
        EmployeeSubscriptionRequestBean bean = new EmployeeSubscriptionRequestBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCurrencyCode("PYG");
        bean.setTotalRecords(1);
        // One CSV row of six values; the token names ACCOUNT as the account.
        bean.setParameters("4455667,Ana,Gomez,19900512,ana@example.com,5000000");
        EmployeesSubscriptionTransactionToken token = employeesSubscriptionService.subscript(bean);
        assertEquals(ACCOUNT, token.getAccountNumber());
        NotificationMailRequestBean mail = new NotificationMailRequestBean();
        mail.setAccessToken(user.getAccessToken());
        mail.setTokenCode(token.getTokenCode());
        // A mail without @ is refused with a message quoting the value, read here through
        // getMessage rather than the localized message.
        mail.setNotificationMail("rrhh-distribuidora.example.com");
        try {
            employeesSubscriptionService.addNotificationEmail(mail);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("Correo no valido: rrhh-distribuidora.example.com", e.getMessage());
        }
        mail.setNotificationMail("rrhh@distribuidora.example.com");
        // The mail is attached to the pending token before the commit.
        employeesSubscriptionService.addNotificationEmail(mail);
        commit(user, token.getTokenCode());

        EmployeeSubscriptionMovementsRequestBean filter = new EmployeeSubscriptionMovementsRequestBean();
        filter.setAccessToken(user.getAccessToken());
        filter.setAccountNumber(ACCOUNT);
        filter.setInitialDate(TODAY);
        filter.setEndDate(TODAY);
        EmployeeSubscriptionList list = employeesSubscriptionService.getEmployeeSubscriptionMovements(filter);
        // The listing joins first and last name into the full name.
        assertTrue(list.stream().anyMatch(s -> "4455667".equals(s.getDocumentNumber()) && "Ana Gomez".equals(s.getFullName())));
        filter.setAccountNumber(hash(user));
        assertTrue(text(employeesSubscriptionService.getEmployeeEnrollmentStatement(filter)).contains("4455667,Ana Gomez"));
        // Subscribing the same bean again yields a token flagged with errors instead of throwing.
        assertTrue(employeesSubscriptionService.subscript(bean).isHasErrors());
    }

    @Test
    public void customPaymentPaysThePendingLiquidationOnce() throws Exception {
        User user = loginCompany();
        CustomPaymentBean bean = new CustomPaymentBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setDebitAccountNumber(hash(user));
        // The debit account is sent as hash with its type, and a custom-type payment names the
        // liquidation and the dispatcher's document.
        bean.setDebitAccountType("CC");
        bean.setAmount(new BigDecimal("2750000"));
        bean.setPaymentOperationType(CustomPaymentBean.CUSTOM_PAYMENT_TYPE_CUSTOM);
        bean.setDocumentNumber("26005IC04000123X");
        bean.setDispatcherDocumentNumber("2233445");
        BigDecimal before = balance(ACCOUNT);
        // The token names the dispatcher found by that document and resolves the hash to ACCOUNT;
        // the full amount is debited at the commit.
        CustomTransactionToken token = customPaymentService.getTransactionToken(bean);
        assertEquals("Despachos Rojas", token.getCustomDispatcherName());
        assertEquals(ACCOUNT, token.getDebitAccountNumber());
        commit(user, token.getTokenCode());
        assertDebited(before, "2750000");
        try {
            // A liquidation is paid once; a second request throws with a message naming it.
            customPaymentService.getTransactionToken(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("La liquidacion 26005IC04000123X no esta pendiente de pago", e.getMessage());
        }
    }

    @Test
    public void invoicesOfTheBankAndOfThePaidServices() throws Exception {
        User user = loginCompany();
        // Two bank invoices are expected, the first identified by its invoice number.
        List<InvoiceSummary> invoices = invoiceService.getInvoices(new TokenBean(user.getAccessToken()));
        assertEquals(2, invoices.size());
        assertEquals("001-001-0004521", invoices.get(0).getInvoiceNumber());

        ServicePaymentTransactionToken token = servicesPaymentService.getTransactionToken(servicePayment(user, "ESSAP", "120000", "{\"cuenta\":\"55-001\"}"));
        TransactionResult paid = commit(user, token.getTokenCode());
        ExternalInvoiceRequestBean bean = new ExternalInvoiceRequestBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setServiceCode("ESSAP");
        InvoiceSummary invoice = invoiceService.getExternalInvoices(bean).get(0);
        // The external invoice of the paid service points back to the payment: its lote number
        // equals the commit's operation number, and the tax amount comes as text.
        assertEquals(String.valueOf(paid.getOperationNumber()), invoice.getLoteNumber());
        assertEquals("10909", invoice.getIvaAmount());
        bean.setInvoiceNumber(invoice.getInvoiceNumber());
        // The invoice file is fetched by invoice number and shows the account field sent with the
        // payment as its reference.
        assertTrue(text(invoiceService.getResource(bean)).contains("Referencia,55-001"));
    }
}
