package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: what the company payments share: the rows
 * of a batch, the balance check, the payments carried out (kept under companyPayments with their
 * lines), their filters, and the documents built from them.
 */
final class CompanyPayments {

    static final List<String> PIN = List.of("txPin");

    private CompanyPayments() {
    }


    /**
     * The rows of a batch (one a line, or separated by |), each with its comma separated cells
     * named by the fields, in the order of the bank's file template; the template's header (lines
     * without figures before the first row) is passed over. A row with other cells or an amount
     * that is not a positive number gets its error.
     */
    static List<JsonObject> rows(String parameters, String... fields) throws BackendFault {
        List<JsonObject> rows = new ArrayList<>();
        for (String line : parameters.split("[\\r\\n|]+")) {
            if (line.isBlank() || rows.isEmpty() && !line.matches(".*\\d.*")) {
                continue;
            }
            String[] cells = line.split(",", -1);
            JsonObject row = new JsonObject();
            row.addProperty("index", rows.size() + 1);
            for (int i = 0; i < fields.length && i < cells.length; i++) {
                row.addProperty(fields[i], cells[i].trim());
            }
            if (cells.length != fields.length) {
                row.addProperty("error", "Se esperaban " + fields.length + " datos en la linea " + (rows.size() + 1));
            } else if (row.has("amount") && amount(text(row, "amount")) == null) {
                row.addProperty("error", "Importe no valido: " + text(row, "amount"));
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            throw BackendFault.invalid("La planilla no tiene registros");
        }
        return rows;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static long errors(List<JsonObject> rows) {
        return rows.stream().filter(r -> r.has("error")).count();
    }

    static BigDecimal total(List<JsonObject> rows) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            if (!row.has("error")) {
                total = total.add(money(row, "amount"));
            }
        }
        return total;
    }

    static void enough(JsonObject account, BigDecimal amount) throws BackendFault {
        if (money(account, "balance").compareTo(amount) < 0) {
            throw new BackendFault(409, "A2001", "Saldo insuficiente en la cuenta " + text(account, "number"));
        }
    }

    /**
     * Debits the company account for each row, crediting the row's account when it is one of the
     * bank's, and records the payment.
     */
    static JsonObject pay(Bank bank, JsonObject customer, String kind, JsonObject account, List<JsonObject> rows,
            String concept, String paymentDate, String tokenCode) throws BackendFault {
        enough(account, total(rows));
        for (JsonObject row : rows) {
            JsonObject to = row.has("account") ? bank.find("accounts", "number", text(row, "account")) : null;
            bank.move(account, to, money(row, "amount"), concept + " - " + text(row, "name"));
        }
        return record(bank, customer, kind, account, rows, concept, paymentDate, tokenCode);
    }

    /** Writes the payment carried out under companyPayments; its id is its document number. */
    static JsonObject record(Bank bank, JsonObject customer, String kind, JsonObject account, List<JsonObject> rows,
            String concept, String paymentDate, String tokenCode) {
        JsonObject payment = new JsonObject();
        payment.addProperty("id", bank.next(""));
        payment.addProperty("owner", text(customer, "id"));
        payment.addProperty("kind", kind);
        payment.addProperty("account", text(account, "number"));
        payment.addProperty("currency", text(account, "currency"));
        payment.addProperty("date", Bank.today());
        payment.addProperty("paymentDate", paymentDate == null ? Bank.today() : paymentDate);
        payment.addProperty("concept", concept);
        payment.addProperty("total", total(rows));
        payment.addProperty("tokenCode", tokenCode);
        JsonArray lines = new JsonArray();
        rows.forEach(lines::add);
        payment.add("lines", lines);
        bank.list("companyPayments").add(payment);
        return payment;
    }

    /** A payment carried out by the commit of its token. */
    interface Payment {
        JsonObject run(String tokenCode) throws BackendFault;
    }

    /** Keeps the payment until its commit, which answers with the result filled from it. */
    static String keep(Bank bank, JsonObject customer, TransactionResult result, Payment payment) {
        String[] code = new String[1];
        code[0] = bank.operations().keep(customer, () -> result(result, payment.run(code[0])));
        return code[0];
    }

    static <T extends TransactionResult> T result(T result, JsonObject payment) {
        result.setTxId(text(payment, "id"));
        result.setOperationNumber(Long.valueOf(text(payment, "id")));
        result.setAdditionalInfo(text(payment, "concept"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("account", text(payment, "account"));
        data.put("amount", text(payment, "total"));
        data.put("records", String.valueOf(payment.getAsJsonArray("lines").size()));
        result.setOperationData(data);
        return result;
    }

    /**
     * The customer's payments of this kind that the call's filters keep: the account (accountNumber
     * or the name given), the dates (yyyyMMdd, of the names given), the amounts and the operation
     * number.
     */
    static List<JsonObject> payments(Call call, String kind, String accountParam, String fromParam, String toParam)
            throws BackendFault {
        JsonObject customer = call.user();
        String account = call.param("accountNumber", call.param(accountParam));
        String from = call.param(fromParam, "00000000");
        String to = call.param(toParam, "99999999");
        Call.range(from, to);
        if (account != null) {
            call.bank().account(customer, account);
        }
        BigDecimal min = call.param("minAmountFilter") == null ? null : call.amount("minAmountFilter");
        BigDecimal max = call.param("maxAmountFilter") == null ? null : call.amount("maxAmountFilter");
        String operation = call.param("operation_number");
        return call.bank().filter("companyPayments", p -> kind.equals(text(p, "kind"))
                && text(customer, "id").equals(text(p, "owner"))
                && (account == null || account.equals(text(p, "account")))
                && text(p, "date").compareTo(from) >= 0 && text(p, "date").compareTo(to) <= 0
                && (min == null || money(p, "total").compareTo(min) >= 0)
                && (max == null || money(p, "total").compareTo(max) <= 0)
                && (operation == null || operation.equals(text(p, "id"))));
    }

    static List<JsonObject> lines(JsonObject payment) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement line : payment.getAsJsonArray("lines")) {
            lines.add(line.getAsJsonObject());
        }
        return lines;
    }

    /** The payments and their lines as the rows of a document, with a total for each currency. */
    static List<String> statement(String title, List<JsonObject> payments, String... fields) {
        List<String> rows = new ArrayList<>();
        rows.add(title);
        rows.add("operacion,fecha,cuenta,moneda," + String.join(",", fields));
        for (JsonObject payment : payments) {
            for (JsonObject line : lines(payment)) {
                StringBuilder row = new StringBuilder(text(payment, "id")).append(',').append(text(payment, "date"))
                        .append(',').append(text(payment, "account")).append(',').append(text(payment, "currency"));
                for (String field : fields) {
                    row.append(',').append(line.has(field) ? text(line, field) : "");
                }
                rows.add(row.toString());
            }
        }
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject payment : payments) {
            totals.merge(text(payment, "currency"), money(payment, "total"), BigDecimal::add);
            counts.merge(text(payment, "currency"), 1, Integer::sum);
        }
        totals.forEach((currency, total) -> rows.add("Total " + currency + "," + counts.get(currency) + " operaciones," + total.toPlainString()));
        return rows;
    }

    /** A document of these rows: CSV when a sheet is asked for, text otherwise. */
    static Resource document(String prefix, String contentType, List<String> rows) {
        boolean sheet = contentType != null && contentType.toLowerCase().matches(".*(xls|csv|excel|sheet).*");
        return Products.document(prefix, sheet ? "text/csv" : "text/plain", sheet ? "csv" : "txt", Products.base64(rows));
    }

    /** The company payment with this document number, as the detail report shows it. */
    static String detail(Call call) throws BackendFault {
        JsonObject customer = call.user();
        String number = call.required("document_number");
        List<JsonObject> found = call.bank().filter("companyPayments",
                p -> number.equals(text(p, "id")) && text(customer, "id").equals(text(p, "owner")));
        if (found.isEmpty()) {
            throw BackendFault.invalid("La operacion " + number + " no existe");
        }
        JsonObject payment = found.get(0);
        List<String> rows = statement("Detalle de la operacion " + number + " (" + text(payment, "kind") + ") - "
                + text(payment, "concept"), found, "index", "documentNumber", "name", "account", "card", "invoice", "amount");
        return Call.xml(document("detalle_" + number, call.param("content_type"), rows));
    }
}
