package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.document;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.errors;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.payments;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.rows;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.statement;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.total;

import com.fenbelor.yaguarete.beans.employeesSubscription.EmployeeBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.Reference;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceList;
import com.fenbelor.yaguarete.domain.common.Holiday;
import com.fenbelor.yaguarete.domain.common.RaisingMovementList;
import com.fenbelor.yaguarete.domain.common.YagCalendar;
import com.fenbelor.yaguarete.domain.customPayment.CustomTransactionToken;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeeSubscription;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeeSubscriptionList;
import com.fenbelor.yaguarete.domain.employeesSubscription.EmployeesSubscriptionTransactionToken;
import com.fenbelor.yaguarete.domain.raisingService.IncomeAccount;
import com.fenbelor.yaguarete.domain.raisingService.RaisingDebitAccountForm;
import com.fenbelor.yaguarete.domain.raisingService.RaisingDebitAccountList;
import com.fenbelor.yaguarete.domain.raisingService.RaisingMovement;
import com.fenbelor.yaguarete.domain.raisingService.RaisingServiceTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: collections (the company debits the
 * accounts of its clients into its own), employee subscriptions and custom payments.
 */
final class CompanyCollections {

    private static final String COLLECTION = "COLLECTION";
    private static final String CUSTOM = "CUSTOM";

    private CompanyCollections() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/incomePayment/has_institution_permit", call -> SessionPaths.string(String.valueOf(
                !call.bank().owned("collectionInstitutions", call.user()).isEmpty())));
        stub.on("/serv/incomePayment/initialize_calendar", call -> {
            institution(call);
            LocalDate first = LocalDate.now();
            LocalDate last = first.plusDays(60);
            List<Holiday> holidays = new ArrayList<>();
            for (JsonObject data : call.bank().filter("holidays", h -> text(h, "date").compareTo(first.format(Bank.DATE)) >= 0
                    && text(h, "date").compareTo(last.format(Bank.DATE)) <= 0)) {
                Holiday holiday = new Holiday();
                holiday.setDate(Products.date(text(data, "date")));
                holiday.setReason(text(data, "reason"));
                holidays.add(holiday);
            }
            int days = 0;
            for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
                days += day.getDayOfWeek().getValue() <= DayOfWeek.FRIDAY.getValue()
                        && call.bank().find("holidays", "date", day.format(Bank.DATE)) == null ? 1 : 0;
            }
            YagCalendar calendar = new YagCalendar();
            calendar.setInitDate(first.format(Bank.DATE));
            calendar.setEndDate(last.format(Bank.DATE));
            calendar.setTotalDates(String.valueOf(days));
            calendar.setHolidays(holidays);
            return Call.xml(calendar);
        });
        stub.on("/serv/incomePayment/initialize_account_form", call -> {
            RaisingDebitAccountForm form = new RaisingDebitAccountForm();
            form.setDebitAccountList(debitAccounts(call, institution(call)));
            form.setPaymentTypeList(paymentTypes(call.bank()));
            return Call.xml(form);
        });
        stub.on("/serv/incomePayment/payment_types", call -> {
            call.user();
            ReferenceList list = new ReferenceList();
            list.setReferences(paymentTypes(call.bank()));
            return Call.xml(list);
        });
        stub.on("/serv/incomePayment/check_accounts", CompanyCollections::collectionToken);
        stub.on("/serv/incomePayment/debit_accounts", call -> {
            JsonObject customer = institution(call);
            if (call.param("creditAccountNumber") != null) {
                call.bank().account(customer, call.param("creditAccountNumber"));
            }
            RaisingDebitAccountList list = new RaisingDebitAccountList();
            list.setList(debitAccounts(call, customer));
            return Call.xml(list);
        });
        stub.on("/serv/incomePayment/movements", call -> {
            List<RaisingMovement> found = new ArrayList<>();
            for (JsonObject payment : payments(call, COLLECTION, "accountNumber", "initialDateFilter", "endDateFilter")) {
                RaisingMovement movement = new RaisingMovement();
                movement.setOperationDate(Products.date(text(payment, "paymentDate")));
                movement.setCreditAccountNumber(text(payment, "account"));
                movement.setCurrencyCode(text(payment, "currency"));
                movement.setTotalAmount(money(payment, "total"));
                movement.setStatus("PROCESADO");
                found.add(movement);
            }
            RaisingMovementList list = new RaisingMovementList();
            list.setList(found);
            return Call.xml(list);
        });
        stub.on("/serv/incomePayment/report", call -> Call.xml(document("cobranzas", call.param("contentType"),
                statement("Cobranzas", payments(call, COLLECTION, "accountNumber", "initialDateFilter", "endDateFilter"),
                        "account", "name", "invoice", "amount"))));

        stub.on("/serv/employees_subscription", CompanyCollections::subscriptionToken);
        stub.on("/serv/employees_subscription_mail", call -> {
            JsonObject customer = call.user();
            String tokenCode = call.required("token_code");
            JsonObject request = call.bank().object("employeeSubscriptionRequests").getAsJsonObject(tokenCode);
            if (request == null || !text(customer, "id").equals(text(request, "owner")) || request.has("done")) {
                throw new BackendFault(400, "A4002", "Operacion inexistente o ya procesada: " + tokenCode);
            }
            String mail = call.required("notification_mail");
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw BackendFault.invalid("Correo no valido: " + mail);
            }
            request.addProperty("notificationMail", mail);
            return SessionPaths.string("OK");
        });
        stub.on("/serv/employees_subscription_his", call -> {
            EmployeeSubscriptionList list = new EmployeeSubscriptionList();
            for (JsonObject data : subscriptions(call)) {
                EmployeeSubscription subscription = new EmployeeSubscription();
                subscription.setDocumentNumber(text(data, "documentNumber"));
                subscription.setFullName(text(data, "name"));
                subscription.setAccountNumber(text(data, "assignedAccount"));
                subscription.setStatus(text(data, "status"));
                subscription.setDate(Products.date(text(data, "date")));
                list.add(subscription);
            }
            return Call.xml(list);
        });
        stub.on("/serv/employees_subscription_report", call -> {
            List<String> rows = new ArrayList<>();
            rows.add("Adhesion de empleados");
            rows.add("fecha,cuenta empresa,documento,nombre,cuenta asignada,estado,correo de aviso");
            for (JsonObject data : subscriptions(call)) {
                rows.add(String.join(",", text(data, "date"), text(data, "account"), text(data, "documentNumber"),
                        text(data, "name"), text(data, "assignedAccount"), text(data, "status"),
                        String.valueOf(text(data, "notificationMail"))));
            }
            return Call.xml(document("adhesion_empleados", call.param("content_type"), rows));
        });

        stub.on("/serv/custom_payment", CompanyCollections::customToken);
    }

    /** The customer, when it collects as an institution; otherwise refused. */
    private static JsonObject institution(Call call) throws BackendFault {
        JsonObject customer = call.user();
        if (call.bank().owned("collectionInstitutions", customer).isEmpty()) {
            throw new BackendFault(400, "A4003", "El cliente no esta habilitado para cobranzas");
        }
        return customer;
    }

    private static List<Reference> paymentTypes(Bank bank) {
        List<Reference> types = new ArrayList<>();
        for (JsonElement element : bank.list("collectionPaymentTypes")) {
            JsonObject data = element.getAsJsonObject();
            Reference type = new Reference();
            type.setAbbreviation(text(data, "abbreviation"));
            type.setDomain(text(data, "domain"));
            type.setMeaning(text(data, "meaning"));
            type.setMinimumValue(text(data, "minimumValue"));
            types.add(type);
        }
        return types;
    }

    /** The accounts the company debits, with what it collected from each. */
    private static List<IncomeAccount> debitAccounts(Call call, JsonObject customer) {
        List<IncomeAccount> accounts = new ArrayList<>();
        for (JsonObject data : call.bank().owned("collectionDebitAccounts", customer)) {
            BigDecimal collected = BigDecimal.ZERO;
            for (JsonObject payment : call.bank().filter("companyPayments", p -> COLLECTION.equals(text(p, "kind"))
                    && text(customer, "id").equals(text(p, "owner")))) {
                for (JsonObject line : CompanyPayments.lines(payment)) {
                    if (text(data, "account").equals(text(line, "account"))) {
                        collected = collected.add(money(line, "amount"));
                    }
                }
            }
            IncomeAccount account = new IncomeAccount();
            account.setDebitAccount(text(data, "account"));
            account.setAccountName(text(data, "name"));
            account.setIncomeType(text(data, "incomeType"));
            account.setDebitAmount(collected);
            account.setLabel(text(data, "name") + " - " + text(data, "account"));
            accounts.add(account);
        }
        return accounts;
    }

    /** A collection (rows: debit account, amount, invoice) into the company's account, kept for its commit. */
    private static String collectionToken(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = institution(call);
        JsonObject credit = bank.account(customer, call.required("creditAccountNumber"));
        List<JsonObject> rows = rows(call.required("parameters"), "account", "amount", "invoice");
        if (call.param("totalRecords") != null && !call.param("totalRecords").equals(String.valueOf(rows.size()))) {
            throw BackendFault.invalid("La planilla tiene " + rows.size() + " registros y se indicaron " + call.param("totalRecords"));
        }
        List<IncomeAccount> debits = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject registered = null;
            for (JsonObject known : bank.owned("collectionDebitAccounts", customer)) {
                if (text(known, "account").equals(text(row, "account"))) {
                    registered = known;
                }
            }
            JsonObject type = registered == null ? null : bank.find("collectionPaymentTypes", "abbreviation", text(registered, "incomeType"));
            if (registered == null) {
                row.addProperty("error", "Cuenta no adherida a la cobranza: " + text(row, "account"));
            } else if (!row.has("error") && money(row, "amount").compareTo(money(type, "minimumValue")) < 0) {
                row.addProperty("error", "El importe minimo para " + text(type, "meaning") + " es " + text(type, "minimumValue"));
            }
            if (registered != null) {
                row.addProperty("name", text(registered, "name"));
                row.addProperty("incomeType", text(registered, "incomeType"));
            }
            IncomeAccount debit = new IncomeAccount();
            debit.setDebitAccount(text(row, "account"));
            debit.setAccountName(text(row, "name"));
            debit.setDebitAmount(row.has("error") ? null : money(row, "amount"));
            debit.setInvoiceNumber(text(row, "invoice"));
            debit.setIncomeType(text(row, "incomeType"));
            debit.setHasError(row.has("error"));
            debit.setErrorMessage(text(row, "error"));
            debits.add(debit);
        }
        String paymentDate = call.param("paymentDate", Bank.today());
        RaisingServiceTransactionToken token = new RaisingServiceTransactionToken();
        token.setTransactionalKeyStatus("ACTIVE");
        token.setOperationType("COLLECTION");
        token.setEntityCode(bank.owned("collectionInstitutions", customer).get(0).get("code").getAsInt());
        token.setOperationDate(Products.date(paymentDate));
        token.setCreditAccount(Products.account(bank, credit));
        token.setTotalAmount(total(rows));
        token.setDebitAccountList(debits);
        token.setTotalRecordsCount(rows.size());
        token.setInvalidRecordsCount((int) errors(rows));
        token.setHasErrors(errors(rows) > 0);
        token.setValidationStatus(errors(rows) > 0 ? "INVALID" : "VALID");
        token.setRestrictions(new ArrayList<>(CompanyPayments.PIN));
        if (errors(rows) == 0) {
            token.setTokenCode(CompanyPayments.keep(bank, customer, new TransactionResult(), code -> {
                for (JsonObject row : rows) {
                    JsonObject payer = bank.find("accounts", "number", text(row, "account"));
                    if (payer != null) {
                        CompanyPayments.enough(payer, money(row, "amount"));
                    }
                }
                for (JsonObject row : rows) {
                    bank.move(bank.find("accounts", "number", text(row, "account")), credit, money(row, "amount"),
                            "Cobranza - " + text(row, "name") + " - " + text(row, "invoice"));
                }
                return CompanyPayments.record(bank, customer, COLLECTION, credit, rows, "Cobranza", paymentDate, code);
            }));
        }
        return Call.xml(token);
    }

    /** Subscription of employees (rows: document, first name, last name, birth, e-mail, salary) kept for its commit. */
    private static String subscriptionToken(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        String currency = call.required("currency_code");
        List<JsonObject> accounts = bank.filter("accounts", a -> text(customer, "id").equals(text(a, "owner"))
                && currency.equals(text(a, "currency")));
        if (accounts.isEmpty()) {
            throw BackendFault.invalid("El cliente no tiene cuentas en " + currency);
        }
        JsonObject account = accounts.get(0);
        List<JsonObject> rows = rows(call.required("parameters"), "documentNumber", "firstName", "lastName", "birth", "email", "salary");
        if (call.param("total_records") != null && !call.param("total_records").equals(String.valueOf(rows.size()))) {
            throw BackendFault.invalid("La planilla tiene " + rows.size() + " registros y se indicaron " + call.param("total_records"));
        }
        List<EmployeeBean> employees = new ArrayList<>();
        for (JsonObject row : rows) {
            if (!row.has("error")) {
                row.addProperty("name", text(row, "firstName") + " " + text(row, "lastName"));
                String error = employeeError(bank, customer, row);
                if (error != null) {
                    row.addProperty("error", error);
                }
            }
            EmployeeBean employee = new EmployeeBean();
            employee.setDocumentNumber(text(row, "documentNumber"));
            employee.setNames(text(row, "firstName"));
            employee.setLastName(text(row, "lastName"));
            employee.setEmail(text(row, "email"));
            employee.setNetMonthlyIncome(text(row, "salary"));
            employee.setHasError(row.has("error"));
            employee.setErrorMessage(text(row, "error"));
            employees.add(employee);
        }
        EmployeesSubscriptionTransactionToken token = new EmployeesSubscriptionTransactionToken();
        token.setTransactionalKeyStatus(1);
        token.setCompanyLegalName(text(customer, "companyName"));
        token.setCurrencyCode(currency);
        token.setAccountNumber(text(account, "number"));
        token.setEmployees(employees);
        token.setTotalRecordsCount(rows.size());
        token.setInvalidRecordsCount((int) errors(rows));
        token.setHasErrors(errors(rows) > 0);
        token.setValidationStatus(errors(rows) > 0 ? "INVALID" : "VALID");
        token.setOperationType("EMPLOYEES_SUBSCRIPTION");
        token.setSubscriptionDate(ZonedDateTime.now(ZoneOffset.UTC));
        token.setRestrictions(new ArrayList<>(CompanyPayments.PIN));
        if (errors(rows) == 0) {
            JsonObject request = new JsonObject();
            request.addProperty("id", bank.next(""));
            request.addProperty("owner", text(customer, "id"));
            request.addProperty("account", text(account, "number"));
            request.addProperty("concept", "Adhesion de empleados");
            JsonArray lines = new JsonArray();
            rows.forEach(lines::add);
            request.add("lines", lines);
            String tokenCode = CompanyPayments.keep(bank, customer, new TransactionResult(), code -> {
                for (JsonObject row : rows) {
                    JsonObject subscription = new JsonObject();
                    subscription.addProperty("owner", text(customer, "id"));
                    subscription.addProperty("account", text(account, "number"));
                    subscription.addProperty("documentNumber", text(row, "documentNumber"));
                    subscription.addProperty("name", text(row, "name"));
                    subscription.addProperty("assignedAccount", "9" + bank.next(""));
                    subscription.addProperty("status", "PROCESADO");
                    subscription.addProperty("date", Bank.today());
                    subscription.addProperty("notificationMail", text(request, "notificationMail"));
                    bank.list("employeeSubscriptions").add(subscription);
                }
                request.addProperty("done", true);
                return request;
            });
            bank.object("employeeSubscriptionRequests").add(tokenCode, request);
            token.setTokenCode(tokenCode);
        }
        return Call.xml(token);
    }

    private static String employeeError(Bank bank, JsonObject customer, JsonObject row) {
        if (!text(row, "documentNumber").matches("\\d{5,10}")) {
            return "Documento no valido: " + text(row, "documentNumber");
        }
        for (JsonObject known : bank.owned("employeeSubscriptions", customer)) {
            if (text(known, "documentNumber").equals(text(row, "documentNumber"))) {
                return "El empleado " + text(row, "documentNumber") + " ya esta adherido";
            }
        }
        try {
            if (LocalDate.parse(text(row, "birth"), Bank.DATE).plusYears(18).isAfter(LocalDate.now())) {
                return "El empleado " + text(row, "documentNumber") + " es menor de edad";
            }
        } catch (DateTimeParseException e) {
            return "Fecha de nacimiento no valida: " + text(row, "birth");
        }
        if (!text(row, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "Correo no valido: " + text(row, "email");
        }
        if (!text(row, "salary").matches("\\d+(\\.\\d+)?")) {
            return "Salario no valido: " + text(row, "salary");
        }
        return null;
    }

    /** The customer's employee subscriptions of the account and dates asked for. */
    private static List<JsonObject> subscriptions(Call call) throws BackendFault {
        JsonObject customer = call.user();
        String account = call.param("account_number");
        if (account != null) {
            call.bank().account(customer, account);
        }
        String from = call.param("initial_date", "00000000");
        String to = call.param("end_date", "99999999");
        Call.range(from, to);
        return call.bank().filter("employeeSubscriptions", s -> text(customer, "id").equals(text(s, "owner"))
                && (account == null || account.equals(text(s, "account")))
                && text(s, "date").compareTo(from) >= 0 && text(s, "date").compareTo(to) <= 0);
    }

    /** A custom (aduana) payment of a pending liquidation, kept for its commit. */
    private static String customToken(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject account = bank.account(customer, call.required("debitAccountNumber"));
        String document = call.required("documentNumber");
        BigDecimal amount = call.amount("amount");
        JsonObject debt = null;
        for (JsonObject known : bank.owned("customsDebts", customer)) {
            if (document.equals(text(known, "documentNumber"))) {
                debt = known;
            }
        }
        if (debt == null || debt.get("paid").getAsBoolean()) {
            throw BackendFault.invalid("La liquidacion " + document + " no esta pendiente de pago");
        }
        if (!text(debt, "dispatcherDocumentNumber").equals(call.param("dispatcherDocumentNumber"))
                || !text(debt, "type").equals(call.param("paymentOperationType"))) {
            throw BackendFault.invalid("El despachante o el tipo de pago no corresponden a la liquidacion " + document);
        }
        if (!text(debt, "currency").equals(text(account, "currency")) || money(debt, "amount").compareTo(amount) != 0) {
            throw BackendFault.invalid("La liquidacion " + document + " es de " + text(debt, "currency") + " "
                    + money(debt, "amount").toPlainString());
        }
        CompanyPayments.enough(account, amount);
        JsonObject row = new JsonObject();
        row.addProperty("index", 1);
        row.addProperty("documentNumber", document);
        row.addProperty("name", text(debt, "dispatcherName"));
        row.addProperty("amount", amount);
        JsonObject paid = debt;
        CustomTransactionToken token = new CustomTransactionToken();
        token.setTokenCode(CompanyPayments.keep(bank, customer, new TransactionResult(), code -> {
            JsonObject payment = CompanyPayments.pay(bank, customer, CUSTOM, account, List.of(row), "Pago aduanero " + document, null, code);
            paid.addProperty("paid", true);
            return payment;
        }));
        token.setDebitAccountNumber(text(account, "number"));
        token.setDebitAccountType(call.param("debitAccountType", text(account, "type")));
        token.setAmount(amount.toPlainString());
        token.setPaymentOperationType(text(debt, "type"));
        token.setDocumentNumber(document);
        token.setDispatcherDocumentNumber(text(debt, "dispatcherDocumentNumber"));
        token.setCustomDispatcherName(text(debt, "dispatcherName"));
        token.setImporterName(text(debt, "importer"));
        token.setRestrictions(new ArrayList<>(CompanyPayments.PIN));
        token.setTransactionalKeyStatus("ACTIVE");
        token.setProcessedDate(Bank.today());
        return Call.xml(token);
    }
}
