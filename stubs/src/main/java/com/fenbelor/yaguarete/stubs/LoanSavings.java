package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.LoanPaths.plain;

import com.fenbelor.yaguarete.domain.saving.Interest;
import com.fenbelor.yaguarete.domain.saving.ScheduledSavingToken;
import com.fenbelor.yaguarete.domain.saving.ScheduledSavingType;
import com.fenbelor.yaguarete.domain.saving.SimulationResult;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: planned saving. The JSON body's mode
 * SIMULATION asks for the saving types that fit the amount and term, with the rate of that term;
 * any other mode requests the saving, kept until its commit opens the saving account (type AC,
 * kept in scheduledSavings) and moves its first fee into it.
 */
final class LoanSavings {

    private LoanSavings() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/accounts/scheduled_savings", call -> "SIMULATION".equals(text(call.jsonBody(), "mode")) ? simulate(call) : request(call));
        stub.on("/serv/scheduled_saving_statement", LoanSavings::statement);
    }

    private static BigDecimal amount(JsonObject body) throws BackendFault {
        if (!body.has("amount")) {
            throw BackendFault.required("amount");
        }
        BigDecimal amount = body.get("amount").getAsBigDecimal();
        if (amount.signum() <= 0) {
            throw BackendFault.invalid("El monto debe ser mayor a cero");
        }
        return amount;
    }

    private static int term(JsonObject body) throws BackendFault {
        if (!body.has("term")) {
            throw BackendFault.required("term");
        }
        return body.get("term").getAsInt();
    }

    private static String required(JsonObject body, String field) throws BackendFault {
        String value = text(body, field);
        if (value == null || value.isEmpty()) {
            throw BackendFault.required(field);
        }
        return value;
    }

    /** The rate of the type for the term (its highest step not over the term), or null when the term is too short. */
    private static JsonObject step(JsonObject type, int term) {
        JsonObject found = null;
        for (JsonElement step : type.getAsJsonArray("rates")) {
            if (step.getAsJsonObject().get("timeMin").getAsInt() <= term) {
                found = step.getAsJsonObject();
            }
        }
        return found;
    }

    private static String simulate(Call call) throws BackendFault {
        call.user();
        JsonObject body = call.jsonBody();
        String currency = required(body, "currencyCode");
        BigDecimal amount = amount(body);
        int term = term(body);
        List<ScheduledSavingType> types = new ArrayList<>();
        for (JsonObject type : call.bank().filter("plannedSavingTypes", t -> currency.equals(text(t, "currency")))) {
            JsonObject step = step(type, term);
            if (step != null && amount.compareTo(money(type, "amountMin")) >= 0) {
                Interest interest = new Interest();
                interest.setInterest(step.get("rate").getAsFloat());
                interest.setTimeMin(step.get("timeMin").getAsInt());
                ScheduledSavingType saving = new ScheduledSavingType();
                saving.setDescription(text(type, "description"));
                saving.setAmountMin(money(type, "amountMin").doubleValue());
                saving.setInterest(interest);
                types.add(saving);
            }
        }
        SimulationResult result = new SimulationResult();
        result.setCurrencyCode(currency);
        result.setMode(text(body, "mode"));
        result.setSavingType(text(body, "savingType"));
        result.setAccessToken(call.token());
        result.setTokenCode(call.bank().next("SIM"));
        result.setRequestedAmount(amount);
        result.setScheduledSavingTypeList(types);
        return Call.xml(result);
    }

    /** The saving type named by savingType (its code or description) for the amount, term and currency. */
    private static JsonObject type(Bank bank, String name, String currency, BigDecimal amount, int term) throws BackendFault {
        for (JsonObject type : bank.filter("plannedSavingTypes", t -> currency.equals(text(t, "currency")))) {
            if (name.equals(text(type, "code")) || name.equals(text(type, "description"))) {
                if (amount.compareTo(money(type, "amountMin")) < 0) {
                    throw BackendFault.invalid("El monto minimo de " + text(type, "description") + " es " + plain(money(type, "amountMin")));
                }
                if (step(type, term) == null) {
                    throw BackendFault.invalid("Plazo no valido para " + text(type, "description") + ": " + term);
                }
                return type;
            }
        }
        throw BackendFault.invalid("Tipo de ahorro no disponible en " + currency + ": " + name);
    }

    private static String request(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject body = call.jsonBody();
        String currency = required(body, "currencyCode");
        BigDecimal amount = amount(body);
        int term = term(body);
        JsonObject type = type(bank, required(body, "savingType"), currency, amount, term);
        JsonObject debit = bank.account(customer, required(body, "debitAccount"));
        if (!currency.equals(text(debit, "currency"))) {
            throw BackendFault.invalid("La cuenta " + text(debit, "number") + " no es en " + currency);
        }
        String description = text(body, "description") == null ? text(type, "description") : text(body, "description");
        String range = required(body, "dateRange");
        String[] days = range.split("-");
        BigDecimal rate = step(type, term).get("rate").getAsBigDecimal();
        LocalDate end = LocalDate.now().plusMonths(term);
        ScheduledSavingToken token = new ScheduledSavingToken();
        token.setCurrencyCode(currency);
        token.setSavingType(text(type, "code"));
        token.setDebitAccount(text(debit, "number"));
        token.setDescription(description);
        token.setDateRange(range);
        token.setDateRangeDescription(days.length == 2 ? "Debito entre los dias " + days[0] + " y " + days[1] + " de cada mes"
                : "Debito el dia " + range + " de cada mes");
        token.setFeeCount(term);
        token.setRequestedAmount(amount);
        token.setOperationAmount(amount.multiply(BigDecimal.valueOf(term)));
        token.setInterestRate(rate);
        token.setEndDate(Products.date(end.format(Bank.DATE)));
        token.setReferenceNumber(bank.next("AP"));
        token.setTokenCode(bank.operations().keep(customer, () -> {
            JsonObject saving = new JsonObject();
            saving.addProperty("number", bank.next("700"));
            saving.addProperty("owner", text(customer, "id"));
            saving.addProperty("type", "AC");
            saving.addProperty("designation", description);
            saving.addProperty("currency", currency);
            saving.addProperty("balance", 0);
            saving.addProperty("overdraftLine", 0);
            saving.addProperty("openingDate", Bank.today());
            saving.addProperty("savingType", text(type, "code"));
            saving.addProperty("fee", amount);
            saving.addProperty("term", term);
            saving.addProperty("rate", rate);
            saving.addProperty("endDate", end.format(Bank.DATE));
            saving.addProperty("dateRange", range);
            saving.add("movements", new JsonArray());
            bank.move(debit, saving, amount, "Ahorro programado " + description + ": cuota 1 de " + term);
            bank.list("scheduledSavings").add(saving);
            TransactionResult result = new TransactionResult();
            result.setTxId(bank.next("TX"));
            result.setOperationData(LoanPaths.data("scheduledSavingAccount", text(saving, "number")));
            return result;
        }));
        return Call.xml(token);
    }

    /** The movements of a saving account between the dates asked (all when none), as a PDF. */
    private static String statement(Call call) throws BackendFault {
        JsonObject account = call.bank().product("scheduledSavings", call.user(), call.required("accountNumber"));
        String from = call.param("initialDateFilter", "00000000");
        String to = call.param("endDateFilter", "99999999");
        Call.range(from, to);
        List<String> lines = new ArrayList<>();
        lines.add("Cuenta: " + text(account, "number") + " - " + text(account, "designation"));
        lines.add("Cuota: " + text(account, "fee") + " " + text(account, "currency") + ", plazo " + text(account, "term")
                + " meses, tasa " + text(account, "rate") + "%, vence " + text(account, "endDate"));
        for (JsonElement element : account.getAsJsonArray("movements")) {
            JsonObject movement = element.getAsJsonObject();
            String date = text(movement, "date");
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                lines.add(date + "  " + text(movement, "concept") + "  " + text(movement, "amount") + "  saldo " + text(movement, "balance"));
            }
        }
        lines.add("Saldo actual: " + plain(money(account, "balance")) + " " + text(account, "currency"));
        return Call.xml(LoanDocuments.pdf("ahorro_" + text(account, "number"), "Extracto de ahorro programado", lines));
    }
}
