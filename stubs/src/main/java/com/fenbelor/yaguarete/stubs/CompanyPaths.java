package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.document;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.errors;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.lines;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.payments;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.rows;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.statement;
import static com.fenbelor.yaguarete.stubs.CompanyPayments.total;

import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditBeneficiary;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditBeneficiaryList;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditInstruction;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditTransactionToken;
import com.fenbelor.yaguarete.domain.common.GourmetCardCreditMovementList;
import com.fenbelor.yaguarete.domain.providerPayment.ProviderPaymentBeneficiary;
import com.fenbelor.yaguarete.domain.providerPayment.ProviderPaymentList;
import com.fenbelor.yaguarete.domain.providerPayment.ProviderPaymentTime;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPayment;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPaymentList;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierTransactionToken;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryPayment;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryPaymentList;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the paths of company payments: salaries, suppliers, services, gourmet card credits, collections, employee subscriptions, custom payments, invoices, payment detail.
 */
final class CompanyPaths {

    private static final String SALARY = "SALARY";
    private static final String SUPPLIER = "SUPPLIER";
    private static final String GOURMET = "GOURMET";

    private CompanyPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/salary/load_beneficiaries", call -> load(call, SALARY));
        stub.on("/serv/salary/beneficiaries_list", call -> {
            SalaryPaymentList list = new SalaryPaymentList();
            for (JsonObject beneficiary : loaded(call, SALARY)) {
                SalaryPayment payment = salary(call.bank(), beneficiary, text(beneficiary, "currency"));
                payment.setPaymentDate(Products.date(text(beneficiary, "paymentDate")));
                payment.setStatus("ACTIVO");
                list.add(payment);
            }
            return Call.xml(list);
        });
        stub.on("/serv/salary_check_accounts", CompanyPaths::salaryToken);
        stub.on("/serv/salary/payment_movements", call -> {
            List<SalaryPayment> found = new ArrayList<>();
            for (JsonObject payment : payments(call, SALARY, "accountNumber", "initialDateFilter", "endDateFilter")) {
                for (JsonObject line : lines(payment)) {
                    SalaryPayment salary = salary(call.bank(), line, text(payment, "currency"));
                    salary.setPaymentDate(Products.date(text(payment, "paymentDate")));
                    salary.setStatus("PAGADO");
                    found.add(salary);
                }
            }
            com.fenbelor.yaguarete.domain.common.SalaryPaymentList list = new com.fenbelor.yaguarete.domain.common.SalaryPaymentList();
            list.setList(found);
            list.setTotal(found.size());
            return Call.xml(list);
        });
        stub.on("/serv/salary_payment_report", call -> Call.xml(document("pagos_salarios", call.param("contentType"),
                statement("Pagos de salarios", payments(call, SALARY, "accountNumber", "initialDateFilter", "endDateFilter"),
                        "documentNumber", "name", "account", "amount"))));
        stub.on("/serv/salary/document_parameter", call -> {
            String account = call.param("creditAccountNumber", call.param("documentParameter"));
            if (account == null) {
                throw BackendFault.required("creditAccountNumber");
            }
            for (JsonObject beneficiary : call.bank().owned("companyBeneficiaries", call.user())) {
                if (SALARY.equals(text(beneficiary, "kind")) && text(beneficiary, "account").equals(account)) {
                    return SessionPaths.string(text(beneficiary, "documentNumber"));
                }
            }
            throw BackendFault.unknownProduct(account);
        });

        stub.on("/serv/suppliersPayment/suppliers_list", call -> {
            String data = call.param("beneficiaryData", "").toLowerCase();
            String bankName = call.param("entityName", "").toLowerCase();
            ProviderPaymentList list = new ProviderPaymentList();
            for (JsonObject supplier : call.bank().owned("suppliers", call.user())) {
                if ((text(supplier, "name").toLowerCase().contains(data) || text(supplier, "documentNumber").contains(data))
                        && text(supplier, "bankName").toLowerCase().contains(bankName)) {
                    list.add(supplier(call.bank(), supplier));
                }
            }
            return Call.xml(list);
        });
        stub.on("/serv/provider_check_accounts", CompanyPaths::supplierToken);
        stub.on("/serv/provider/payment_movements", call -> {
            String data = call.param("beneficiaryData", "").toLowerCase();
            List<SupplierPayment> found = new ArrayList<>();
            for (JsonObject payment : payments(call, SUPPLIER, "debitAccountNumber", "initialDateFilter", "endDateFilter")) {
                for (JsonObject line : lines(payment)) {
                    if (text(line, "name").toLowerCase().contains(data) || text(line, "documentNumber").contains(data)) {
                        found.add(supplierPayment(call.bank(), line, payment));
                    }
                }
            }
            SupplierPaymentList list = new SupplierPaymentList();
            list.setList(found);
            list.setTotal(found.size());
            return Call.xml(list);
        });
        stub.on("/serv/suppliersPayment/calendar_inital_date", call -> {
            call.user();
            LocalDateTime now = LocalDateTime.now();
            boolean open = now.getHour() < 15 && now.getDayOfWeek().getValue() <= DayOfWeek.FRIDAY.getValue();
            LocalDateTime first = open ? now : now.plusDays(1);
            while (first.getDayOfWeek().getValue() > DayOfWeek.FRIDAY.getValue()) {
                first = first.plusDays(1);
            }
            ProviderPaymentTime time = new ProviderPaymentTime();
            time.setInitialCalendarDate(first.format(Bank.DATE));
            time.setDateOtherBank(first.format(Bank.DATE));
            time.setStatusOtherBank(open ? "ABIERTO" : "CERRADO");
            time.setOtherBankAvailable(open ? "S" : "N");
            time.setInitialHourOtherBank("08:00");
            time.setInitialHourOtherBankAch("08:30");
            time.setEndHourOtherBank("15:00");
            time.setEndTimeProvider("15:00");
            time.setTransferAvailableTime(open ? now.toLocalTime().withNano(0).toString() + "-15:00" : "08:00-15:00");
            return Call.xml(time);
        });
        stub.on("/serv/provider_payment_report", call -> Call.xml(document("pagos_proveedores", call.param("contentType"),
                statement("Pagos a proveedores", payments(call, SUPPLIER, "debitAccountNumber", "initialDateFilter", "endDateFilter"),
                        "documentNumber", "name", "invoice", "bankName", "account", "amount"))));
        stub.on("/serv/provider_payment_details_report", call -> {
            JsonObject customer = call.user();
            String tokenCode = call.required("tokenCode");
            List<JsonObject> found = call.bank().filter("companyPayments", p -> tokenCode.equals(text(p, "tokenCode"))
                    && text(customer, "id").equals(text(p, "owner")));
            if (found.isEmpty()) {
                throw new BackendFault(400, "A4002", "La operacion " + tokenCode + " no fue confirmada");
            }
            return Call.xml(document("detalle_pago_proveedores", call.param("contentType"), statement("Detalle del pago a proveedores "
                    + text(found.get(0), "id"), found, "documentNumber", "name", "invoice", "bankName", "account", "amount")));
        });

        stub.on("/serv/gourmet_card_credit/load_beneficiaries", call -> load(call, GOURMET));
        stub.on("/serv/gourmet_card_credit/beneficiaries", call -> {
            GourmetCardCreditBeneficiaryList list = new GourmetCardCreditBeneficiaryList();
            for (JsonObject beneficiary : loaded(call, GOURMET)) {
                GourmetCardCreditBeneficiary item = new GourmetCardCreditBeneficiary();
                item.setCardNumber(text(beneficiary, "card"));
                item.setBeneficiary(text(beneficiary, "name"));
                item.setDocumentNumber(text(beneficiary, "documentNumber"));
                item.setLabel(text(beneficiary, "name") + " - " + text(beneficiary, "card"));
                list.add(item);
            }
            return Call.xml(list);
        });
        stub.on("/serv/gourmet_card_credit/transaction_token", CompanyPaths::gourmetToken);
        stub.on("/serv/gourmet_card_credit/movements", call -> {
            List<GourmetCardCreditInstruction> found = new ArrayList<>();
            for (JsonObject payment : payments(call, GOURMET, "debit_account_number", "initial_date", "end_date")) {
                for (JsonObject line : lines(payment)) {
                    GourmetCardCreditInstruction credit = gourmet(call.bank(), line, text(payment, "currency"));
                    credit.setDate(Products.date(text(payment, "date")));
                    credit.setOperationNumber(text(payment, "id"));
                    found.add(credit);
                }
            }
            GourmetCardCreditMovementList list = new GourmetCardCreditMovementList();
            list.setList(found);
            list.setTotal(found.size());
            return Call.xml(list);
        });
        stub.on("/serv/gourmet_card_credit/file_template", call -> {
            JsonObject customer = call.user();
            JsonObject account = call.bank().account(customer, call.required("debit_account_number"));
            List<String> rows = new ArrayList<>();
            rows.add("Acreditaciones a tarjetas gourmet - cuenta " + text(account, "number"));
            rows.add("tarjeta,importe,documento,beneficiario");
            for (JsonObject beneficiary : call.bank().owned("companyBeneficiaries", customer)) {
                if (GOURMET.equals(text(beneficiary, "kind"))) {
                    rows.add(text(beneficiary, "card") + "," + money(beneficiary, "amount").toPlainString() + ","
                            + text(beneficiary, "documentNumber") + "," + text(beneficiary, "name"));
                }
            }
            return Call.xml(document("plantilla_gourmet", "csv", rows));
        });
        stub.on("/serv/gourmet_card_credit/report", call -> Call.xml(document("acreditaciones_gourmet", call.param("content_type"),
                statement("Acreditaciones a tarjetas gourmet", payments(call, GOURMET, "debit_account_number", "initial_date", "end_date"),
                        "card", "documentNumber", "name", "amount"))));

        stub.on("/serv/detail_receipt_report", CompanyPayments::detail);
        CompanyServices.register(stub);
        CompanyCollections.register(stub);
    }

    /** Loads the company's beneficiaries of this kind into the session of the access token. */
    private static String load(Call call, String kind) throws BackendFault {
        call.user();
        call.bank().object("beneficiaryLoads").addProperty(call.token() + "|" + kind, Bank.today());
        return SessionPaths.string("OK");
    }

    /** The beneficiaries of this kind, once loaded in the session; none before. */
    private static List<JsonObject> loaded(Call call, String kind) throws BackendFault {
        JsonObject customer = call.user();
        List<JsonObject> found = new ArrayList<>();
        if (call.bank().object("beneficiaryLoads").has(call.token() + "|" + kind)) {
            for (JsonObject beneficiary : call.bank().owned("companyBeneficiaries", customer)) {
                if (kind.equals(text(beneficiary, "kind"))) {
                    found.add(beneficiary);
                }
            }
        }
        return found;
    }

    /** Keeps the last amount paid to each beneficiary of the rows, adding the ones not yet known. */
    private static void remember(Bank bank, JsonObject customer, String kind, String key, List<JsonObject> rows, String currency) {
        for (JsonObject row : rows) {
            JsonObject beneficiary = null;
            for (JsonObject known : bank.owned("companyBeneficiaries", customer)) {
                if (kind.equals(text(known, "kind")) && text(row, key).equals(text(known, key))) {
                    beneficiary = known;
                }
            }
            if (beneficiary == null) {
                beneficiary = new JsonObject();
                beneficiary.addProperty("owner", text(customer, "id"));
                beneficiary.addProperty("kind", kind);
                beneficiary.addProperty("currency", currency);
                for (String field : new String[] {"documentNumber", "name", "account", "card"}) {
                    if (row.has(field)) {
                        beneficiary.addProperty(field, text(row, field));
                    }
                }
                bank.list("companyBeneficiaries").add(beneficiary);
            }
            beneficiary.addProperty("amount", money(row, "amount"));
            beneficiary.addProperty("paymentDate", Bank.today());
        }
    }

    private static SalaryPayment salary(Bank bank, JsonObject data, String currency) {
        SalaryPayment payment = new SalaryPayment();
        payment.setAccountNumber(text(data, "account"));
        payment.setBeneficiary(text(data, "name"));
        payment.setDocumentNumber(text(data, "documentNumber"));
        payment.setCurrency(Products.currency(bank, currency));
        payment.setAmount(data.has("error") ? null : money(data, "amount"));
        return payment;
    }

    /** A salary batch (rows: document, name, credit account, amount) kept for its commit. */
    private static String salaryToken(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject account = bank.account(customer, call.required("debitAccountNumber"));
        String currency = text(account, "currency");
        List<JsonObject> rows = rows(call.required("parameters"), "documentNumber", "name", "account", "amount");
        List<SalaryPayment> credits = new ArrayList<>();
        for (JsonObject row : rows) {
            if (!row.has("error") && (text(row, "documentNumber").isEmpty() || text(row, "account").isEmpty())) {
                row.addProperty("error", "Falta el documento o la cuenta en la linea " + text(row, "index"));
            }
            SalaryPayment credit = salary(bank, row, currency);
            credit.setStatus(row.has("error") ? text(row, "error") : "VALIDO");
            credits.add(credit);
        }
        BigDecimal total = total(rows);
        String paymentDate = call.param("payment_date", Bank.today());
        String concept = call.param("comments", "Pago de salarios");
        SalaryTransactionToken token = new SalaryTransactionToken();
        token.setTransactionalKeyStatus("ACTIVE");
        token.setCompanyLegalName(text(customer, "companyName"));
        token.setPaymentDate(Products.date(paymentDate));
        token.setRegistrationDate(ZonedDateTime.now(ZoneOffset.UTC));
        token.setPaymentConcept(concept);
        token.setAmount(total);
        token.setOperationType("SALARY_PAYMENT");
        token.setCurrency(Products.currency(bank, currency));
        token.setRemunerationType(call.param("remunerationType"));
        token.setEntryTypeSalary(call.param("inputMode"));
        token.setRecordsReadQty(rows.size());
        token.setCreditAccountsQty((int) (rows.size() - errors(rows)));
        token.setInvalidRecordsCount((int) errors(rows));
        token.setHasErrors(errors(rows) > 0);
        token.setValidationStatus(errors(rows) > 0 ? "INVALID" : "VALID");
        token.setDebitAccount(Products.account(bank, account));
        token.setCreditAccountList(credits);
        token.setRestrictions(new ArrayList<>(CompanyPayments.PIN));
        if (errors(rows) == 0) {
            CompanyPayments.enough(account, total);
            token.setTokenCode(CompanyPayments.keep(bank, customer, new TransactionResult(), code -> {
                JsonObject payment = CompanyPayments.pay(bank, customer, SALARY, account, rows, concept, paymentDate, code);
                remember(bank, customer, SALARY, "documentNumber", rows, currency);
                return payment;
            }));
        }
        return Call.xml(token);
    }

    private static SupplierPayment supplier(Bank bank, JsonObject supplier) {
        SupplierPayment payment = new SupplierPayment();
        ProviderPaymentBeneficiary beneficiary = new ProviderPaymentBeneficiary();
        beneficiary.setName(text(supplier, "name"));
        beneficiary.setDocumentNumber(text(supplier, "documentNumber"));
        Account account = new Account();
        account.setAccountNumber(text(supplier, "account"));
        account.setCurrency(Products.currency(bank, text(supplier, "currency")));
        beneficiary.setAccount(account);
        payment.setSupplier(beneficiary);
        payment.setDocumentType(text(supplier, "documentType"));
        payment.setDocumentNumber(text(supplier, "documentNumber"));
        payment.setBeneficiaryAccount(text(supplier, "account"));
        payment.setBankNumber(text(supplier, "bankNumber"));
        payment.setBankName(text(supplier, "bankName"));
        payment.setCurrencyCode(text(supplier, "currency"));
        payment.setBeneficiaryMail(text(supplier, "mail"));
        return payment;
    }

    private static SupplierPayment supplierPayment(Bank bank, JsonObject line, JsonObject payment) {
        JsonObject supplier = bank.find("suppliers", "documentNumber", text(line, "documentNumber"));
        SupplierPayment item = supplier == null ? new SupplierPayment() : supplier(bank, supplier);
        item.setHasError(line.has("error"));
        item.setErrorMessage(text(line, "error"));
        item.setAmount(line.has("error") ? null : money(line, "amount"));
        item.setInvoiceNumber(text(line, "invoice"));
        if (payment != null) {
            item.setDate(Products.date(text(payment, "paymentDate")));
            item.setOrderNumber(Long.valueOf(text(payment, "id")));
            item.setConcept(text(payment, "concept"));
            item.setState("PAGADO");
        }
        return item;
    }

    /** A supplier batch (rows: supplier document, invoice, amount) kept for its commit. */
    private static String supplierToken(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject account = bank.account(customer, call.required("debitAccount"));
        List<JsonObject> rows = rows(call.required("parameters"), "documentNumber", "invoice", "amount");
        List<SupplierPayment> payments = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject supplier = null;
            for (JsonObject known : bank.owned("suppliers", customer)) {
                if (text(known, "documentNumber").equals(text(row, "documentNumber"))) {
                    supplier = known;
                }
            }
            if (supplier == null) {
                row.addProperty("error", "Proveedor no registrado: " + text(row, "documentNumber"));
            } else if (!text(supplier, "currency").equals(text(account, "currency"))) {
                row.addProperty("error", "La cuenta del proveedor no es en " + text(account, "currency"));
            } else {
                row.addProperty("name", text(supplier, "name"));
                row.addProperty("account", text(supplier, "account"));
                row.addProperty("bankName", text(supplier, "bankName"));
            }
            payments.add(supplierPayment(bank, row, null));
        }
        BigDecimal total = total(rows);
        if (call.param("amount") != null && call.amount("amount").compareTo(total) != 0) {
            throw BackendFault.invalid("El importe " + call.param("amount") + " no coincide con el total de la planilla " + total);
        }
        String paymentDate = call.param("paymentDate", Bank.today());
        String concept = call.param("paymentConcept", "Pago a proveedores");
        SupplierTransactionToken token = new SupplierTransactionToken();
        token.setTransactionalKeyStatus("ACTIVE");
        token.setCompanyLegalName(text(customer, "companyName"));
        token.setDebitAccount(text(account, "number"));
        token.setPaymentType(call.param("inputMode"));
        token.setPayments(payments);
        token.setOperationDate(Products.date(paymentDate));
        token.setTotalRecordsCount(rows.size());
        token.setInvalidRecordsCount((int) errors(rows));
        token.setHasErrors(errors(rows) > 0);
        token.setValidationStatus(errors(rows) > 0 ? "INVALID" : "VALID");
        token.setTotalAmount(total);
        token.setRestrictions(new ArrayList<>(CompanyPayments.PIN));
        if (errors(rows) == 0) {
            CompanyPayments.enough(account, total);
            token.setTokenCode(CompanyPayments.keep(bank, customer, new TransactionResult(),
                    code -> CompanyPayments.pay(bank, customer, SUPPLIER, account, rows, concept, paymentDate, code)));
        }
        return Call.xml(token);
    }

    private static GourmetCardCreditInstruction gourmet(Bank bank, JsonObject row, String currency) {
        GourmetCardCreditInstruction credit = new GourmetCardCreditInstruction();
        credit.setIndex(row.get("index").getAsInt());
        credit.setCardNumber(text(row, "card"));
        credit.setBeneficiary(text(row, "name"));
        credit.setDocumentNumber(text(row, "documentNumber"));
        credit.setCurrency(Products.currency(bank, currency));
        credit.setAmount(row.has("error") ? null : money(row, "amount"));
        credit.setHasError(row.has("error"));
        credit.setErrorDesc(text(row, "error"));
        return credit;
    }

    /** A gourmet card credit batch (rows: card, amount) validated, and kept for its commit when asked. */
    private static String gourmetToken(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject account = bank.account(customer, call.required("debit_account_number"));
        String currency = text(account, "currency");
        List<JsonObject> rows = rows(call.required("parameters"), "card", "amount");
        if (call.param("records_qty") != null && !call.param("records_qty").equals(String.valueOf(rows.size()))) {
            throw BackendFault.invalid("La planilla tiene " + rows.size() + " registros y se indicaron " + call.param("records_qty"));
        }
        List<GourmetCardCreditInstruction> credits = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject beneficiary = null;
            for (JsonObject known : bank.owned("companyBeneficiaries", customer)) {
                if (GOURMET.equals(text(known, "kind")) && text(known, "card").equals(text(row, "card"))) {
                    beneficiary = known;
                }
            }
            if (beneficiary == null) {
                row.addProperty("error", "Tarjeta no registrada: " + text(row, "card"));
            } else {
                row.addProperty("name", text(beneficiary, "name"));
                row.addProperty("documentNumber", text(beneficiary, "documentNumber"));
            }
            credits.add(gourmet(bank, row, currency));
        }
        BigDecimal total = total(rows);
        GourmetCardCreditTransactionToken token = new GourmetCardCreditTransactionToken();
        token.setTransactionalKeyStatus("ACTIVE");
        token.setCompanyLegalName(text(customer, "companyName"));
        token.setCurrency(Products.currency(bank, currency));
        token.setAmount(total);
        token.setRecordsReadQty(rows.size());
        token.setCreditAccountsQty((int) (rows.size() - errors(rows)));
        token.setInvalidRecordsCount((int) errors(rows));
        token.setHasErrors(errors(rows) > 0);
        token.setValidationStatus(errors(rows) > 0 ? "INVALID" : "VALID");
        token.setDebitAccount(Products.account(bank, account));
        token.setCreditAccountList(credits);
        token.setPaymentDate(Bank.today());
        token.setOperationType("GOURMET_CARD_CREDIT");
        token.setRestrictions(new ArrayList<>(CompanyPayments.PIN));
        if (errors(rows) == 0 && "true".equals(call.param("create_token"))) {
            CompanyPayments.enough(account, total);
            token.setTokenCode(CompanyPayments.keep(bank, customer, new TransactionResult(), code -> {
                JsonObject payment = CompanyPayments.pay(bank, customer, GOURMET, account, rows,
                        "Acreditacion tarjetas gourmet", null, code);
                remember(bank, customer, GOURMET, "card", rows, currency);
                return payment;
            }));
        }
        return Call.xml(token);
    }
}
