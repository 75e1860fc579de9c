package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.MovementReceipt;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.semestralextracts.SemestralExtract;
import com.fenbelor.yaguarete.domain.semestralextracts.SemestralExtractList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: the documents built from the accounts'
 * movements and the customer's products: movement receipts, open and closed statements, CRC
 * consolidated reports, semestral extracts, product and operation receipts. Each is a Resource
 * whose file data is a small CSV (base64) written from the bank's state.
 */
final class AccountDocuments {

    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

    private AccountDocuments() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/movement_receipt", call -> {
            JsonObject[] found = receipted(call);
            return Call.xml(receipt(call.bank(), found[0], found[1]));
        });
        stub.on("/serv/movement_receipt_report", call -> {
            if (call.param("resourceNumber") != null) {
                return AccountDeposits.openingReceipt(call);
            }
            JsonObject[] found = receipted(call);
            return Call.xml(Products.csv("comprobante_" + text(found[1], "id"), receiptLines(call.bank(), found[0], found[1])));
        });
        stub.on("/serv/account_statement", AccountDocuments::statement);
        stub.on("/serv/closed_account_statement", AccountDocuments::closedStatement);
        stub.on("/serv/bcp/daily_consolidated/resource", AccountDocuments::dailyCrc);
        stub.on("/serv/bcp/consolidated/resource", AccountDocuments::monthlyCrc);
        stub.on("/serv/semestralextracts/list", AccountDocuments::semestralList);
        stub.on("/serv/semestralextract", AccountDocuments::semestral);
        stub.on("/serv/get_resource", AccountDocuments::productResource);
        stub.on("/serv/general/record_receipt", AccountDocuments::operationReceipt);
    }

    /** The account asked and its movement named by docNumber. */
    private static JsonObject[] receipted(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        String id = call.required("docNumber");
        for (JsonObject movement : AccountPaths.movements(account)) {
            if (id.equals(text(movement, "id"))) {
                return new JsonObject[] {account, movement};
            }
        }
        throw BackendFault.invalid("El movimiento " + id + " no existe en la cuenta " + text(account, "number"));
    }

    private static MovementReceipt receipt(Bank bank, JsonObject account, JsonObject movement) {
        MovementReceipt receipt = new MovementReceipt();
        receipt.setAccountNumber(text(account, "number"));
        receipt.setAccountType(Products.type(text(account, "type")));
        receipt.setDenomination(text(account, "designation"));
        receipt.setCurrency(Products.currency(bank, text(account, "currency")));
        receipt.setMovementDate(text(movement, "date"));
        receipt.setAmount(money(movement, "amount"));
        receipt.setConcept(text(movement, "concept"));
        receipt.setTypeDetail(money(movement, "amount").signum() < 0 ? "DEBITO" : "CREDITO");
        receipt.setBankCode("YAG");
        return receipt;
    }

    private static List<String> receiptLines(Bank bank, JsonObject account, JsonObject movement) {
        return new ArrayList<>(List.of("Comprobante de movimiento;" + text(movement, "id"),
                "Cuenta;" + text(account, "number") + ";" + text(account, "designation"),
                "Fecha;" + text(movement, "date"),
                "Concepto;" + text(movement, "concept"),
                "Importe;" + text(account, "currency") + ";" + money(movement, "amount").toPlainString(),
                "Saldo;" + text(movement, "balance")));
    }

    /** Statement lines: opening balance, the movements from one date to the other, closing balance. */
    private static Resource statement(JsonObject account, LocalDate from, LocalDate to, String title) {
        List<String> lines = new ArrayList<>();
        lines.add(title + ";" + text(account, "number") + ";" + text(account, "currency") + ";" + from.format(Bank.DATE) + ";" + to.format(Bank.DATE));
        lines.add("Saldo inicial;" + AccountPaths.balanceAt(account, from.minusDays(1)).toPlainString());
        lines.add("Fecha;Movimiento;Concepto;Importe;Saldo");
        for (JsonObject movement : AccountPaths.between(account, from, to)) {
            lines.add(text(movement, "date") + ";" + text(movement, "id") + ";" + text(movement, "concept") + ";"
                    + money(movement, "amount").toPlainString() + ";" + text(movement, "balance"));
        }
        lines.add("Saldo final;" + AccountPaths.balanceAt(account, to).toPlainString());
        return Products.csv("extracto_" + text(account, "number") + "_" + to.format(Bank.DATE), lines);
    }

    /** The statement of the account between the dates asked (by default, this month up to today). */
    private static String statement(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        LocalDate to = call.date("endDateFilter");
        to = to == null ? LocalDate.now() : to;
        LocalDate from = call.date("initialDateFilter");
        from = from == null ? to.withDayOfMonth(1) : from;
        Call.range(from, to);
        return Call.xml(statement(account, from, to, "Extracto de cuenta"));
    }

    /** The statement of the month that closes on the date asked; a month not yet closed is refused. */
    private static String closedStatement(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        LocalDate closing = call.date("endDateFilter");
        if (closing == null) {
            throw BackendFault.required("endDateFilter");
        }
        if (!closing.isBefore(LocalDate.now().withDayOfMonth(1))) {
            throw BackendFault.dates("El periodo " + closing.format(MONTH) + " aun no esta cerrado");
        }
        LocalDate to = closing.withDayOfMonth(closing.lengthOfMonth());
        return Call.xml(statement(account, to.withDayOfMonth(1), to, "Extracto cerrado"));
    }

    /** The customer's products and their balances on the day asked (periodo yyyyMMdd, by default today). */
    private static String dailyCrc(Call call) throws BackendFault {
        JsonObject user = call.user();
        LocalDate day = call.date("periodo");
        day = day == null ? LocalDate.now() : day;
        if (day.isAfter(LocalDate.now())) {
            throw BackendFault.dates("La fecha " + day.format(Bank.DATE) + " es futura");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Informe consolidado diario;" + text(user, "clientCode") + ";" + day.format(Bank.DATE));
        lines.add("Producto;Numero;Moneda;Saldo");
        for (JsonObject account : call.bank().owned("accounts", user)) {
            lines.add("Cuenta;" + text(account, "number") + ";" + text(account, "currency") + ";"
                    + AccountPaths.balanceAt(account, day).toPlainString());
        }
        for (JsonObject loan : call.bank().owned("loans", user)) {
            lines.add("Prestamo;" + text(loan, "number") + ";" + text(loan, "currency") + ";" + money(loan, "balance").toPlainString());
        }
        for (JsonObject card : call.bank().owned("cards", user)) {
            lines.add("Tarjeta;" + text(card, "number") + ";" + text(card, "currency") + ";" + money(card, "debt").toPlainString());
        }
        return Call.xml(Products.csv("crc_" + day.format(Bank.DATE), lines));
    }

    /** The credits, debits and closing balance of each of the customer's accounts in the month asked (periodo yyyyMM). */
    private static String monthlyCrc(Call call) throws BackendFault {
        JsonObject user = call.user();
        String period = call.required("periodo");
        YearMonth month;
        try {
            month = YearMonth.parse(period, MONTH);
        } catch (DateTimeParseException e) {
            throw BackendFault.invalid("Periodo no valido: " + period);
        }
        if (!month.isBefore(YearMonth.now())) {
            throw BackendFault.dates("El periodo " + period + " aun no esta cerrado");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Informe consolidado mensual;" + text(user, "clientCode") + ";" + period);
        lines.add("Cuenta;Moneda;Creditos;Debitos;Saldo al cierre");
        for (JsonObject account : call.bank().owned("accounts", user)) {
            BigDecimal credits = BigDecimal.ZERO;
            BigDecimal debits = BigDecimal.ZERO;
            for (JsonObject movement : AccountPaths.between(account, month.atDay(1), month.atEndOfMonth())) {
                BigDecimal amount = money(movement, "amount");
                credits = amount.signum() > 0 ? credits.add(amount) : credits;
                debits = amount.signum() < 0 ? debits.subtract(amount) : debits;
            }
            lines.add(text(account, "number") + ";" + text(account, "currency") + ";" + credits.toPlainString() + ";"
                    + debits.toPlainString() + ";" + AccountPaths.balanceAt(account, month.atEndOfMonth()).toPlainString());
        }
        return Call.xml(Products.csv("crc_" + period, lines));
    }

    /** One extract for each account and half-year in which it has movements. */
    private static String semestralList(Call call) throws BackendFault {
        SemestralExtractList list = new SemestralExtractList();
        for (JsonObject account : call.bank().owned("accounts", call.user())) {
            for (JsonObject movement : AccountPaths.movements(account)) {
                String date = text(movement, "date");
                String semester = date.substring(0, 4) + "S" + (Integer.parseInt(date.substring(4, 6)) < 7 ? 1 : 2);
                String file = "EXT_" + text(account, "number") + "_" + semester;
                if (list.getList().stream().noneMatch(e -> e.getFilename().equals(file))) {
                    list.getList().add(new SemestralExtract("Extracto semestral " + semester + " cuenta " + text(account, "number"), file));
                }
            }
        }
        return Call.xml(list);
    }

    /** The extract named by its file: EXT_account_yyyySn. */
    private static String semestral(Call call) throws BackendFault {
        String file = call.required("resourceNumber");
        String[] parts = file.split("_");
        if (parts.length != 3 || !parts[2].matches("\\d{4}S[12]")) {
            throw BackendFault.invalid("Extracto inexistente: " + file);
        }
        JsonObject account = call.bank().account(call.user(), parts[1]);
        int year = Integer.parseInt(parts[2].substring(0, 4));
        LocalDate from = LocalDate.of(year, parts[2].endsWith("1") ? 1 : 7, 1);
        return Call.xml(statement(account, from, from.plusMonths(6).minusDays(1), "Extracto semestral"));
    }

    /** The certificate of one of the customer's products (account, card, loan or deposit): its data as the bank keeps it. */
    private static String productResource(Call call) throws BackendFault {
        JsonObject user = call.user();
        String number = call.required("resourceNumber");
        for (String kind : new String[] {"accounts", "cards", "loans", "cdas"}) {
            for (JsonObject product : call.bank().owned(kind, user)) {
                if (number.equals(text(product, "number"))) {
                    List<String> lines = new ArrayList<>();
                    lines.add("Certificado de producto;" + kind + ";" + number);
                    lines.add("Titular;" + text(user, user.has("companyName") ? "companyName" : "fullName"));
                    for (Map.Entry<String, JsonElement> field : product.entrySet()) {
                        if (field.getValue().isJsonPrimitive() && !"owner".equals(field.getKey())) {
                            lines.add(field.getKey() + ";" + field.getValue().getAsString());
                        }
                    }
                    return Call.xml(Products.csv("certificado_" + number, lines));
                }
            }
        }
        throw BackendFault.unknownProduct(number);
    }

    /** The receipt of an operation recorded as a movement of the customer's accounts (its number with or without the M). */
    private static String operationReceipt(Call call) throws BackendFault {
        JsonObject user = call.user();
        String number = call.param("operation_number");
        if (number == null) {
            throw BackendFault.required("operation_number");
        }
        JsonObject[] found = AccountPaths.movement(call.bank(), user, number.startsWith("M") ? number : "M" + number);
        List<String> lines = receiptLines(call.bank(), found[0], found[1]);
        lines.add(0, "Operacion;" + call.param("operation_type", "") + ";" + number);
        return Call.xml(Products.csv("operacion_" + number, lines));
    }
}
