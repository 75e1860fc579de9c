package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.beans.operation.OperationResponse;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Part of the stand-in for the bank's backend server: the paths of transfers, SNP, international transfers, scheduled and favourite operations, contacts, transaction tokens, authorizations.
 * Here: the commit of the token operations and what the transfers share (an operation is carried
 * out at once for a person, and waits for authorization for a company).
 */
final class TransferPaths {

    private TransferPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/commit_transaction", call -> Call.xml(call.bank().operations()
                .commit(call.user(), call.required("tokenCode"), call.param("confirmationToken"))));
        stub.on("/serv/commit_tran_info", call -> Call.xml(call.bank().operations().result(call.user(), call.required("tokenCode"))));
        stub.on("/serv/operations/commit", call -> {
            String tokenCode = call.required("tokenCode");
            return Call.xml(response(tokenCode, "COMMIT",
                    call.bank().operations().commit(call.user(), tokenCode, call.param("confirmationToken"))));
        });
        stub.on("/serv/operations/info", call -> {
            String tokenCode = call.required("tokenCode");
            return Call.xml(response(tokenCode, "INFO", call.bank().operations().result(call.user(), tokenCode)));
        });
        TransferMoves.register(stub);
        TransferSnp.register(stub);
        TransferInternational.register(stub);
        TransferSchedules.register(stub);
        TransferFavorites.register(stub);
        TransferContacts.register(stub);
        TransferAuthorizations.register(stub);
    }

    private static OperationResponse response(String tokenCode, String type, Object result) {
        OperationResponse response = new OperationResponse();
        response.setTokenCode(tokenCode);
        response.setType(type);
        Map<String, String> data = new HashMap<>();
        if (result instanceof TransactionResult) {
            TransactionResult transaction = (TransactionResult) result;
            data.putAll(transaction.getOperationData());
            data.put("operationNumber", String.valueOf(transaction.getOperationNumber()));
        }
        response.setOperationData(data);
        return response;
    }

    /**
     * Keeps a money operation under a token whose commit executes it; the operation is also kept
     * by its token code so that a favourite can be made of it.
     */
    static String keep(Call call, JsonObject customer, JsonObject operation) {
        Bank bank = call.bank();
        String tokenCode = bank.operations().keep(customer, () -> execute(bank, customer, operation));
        bank.object("transferTokens").add(tokenCode, operation);
        return tokenCode;
    }

    /** The operation kept under the customer's token code, or null. */
    static JsonObject kept(Bank bank, JsonObject customer, String tokenCode) {
        JsonElement operation = tokenCode == null ? null : bank.object("transferTokens").get(tokenCode);
        return operation == null || !text(customer, "id").equals(text(operation.getAsJsonObject(), "owner"))
                ? null : operation.getAsJsonObject();
    }

    /**
     * A new money operation: debit of the customer's account, credit of an account of the list
     * named (none when the money leaves the bank's books), and the record it leaves.
     */
    static JsonObject operation(JsonObject customer, String type, JsonObject from, BigDecimal amount, String creditList,
            JsonObject to, String creditAccount, String creditCurrency, BigDecimal creditAmount, String concept) {
        JsonObject operation = new JsonObject();
        operation.addProperty("owner", text(customer, "id"));
        operation.addProperty("operationType", type);
        operation.addProperty("debitAccount", text(from, "number"));
        operation.addProperty("currency", text(from, "currency"));
        operation.addProperty("amount", amount);
        if (to != null) {
            operation.addProperty("creditList", creditList);
        }
        operation.addProperty("creditAccount", creditAccount);
        operation.addProperty("creditCurrency", creditCurrency);
        operation.addProperty("creditAmount", creditAmount);
        operation.addProperty("concept", concept);
        return operation;
    }

    static boolean company(JsonObject customer) {
        return "EMPRESA".equals(text(customer, "profile"));
    }

    /**
     * Carries out the operation for a person; for a company it waits in the authorizations until
     * an authorizer approves it.
     */
    static TransactionResult execute(Bank bank, JsonObject customer, JsonObject operation) throws BackendFault {
        TransactionResult result = new TransactionResult();
        String number = bank.next("");
        Map<String, String> data = new HashMap<>();
        if (company(customer)) {
            JsonObject authorization = operation.deepCopy();
            authorization.addProperty("documentNumber", number);
            authorization.addProperty("movementDate", Bank.today());
            authorization.addProperty("status", "P");
            bank.list("authorizations").add(authorization);
            result.setPendingAuthorizations(TransferAuthorizations.pending(bank, customer).size());
            data.put("status", "PENDIENTE_AUTORIZACION");
        } else {
            carryOut(bank, customer, operation, number);
            data.put("status", "PROCESADA");
        }
        result.setOperationNumber(Long.valueOf(number));
        result.setOperationData(data);
        return result;
    }

    /** Moves the money of the operation and writes its record, under the operation number given. */
    static void carryOut(Bank bank, JsonObject customer, JsonObject operation, String number) throws BackendFault {
        JsonObject from = bank.account(customer, text(operation, "debitAccount"));
        String creditList = text(operation, "creditList");
        JsonObject to = creditList == null ? null : bank.find(creditList, "number", text(operation, "creditAccount"));
        BigDecimal amount = money(operation, "amount");
        BigDecimal creditAmount = money(operation, "creditAmount");
        String concept = text(operation, "concept");
        if (to == null || amount.compareTo(creditAmount) == 0) {
            bank.move(from, to, amount, concept);
        } else {
            bank.move(from, null, amount, concept);
            bank.move(null, to, creditAmount, concept);
        }
        if (operation.has("record")) {
            JsonObject record = operation.getAsJsonObject("record").deepCopy();
            record.addProperty("owner", text(customer, "id"));
            record.addProperty("operationNumber", number);
            record.addProperty("date", Bank.today());
            bank.list(text(operation, "recordList")).add(record);
        }
    }

    /** A short balance is refused before the operation is kept. */
    static void affordable(JsonObject account, BigDecimal amount) throws BackendFault {
        if (amount.signum() <= 0) {
            throw BackendFault.invalid("El importe debe ser mayor a cero");
        }
        if (money(account, "balance").compareTo(amount) < 0) {
            throw new BackendFault(409, "A2001", "Saldo insuficiente en la cuenta " + text(account, "number"));
        }
    }

    /** The amount in another currency at the bank's electronic buying or selling rate of the foreign one. */
    static BigDecimal convert(Bank bank, BigDecimal amount, String from, String to) throws BackendFault {
        if (from.equals(to)) {
            return amount;
        }
        if ("PYG".equals(from)) {
            return amount.divide(money(quotation(bank, to), "electronicSell"), 2, RoundingMode.DOWN);
        }
        if ("PYG".equals(to)) {
            return amount.multiply(money(quotation(bank, from), "electronicBuy")).setScale(0, RoundingMode.DOWN);
        }
        throw BackendFault.invalid("No se opera entre " + from + " y " + to);
    }

    static JsonObject quotation(Bank bank, String currency) throws BackendFault {
        JsonObject quotation = bank.find("quotations", "currency", currency);
        if (quotation == null) {
            throw BackendFault.invalid("Sin cotizacion para la moneda " + currency);
        }
        return quotation;
    }

    static String plain(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }


    /** A yyyyMMdd date sent by the caller; another form is refused. */
    static LocalDate date(String yyyyMMdd) throws BackendFault {
        try {
            return LocalDate.parse(yyyyMMdd, Bank.DATE);
        } catch (DateTimeParseException e) {
            throw BackendFault.dates("Fecha no valida: " + yyyyMMdd);
        }
    }

    /** The customer's transfers of this list for the account (in accountField) and dates asked for; all accounts when none. */
    static List<JsonObject> transfers(Call call, String key, String accountField) throws BackendFault {
        JsonObject user = call.user();
        String account = call.param("accountNumber");
        if (account != null) {
            call.bank().account(user, account);
        }
        String from = call.param("initialDateFilter");
        String to = call.param("endDateFilter");
        Call.range(from, to);
        return call.bank().filter(key, t -> text(user, "id").equals(text(t, "owner"))
                && (account == null || account.equals(text(t, accountField))) && within(text(t, "date"), from, to));
    }

    static boolean within(String date, String from, String to) {
        return (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }

    static boolean businessDay(Bank bank, LocalDate day) {
        return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY
                && bank.filter("holidays", h -> day.format(Bank.DATE).equals(text(h, "date")) && !h.has("officeCode")).isEmpty();
    }


    static String csv(Object... values) {
        StringJoiner row = new StringJoiner(";");
        for (Object value : values) {
            row.add(value == null ? "" : String.valueOf(value));
        }
        return row.toString();
    }
}
