package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.LoanPaths.day;
import static com.fenbelor.yaguarete.stubs.LoanPaths.plain;

import com.fenbelor.yaguarete.domain.insurance.Insurance;
import com.fenbelor.yaguarete.domain.insurance.InsuranceInstallment;
import com.fenbelor.yaguarete.domain.insurance.InsuranceRenewalToken;
import com.fenbelor.yaguarete.domain.insurance.InsurancesSummary;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the bank's backend server: the customer's insurance policies, their
 * certificates and policy files, and their renewal, kept until its commit debits the premium
 * and extends the policy a year.
 */
final class LoanInsurances {

    private LoanInsurances() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/insurance", call -> Call.xml(summary(call.bank(), call.user(), p -> true)));
        stub.on("/serv/renewal_insurance", call -> Call.xml(summary(call.bank(), call.user(), p -> p.get("renewable").getAsBoolean())));
        stub.on("/serv/insurance/coverage_report", call -> certificate(call.user(), policy(call.bank(), call.user(), call.required("resourceNumber")), null));
        stub.on("/serv/insurance/renewal/coverage_report", LoanInsurances::renewalCertificate);
        stub.on("/serv/insurance/renewal/coverage_report_by_num", LoanInsurances::renewalCertificateByNumber);
        stub.on("/serv/insurance/policy_file", LoanInsurances::policyFile);
        stub.on("/serv/insurance_promotions", call -> call.param("policy_list") != null ? LoanOffers.renewalRequest(call, "POLICY", "policy_list")
                : renewal(call));
        stub.on("/serv/renewal_insurance_statement", LoanInsurances::statement);
    }

    /** The customer's policy by its number or its code. */
    static JsonObject policy(Bank bank, JsonObject customer, String number) throws BackendFault {
        for (JsonObject policy : bank.owned("insurances", customer)) {
            if (number.equals(text(policy, "policyNumber")) || number.equals(text(policy, "code"))) {
                return policy;
            }
        }
        throw BackendFault.unknownProduct(number);
    }

    /** The customer's policies that pass the test, as the summary of the global position and the lists show them. */
    static InsurancesSummary summary(Bank bank, JsonObject customer, Predicate<JsonObject> test) {
        List<Insurance> insurances = new ArrayList<>();
        for (JsonObject policy : bank.owned("insurances", customer)) {
            if (test.test(policy)) {
                insurances.add(insurance(bank, policy));
            }
        }
        InsurancesSummary summary = new InsurancesSummary();
        summary.setInsurances(insurances);
        return summary;
    }

    static Insurance insurance(Bank bank, JsonObject data) {
        Insurance insurance = new Insurance();
        insurance.setCode(data.get("code").getAsLong());
        insurance.setPolicyNumber(text(data, "policyNumber"));
        insurance.setInsuranceTypeDescription(text(data, "description"));
        insurance.setInsuranceCompany(text(data, "company"));
        insurance.setEntityCode(text(data, "entity"));
        insurance.setTypeInsuranceCode(data.get("typeCode").getAsInt());
        insurance.setInitialDate(Products.date(text(data, "initialDate")));
        insurance.setEndDate(Products.date(text(data, "endDate")));
        insurance.setAmountInsured(money(data, "amountInsured"));
        insurance.setCurrency(Products.currency(bank, text(data, "currency")));
        insurance.setAccountType(Products.type("SG"));
        insurance.setStatus(day(text(data, "endDate")).isBefore(LocalDate.now()) ? "VENCIDA" : "VIGENTE");
        insurance.setHasRenewalOption(data.get("renewable").getAsBoolean());
        insurance.setHasPolicyFile(data.get("policyFile").getAsBoolean());
        insurance.setIsPreaproved("N");
        int count = data.get("installments").getAsInt();
        int paid = data.get("paidInstallments").getAsInt();
        BigDecimal amount = money(data, "premium").divide(BigDecimal.valueOf(count), LoanPaths.scale(text(data, "currency")), RoundingMode.HALF_UP);
        List<InsuranceInstallment> installments = new ArrayList<>();
        int expired = 0;
        for (int number = 1; number <= count; number++) {
            LocalDate due = day(text(data, "initialDate")).plusMonths(number - 1);
            InsuranceInstallment installment = new InsuranceInstallment();
            installment.setNumber(number);
            installment.setExpirationDate(Products.date(due.format(Bank.DATE)));
            installment.setAmount(amount);
            if (number <= paid) {
                installment.setStatus("PAGADA");
            } else if (due.isBefore(LocalDate.now())) {
                installment.setStatus("VENCIDA");
                expired++;
            } else {
                installment.setStatus("PENDIENTE");
            }
            if (number > paid && insurance.getNextExpirationDate() == null) {
                insurance.setNextExpirationDate(installment.getExpirationDate());
            }
            installments.add(installment);
        }
        insurance.setInstallments(installments);
        insurance.setNumberOfInstallments(count);
        insurance.setPaidInstallments(paid);
        insurance.setNumberOfExpiredInstallments(expired);
        return insurance;
    }

    /** The certificate of cover of the policy, or of one of its renewals when given. */
    private static String certificate(JsonObject customer, JsonObject policy, JsonObject renewal) {
        String currency = text(policy, "currency");
        List<String> lines = new ArrayList<>(Arrays.asList(
                "Asegurado: " + text(customer, "fullName"),
                "Poliza: " + text(policy, "policyNumber") + " - " + text(policy, "description"),
                "Aseguradora: " + text(policy, "company"),
                "Suma asegurada: " + plain(money(policy, "amountInsured")) + " " + currency));
        if (renewal == null) {
            lines.add("Vigencia: " + text(policy, "initialDate") + " al " + text(policy, "endDate"));
        } else {
            lines.add("Renovacion: " + text(renewal, "number") + " del " + text(renewal, "date"));
            lines.add("Vigencia: " + text(renewal, "from") + " al " + text(renewal, "to"));
            lines.add("Prima: " + text(renewal, "amount") + " " + currency + " debitada de la cuenta " + text(renewal, "account"));
        }
        return Call.xml(LoanDocuments.pdf("certificado_" + text(policy, "policyNumber"), "Certificado de cobertura", lines));
    }

    private static String renewalCertificate(Call call) throws BackendFault {
        JsonObject customer = call.user();
        JsonObject policy = policy(call.bank(), customer, call.required("resourceNumber"));
        int renewals = policy.getAsJsonArray("renewals").size();
        if (renewals == 0) {
            throw BackendFault.invalid("La poliza " + text(policy, "policyNumber") + " no fue renovada");
        }
        return certificate(customer, policy, policy.getAsJsonArray("renewals").get(renewals - 1).getAsJsonObject());
    }

    private static String renewalCertificateByNumber(Call call) throws BackendFault {
        JsonObject customer = call.user();
        String number = call.required("resourceNumber");
        for (JsonObject policy : call.bank().owned("insurances", customer)) {
            for (JsonElement renewal : policy.getAsJsonArray("renewals")) {
                if (number.equals(text(renewal.getAsJsonObject(), "number"))) {
                    return certificate(customer, policy, renewal.getAsJsonObject());
                }
            }
        }
        throw BackendFault.unknownProduct(number);
    }

    private static String policyFile(Call call) throws BackendFault {
        JsonObject customer = call.user();
        JsonObject policy = policy(call.bank(), customer, call.required("policy_number"));
        String code = call.param("insurance_code");
        if (code != null && !code.equals(text(policy, "code"))) {
            throw BackendFault.invalid("La poliza " + text(policy, "policyNumber") + " no es del seguro " + code);
        }
        if (!policy.get("policyFile").getAsBoolean()) {
            throw BackendFault.invalid("La poliza " + text(policy, "policyNumber") + " no tiene archivo");
        }
        return Call.xml(LoanDocuments.pdf("poliza_" + text(policy, "policyNumber"), "Poliza " + text(policy, "policyNumber"), Arrays.asList(
                "Tomador: " + text(customer, "fullName"),
                "Seguro: " + text(policy, "description") + " (" + text(policy, "company") + ")",
                "Suma asegurada: " + plain(money(policy, "amountInsured")) + " " + text(policy, "currency"),
                "Prima anual: " + plain(money(policy, "premium")) + " en " + text(policy, "installments") + " cuotas",
                "Vigencia: " + text(policy, "initialDate") + " al " + text(policy, "endDate"))));
    }

    /** A renewal of a renewable policy, paid from an account of its currency; carried out by its commit. */
    private static String renewal(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject policy = policy(bank, customer, call.required("policyNumber"));
        if (!policy.get("renewable").getAsBoolean()) {
            throw new BackendFault(400, "A4003", "La poliza " + text(policy, "policyNumber") + " no puede renovarse");
        }
        String currency = text(policy, "currency");
        JsonObject account = bank.account(customer, call.required("debitAccountNumber"));
        if (!currency.equals(call.param("currency", currency)) || !currency.equals(text(account, "currency"))) {
            throw BackendFault.invalid("La renovacion se paga en " + currency);
        }
        InsuranceRenewalToken token = new InsuranceRenewalToken();
        token.setCurrency(currency);
        token.setDebitAccountNumber(text(account, "number"));
        token.setPolicyNumber(text(policy, "policyNumber"));
        token.setTokenCode(bank.operations().keep(customer, () -> renew(bank, policy, account)));
        return Call.xml(token);
    }

    private static TransactionResult renew(Bank bank, JsonObject policy, JsonObject account) throws BackendFault {
        if (!policy.get("renewable").getAsBoolean()) {
            throw new BackendFault(400, "A4002", "La poliza " + text(policy, "policyNumber") + " ya fue renovada");
        }
        BigDecimal premium = money(policy, "premium");
        bank.move(account, null, premium, "Renovacion de la poliza " + text(policy, "policyNumber"));
        LocalDate from = day(text(policy, "endDate")).plusDays(1);
        JsonObject renewal = new JsonObject();
        renewal.addProperty("number", bank.next("REN"));
        renewal.addProperty("date", Bank.today());
        renewal.addProperty("amount", premium);
        renewal.addProperty("account", text(account, "number"));
        renewal.addProperty("from", from.format(Bank.DATE));
        renewal.addProperty("to", from.plusYears(1).minusDays(1).format(Bank.DATE));
        policy.getAsJsonArray("renewals").add(renewal);
        policy.addProperty("initialDate", text(renewal, "from"));
        policy.addProperty("endDate", text(renewal, "to"));
        policy.addProperty("paidInstallments", policy.get("installments").getAsInt());
        policy.addProperty("renewable", false);
        TransactionResult result = new TransactionResult();
        result.setTxId(bank.next("TX"));
        result.setOperationData(LoanPaths.data("policyNumber", text(policy, "policyNumber"), "renewalNumber", text(renewal, "number"),
                "endDate", text(renewal, "to")));
        return result;
    }

    /** The renewals of a policy made between the dates asked, as a PDF. */
    private static String statement(Call call) throws BackendFault {
        JsonObject policy = policy(call.bank(), call.user(), call.required("accountNumber"));
        String from = call.param("initialDateFilter", "00000000");
        String to = call.param("endDateFilter", "99999999");
        Call.range(from, to);
        List<String> lines = new ArrayList<>();
        lines.add("Poliza: " + text(policy, "policyNumber") + " - " + text(policy, "description"));
        for (JsonElement element : policy.getAsJsonArray("renewals")) {
            JsonObject renewal = element.getAsJsonObject();
            if (text(renewal, "date").compareTo(from) >= 0 && text(renewal, "date").compareTo(to) <= 0) {
                lines.add(text(renewal, "date") + "  renovacion " + text(renewal, "number") + "  " + text(renewal, "amount") + " "
                        + text(policy, "currency") + "  vigencia " + text(renewal, "from") + " al " + text(renewal, "to"));
            }
        }
        return Call.xml(LoanDocuments.pdf("renovacion_" + text(policy, "policyNumber"), "Renovaciones de poliza", lines));
    }
}
