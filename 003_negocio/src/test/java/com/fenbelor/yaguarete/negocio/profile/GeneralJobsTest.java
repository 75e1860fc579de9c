/*
 * Runs GeneralService against the JSON held by STAND_IN's bank, after logging in as a company or a
 * person through the inherited JobTest helpers. Most list checks map one field of each element
 * through all and compare the bracketed string, so order and content are asserted together. Some
 * tests write into the shared bank data (parameters, holidays, balances, transfer states); the
 * date test puts back what it changed in a finally block, and the SPI test reads balances directly
 * from the bank to measure debits.
 */
package com.fenbelor.yaguarete.negocio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.common.ClientTransactionsBean;
import com.fenbelor.yaguarete.beans.common.EntityParameterRequestBean;
import com.fenbelor.yaguarete.beans.common.FileTemplateRequestBean;
import com.fenbelor.yaguarete.beans.common.GeographicDataRequestBean;
import com.fenbelor.yaguarete.beans.common.HolidaysBean;
import com.fenbelor.yaguarete.beans.common.ParameterCoreRequestBean;
import com.fenbelor.yaguarete.beans.common.ParametersRequestBean;
import com.fenbelor.yaguarete.beans.common.PersonTypeRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.common.DocumentType;
import com.fenbelor.yaguarete.domain.common.GeographicData;
import com.fenbelor.yaguarete.domain.common.OperationToken;
import com.fenbelor.yaguarete.domain.common.Parameter;
import com.fenbelor.yaguarete.domain.common.Permissions;
import com.fenbelor.yaguarete.domain.common.Profession;
import com.fenbelor.yaguarete.domain.common.UserProduct;
import com.fenbelor.yaguarete.domain.transferLimit.TransferLimit;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpi;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiListRequest;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.common.GeneralService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * General catalogs and parameters and SPI transfer returns (GeneralService), through the
 * context and the backend stand-in.
 */
public class GeneralJobsTest extends JobTest {

    /**
     * Injected by Spring; each test logs in first, which matters for calls such as
     * getUserPermissions and getHolidays that take no token.
     */
    @Autowired
    private GeneralService generalService;

    /**
     * Maps each element through field and renders the result with List.toString, e.g. descriptions
     * San Lorenzo and Luque become "[San Lorenzo, Luque]"; a null field prints as null and an
     * empty list as [].
     */
    private static <T> String all(List<T> list, Function<T, Object> field) {
        return list.stream().map(field).collect(Collectors.toList()).toString();
    }

    /**
     * Reads the balance of the accounts record whose number matches straight from the bank data,
     * bypassing the service, so a debit can be measured independently.
     */
    private static BigDecimal balance(String account) {
        return Bank.money(STAND_IN.getBank().find("accounts", "number", account), "balance");
    }

    @Test
    public void documentTypesProfessionsAndPlaces() throws Exception {
        User user = loginCompany();
        // Filtering by person type J yields only RUC, while the token-only overload below returns
        // three types.
        assertEquals("[RUC]", all(generalService.getDocumentTypes(new PersonTypeRequestBean(user.getAccessToken(), "J")), DocumentType::getDescription));
        assertEquals(3, generalService.getDocumentTypes(new TokenBean(user.getAccessToken())).size());
        assertEquals("[Comercio, Industria]", all(generalService.getProfessions(new PersonTypeRequestBean(user.getAccessToken(), "J")), Profession::getDescription));
        GeographicDataRequestBean geographic = new GeographicDataRequestBean(user.getAccessToken());
        geographic.setType("C");
        geographic.setParentCode("11");
        assertEquals("[San Lorenzo, Luque]", all(generalService.getGeographicData(geographic), GeographicData::getDescription));
        assertEquals(600, generalService.getCountries(user.getAccessToken()).get(0).getCode());
        assertEquals("Centro de atencion San Lorenzo", generalService.getBankOffices(new TokenBean(user.getAccessToken())).get(2).getName());
        // The template comes back Base64 encoded; decoding it and reading the bytes as UTF-8 gives
        // the CSV header with its trailing newline.
        String template = new String(Base64.getDecoder().decode(generalService.getFileTemplate(
                new FileTemplateRequestBean(user.getAccessToken(), "PROVIDER_PAYMENT", "CSV")).getFileData()), StandardCharsets.UTF_8);
        assertEquals("ruc,factura,importe\n", template);
    }

    @Test
    public void holidaysInTheRangeAsked() throws Exception {
        loginPerson();
        // Holidays come back as LocalDate and are formatted with Bank.DATE so they compare in the
        // same eight-digit form as the bounds passed in.
        List<String> days = generalService.getHolidays("20261201", "20261231").stream()
                .map(d -> d.format(Bank.DATE)).collect(Collectors.toList());
        assertEquals("[20261208, 20261225]", days.toString());
        // The core variant is asked for November and its first entry must carry office code 2,
        // compared as an Integer.
        assertEquals(Integer.valueOf(2), generalService.getHolidaysFromCore(new HolidaysBean("20261101", "20261130")).get(0).getOfficeCode());
    }

    /** After the SNP cut (C) the available date is the next working day that is not a holiday. */
    @Test
    public void transferAvailableDateSkipsWeekendAndHolidays() throws Exception {
        loginPerson();
        JsonObject parameters = STAND_IN.getBank().object("parameters");
        DateTimeFormatter slash = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        // With SNP_HORARIO at A the service answers today itself, formatted with slashes.
        parameters.addProperty("SNP_HORARIO", "A");
        assertEquals(today.format(slash), generalService.getTransferAvailableDate());

        // every day from tomorrow to the coming Friday is a holiday, so the day after it falls on a
        // weekend (asked on a Thursday: Friday's holiday, then Monday); the service reads the
        // holidays up to five days after tomorrow
        LocalDate tomorrow = today.plusDays(1);
        // nextOrSame picks the Friday on or after tomorrow. Only when tomorrow is a Saturday is
        // that Friday six days on, beyond tomorrow plus five, and it moves back a week to the day
        // before tomorrow, so the loop below adds nothing.
        LocalDate friday = tomorrow.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
        if (friday.isAfter(tomorrow.plusDays(5))) {
            friday = friday.minusWeeks(1);
        }
        // Collects the existing holidays that have no officeCode, so expected also steps over
        // holidays already in the data.
        Set<String> holidays = new HashSet<>();
        for (JsonElement h : STAND_IN.getBank().list("holidays")) {
            if (!h.getAsJsonObject().has("officeCode")) {
                holidays.add(h.getAsJsonObject().get("date").getAsString());
            }
        }
        JsonArray added = new JsonArray();
        // Example: asked on a Monday, tomorrow is Tuesday and friday is four days on, so Tuesday
        // to Friday are added and expected walks past Saturday and Sunday to Monday, unless Monday
        // is already a holiday.
        for (LocalDate day = tomorrow; !day.isAfter(friday); day = day.plusDays(1)) {
            JsonObject holiday = new JsonObject();
            holiday.addProperty("date", day.format(Bank.DATE));
            holiday.addProperty("reason", "Feriado de prueba");
            added.add(holiday);
            holidays.add(day.format(Bank.DATE));
        }
        // Mirrors the rule under test: step from tomorrow past Saturdays, Sundays and any holiday
        // in the set.
        LocalDate expected = tomorrow;
        while (expected.getDayOfWeek() == DayOfWeek.SATURDAY || expected.getDayOfWeek() == DayOfWeek.SUNDAY
                || holidays.contains(expected.format(Bank.DATE))) {
            expected = expected.plusDays(1);
        }
        // The new holidays reach the bank only after expected is computed, and switching
        // SNP_HORARIO to C turns on the next-working-day answer.
        STAND_IN.getBank().list("holidays").addAll(added);
        parameters.addProperty("SNP_HORARIO", "C");
        try {
            assertEquals(expected.format(slash), generalService.getTransferAvailableDate());
        } finally {
            // Restores A and removes the added entries so a failed assertion does not leave extra
            // holidays or the C schedule for later tests.
            parameters.addProperty("SNP_HORARIO", "A");
            added.forEach(STAND_IN.getBank().list("holidays")::remove);
        }
    }

    @Test
    public void companyPermissionsComeFromTheBackend() throws Exception {
        User user = loginCompany();
        Permissions permissions = generalService.getUserPermissions();
        // For the company, transfers can be authorized, transfers to another bank carry register
        // flag N, and salary payment can be registered.
        assertTrue(permissions.getTransfer().canAuthorize());
        assertEquals("N", permissions.getTransferToOtherBank().getRegister());
        assertTrue(permissions.getSalaryPayment().canRegister());
        // The PAGO_SAL code resolves to the SalaryPayment type name.
        assertEquals("SalaryPayment", generalService.getPermission(user.getAccessToken(), "PAGO_SAL").getYaguareteType());

        // Logging in again changes whose permissions the no-argument call returns; the person has
        // international transfer register S and no transfer entry at all.
        loginPerson();
        Permissions person = generalService.getUserPermissions();
        assertEquals("S", person.getInternationalTransfer().getRegister());
        assertNull(person.getTransfer());
    }

    @Test
    public void parametersOfTheApplicationEntityCoreAndReferences() throws Exception {
        User user = loginCompany();
        // Only checks that the name occurs in the rendered list of parameter names.
        assertTrue(all(generalService.getApplicationParameters(new ParametersRequestBean(user.getAccessToken())), Parameter::getName)
                .contains("MAX_SALARY_FILE_ROWS"));
        EntityParameterRequestBean entity = new EntityParameterRequestBean();
        entity.setAccessToken(user.getAccessToken());
        entity.setEntityCode("1");
        entity.setParameter("SWIFT");
        assertEquals("FENBPYPA", generalService.getEntityParameter(entity));
        // The third constructor argument is left empty and the currency is set afterwards; for USD
        // the core answers the string 10000.
        ParameterCoreRequestBean core = new ParameterCoreRequestBean(user.getAccessToken(), "MONTO_MAXIMO", "");
        core.setCodMoneda("USD");
        assertEquals("10000", generalService.getCoreParameterOnlyString(core));
        assertEquals("[IMP, SRV, FAM]", all(generalService.getDynamicParameter("MOTIVO_GIRO", user.getAccessToken()), p -> p.getCode()));
        assertEquals("ACTIVE", generalService.getCheckActivity(new TokenBean(user.getAccessToken())).getResponseName());
    }

    @Test
    public void unknownParameterIsRefused() throws Exception {
        User user = loginCompany();
        EntityParameterRequestBean entity = new EntityParameterRequestBean();
        entity.setAccessToken(user.getAccessToken());
        entity.setEntityCode("1");
        entity.setParameter("NO_EXISTE");
        // The refusal surfaces as BackendErrorException: the localized message is the key
        // error.value.invalid, and the plain message names the parameter that was asked for.
        try {
            generalService.getEntityParameter(entity);
            fail("an unknown parameter was answered");
        } catch (BackendErrorException e) {
            assertEquals("error.value.invalid", e.getLocalizedMessage());
            assertTrue(e.getMessage().contains("NO_EXISTE"));
        }
    }

    @Test
    public void clientProductsOperationsAndLimit() throws Exception {
        User user = loginPerson();
        List<UserProduct> products = generalService.getClientProducts(new TokenBean(user.getAccessToken()));
        // other tests may open more products for the same customer
        assertTrue(all(products, UserProduct::getProductNumber).startsWith("[1001001, 1001002, 4500123412341234, 5005001"));
        // Index 3 is the fourth product, 5005001, whose product type code is PT.
        assertEquals("PT", products.get(3).getProductType().getCode());
        // A person must not be offered SALARY_PAYMENT among the operation types.
        assertTrue(!all(generalService.getAvailableOperationTypes(new TokenBean(user.getAccessToken())), t -> t.getName()).contains("SALARY_PAYMENT"));

        ClientTransactionsBean tokens = new ClientTransactionsBean(user.getAccessToken());
        // Both ends are midnight in the system zone; only token TKH0001 is expected in this
        // November range.
        tokens.setInitialDate(LocalDate.of(2026, 11, 1).atStartOfDay(ZoneId.systemDefault()));
        tokens.setEndDate(LocalDate.of(2026, 11, 30).atStartOfDay(ZoneId.systemDefault()));
        assertEquals("[TKH0001]", all(generalService.getClientTransactionTokens(tokens), OperationToken::getTokenCode));

        // Asking 25000000 PYG from 1001001 against a 20000000 limit; compareTo ignores scale, so
        // 20000000.00 would also match, and the limit is reported exceeded.
        TransferLimit limit = generalService.getTranferLimit("25000000", "PYG", "1001001");
        assertEquals(0, new BigDecimal("20000000").compareTo(limit.getLimitAmount()));
        assertTrue(limit.getExceeded());
    }

    @Test
    public void receivedSpiTransferIsReturnedAndSentOneRequested() throws Exception {
        User user = loginPerson();
        TransfersSpiListRequest request = new TransfersSpiListRequest();
        request.setAccessToken(user.getAccessToken());
        request.setType("R");
        request.setDateFrom("20261201");
        request.setDateTo("20261231");
        // Type R with December bounds lists the received transfer SPI26120001.
        assertEquals("[SPI26120001]", all(generalService.getTranfersSpi(request), TransfersSpi::getRefNbr));
        assertEquals(3, generalService.getTranfersSpiReturnReasons().size());

        // The balance is read before the return so the exact debit can be checked.
        BigDecimal before = balance("1001001");
        // A return of type P for 100000 with reason MD06 answers code 00 and debits 1001001 by
        // that amount: a balance B must become B minus 100000.
        assertEquals("00", generalService.tranfersSpiDevolucion("SPI26120001", "P", "MD06", "100000", "4321").getReturnCode());
        assertEquals(0, before.subtract(new BigDecimal("100000")).compareTo(balance("1001001")));
        assertEquals("DEVUELTA", generalService.getTranfersSpi(request).get(0).getState());
        // Returning the same reference again, now with type T and no amount, is refused with
        // error.operation.expired.
        try {
            generalService.tranfersSpiDevolucion("SPI26120001", "T", "MD06", null, "4321");
            fail("a transfer was returned twice");
        } catch (BackendErrorException e) {
            assertEquals("error.operation.expired", e.getLocalizedMessage());
        }

        // Requesting a return of a sent transfer changes only its state: the type E list shows
        // DEVOLUCION SOLICITADA and the balance still equals the earlier before minus 100000.
        generalService.tranfersSpiSolicitudDevolucion("SPI26120002", "T", "AM09", null, "4321");
        request.setType("E");
        assertEquals("DEVOLUCION SOLICITADA", generalService.getTranfersSpi(request).get(0).getState());
        assertEquals(0, before.subtract(new BigDecimal("100000")).compareTo(balance("1001001")));
    }
}
