package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.checks.Check;
import com.fenbelor.yaguarete.domain.checks.CheckList;
import com.fenbelor.yaguarete.domain.checks.Checkbook;
import com.fenbelor.yaguarete.domain.checks.CheckbookActivationResponse;
import com.fenbelor.yaguarete.domain.checks.CheckbookList;
import com.fenbelor.yaguarete.domain.checks.CheckbookRequestTransactionToken;
import com.fenbelor.yaguarete.domain.checks.CheckbookType;
import com.fenbelor.yaguarete.domain.checks.CheckbookTypeList;
import com.fenbelor.yaguarete.domain.checks.ChecksInfo;
import com.fenbelor.yaguarete.domain.checks.OrderedChecksCount;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the paths of checkbooks (list, types, their
 * checks, orders and activation) and of single checks; the rest of the area is in CheckDirections
 * and CheckMovements.
 */
final class CheckPaths {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyyMMdd HHmmss");

    private static final String ORDERED = "SOLICITADA";
    private static final String DELIVERED = "ENTREGADA";
    private static final String ACTIVATED = "ACTIVADA";

    private CheckPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/info/checkbook_types", call -> {
            CheckbookTypeList types = new CheckbookTypeList();
            call.bank().filter("checkbookTypes", t -> true).forEach(t -> {
                CheckbookType type = new CheckbookType();
                type.setCode(text(t, "code"));
                type.setDescription(text(t, "description"));
                type.setFixedPages(text(t, "fixedPages"));
                types.add(type);
            });
            return Call.xml(types);
        });
        stub.on("/serv/checkbooks", CheckPaths::checkbooks);
        stub.on("/serv/checkbook_checks", CheckPaths::checkbookChecks);
        stub.on("/serv/ordered_checkbooks_count", call -> {
            OrderedChecksCount count = new OrderedChecksCount();
            count.setCount((int) call.bank().owned("checkbooks", call.user()).stream()
                    .filter(c -> ORDERED.equals(text(c, "status"))).count());
            return Call.xml(count);
        });
        stub.on("/serv/order_checkbook", CheckPaths::order);
        stub.on("/serv/checkbook/activation", CheckPaths::activation);
        stub.on("/serv/check_info", call -> {
            JsonObject account = call.bank().account(call.user(), call.param("accountNumber"));
            Check check = check(call.bank(), account, number(call.required("checkNumber")));
            return Call.xml(check == null ? new Check() : check);
        });
        CheckDirections.register(stub);
        CheckMovements.register(stub);
    }

    /** The checkbooks of one of the customer's accounts, with the count of their checks by status. */
    private static String checkbooks(Call call) throws BackendFault {
        Bank bank = call.bank();
        String number = text(bank.account(call.user(), call.param("accountNumber")), "number");
        CheckbookList list = new CheckbookList();
        for (JsonObject data : bank.filter("checkbooks", c -> number.equals(text(c, "account")))) {
            Checkbook checkbook = new Checkbook();
            checkbook.setOrderedDate(Products.date(text(data, "orderedDate")));
            checkbook.setStatus(text(data, "status"));
            checkbook.setTypeDescription(text(bank.find("checkbookTypes", "code", text(data, "type")), "description"));
            checkbook.setInitialCheckNumber(text(data, "initialCheckNumber"));
            checkbook.setFinalCheckNumber(text(data, "finalCheckNumber"));
            long first = number(text(data, "initialCheckNumber"));
            long last = number(text(data, "finalCheckNumber"));
            ChecksInfo info = new ChecksInfo();
            info.setRequested((int) (last - first + 1));
            info.setDelivered(ORDERED.equals(text(data, "status")) ? 0 : info.getRequested());
            info.setPaid(count(bank, number, first, last, "PAGADO"));
            info.setCanceled(count(bank, number, first, last, "ANULADO"));
            info.setStopPaymentOrdered(count(bank, number, first, last, "NO_PAGAR"));
            info.setCertified(count(bank, number, first, last, "CERTIFICADO"));
            checkbook.setChecksInfo(info);
            list.add(checkbook);
        }
        return Call.xml(list);
    }

    private static int count(Bank bank, String account, long first, long last, String status) {
        return bank.filter("checks", c -> account.equals(text(c, "account")) && status.equals(text(c, "status"))
                && number(text(c, "number")) >= first && number(text(c, "number")) <= last).size();
    }

    /** The checks of the account's delivered checkbooks whose numbers fall in the range asked for. */
    private static String checkbookChecks(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject account = bank.account(call.user(), call.param("accountNumber"));
        long from = number(call.required("initialCheckNumber"));
        long to = number(call.required("finalCheckNumber"));
        CheckList list = new CheckList();
        for (JsonObject checkbook : delivered(bank, account)) {
            long first = Math.max(from, number(text(checkbook, "initialCheckNumber")));
            long last = Math.min(to, number(text(checkbook, "finalCheckNumber")));
            for (long n = first; n <= last; n++) {
                list.add(check(bank, account, n));
            }
        }
        if (list.isEmpty()) {
            throw BackendFault.invalid("No hay cheques de la cuenta entre " + from + " y " + to);
        }
        return Call.xml(list);
    }

    private static List<JsonObject> delivered(Bank bank, JsonObject account) {
        return bank.filter("checkbooks", c -> text(account, "number").equals(text(c, "account"))
                && !ORDERED.equals(text(c, "status")));
    }

    /**
     * The check of this number of the account: as the bank recorded it, or still unused when it
     * belongs to one of the account's delivered checkbooks; null when the account has no such check.
     */
    static Check check(Bank bank, JsonObject account, long number) {
        Check check = new Check();
        check.setCurrency(Products.currency(bank, text(account, "currency")));
        for (JsonObject data : bank.filter("checks", c -> text(account, "number").equals(text(c, "account")))) {
            if (number(text(data, "number")) == number) {
                check.setCheckNumber(text(data, "number"));
                check.setStatus(text(data, "status"));
                check.setPaymentDate(Products.date(text(data, "date")));
                check.setLastStatusChangeDateTime(dateTime(text(data, "statusChanged")));
                check.setAmmount(money(data, "amount").floatValue());
                check.setPayee(text(data, "payee"));
                check.setTransactionDescription(text(data, "description"));
                check.setBranchName(text(bank.find("branches", "number", text(data, "branch")), "name"));
                return check;
            }
        }
        for (JsonObject checkbook : delivered(bank, account)) {
            String initial = text(checkbook, "initialCheckNumber");
            if (number >= number(initial) && number <= number(text(checkbook, "finalCheckNumber"))) {
                check.setCheckNumber(String.format("%0" + initial.length() + "d", number));
                check.setStatus("DISPONIBLE");
                return check;
            }
        }
        return null;
    }

    /**
     * An order of checkbooks: the first call keeps it and answers its token and charge; the call
     * with txToken and txPin carries it out (as does /serv/commit_transaction with the token).
     */
    private static String order(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject account = bank.account(user, call.param("accountNumber"));
        JsonObject type = bank.find("checkbookTypes", "code", call.required("checkbookType"));
        if (type == null) {
            throw BackendFault.invalid("Tipo de chequera no valido: " + call.param("checkbookType"));
        }
        String branch = call.required("retentionBranch");
        if (bank.find("branches", "number", branch) == null) {
            throw BackendFault.invalid("Sucursal no valida: " + branch);
        }
        int quantity = positive(call, "quantity");
        int sheets = positive(call, "numberOfSheets");
        BigDecimal charge = money(type, "sheetPrice").multiply(BigDecimal.valueOf((long) quantity * sheets));
        CheckbookRequestTransactionToken token = new CheckbookRequestTransactionToken();
        token.setQuantity(quantity);
        token.setCheckbookType(Integer.parseInt(text(type, "code")));
        token.setAccountNumber(text(account, "number"));
        token.setCurrencyCode(text(account, "currency"));
        token.setNumberOfSheets(sheets);
        token.setRetentionBranch(Integer.valueOf(branch));
        token.setCheckOrderType(call.param("orderType"));
        token.setHomeAddress(call.param("homeAddress"));
        token.setCheckbookCharge(charge);
        if (call.param("txToken") != null) {
            bank.operations().commit(user, call.param("txToken"), call.param("txPin"));
            token.setTokenCode(call.param("txToken"));
            return Call.xml(token);
        }
        token.setTokenCode(bank.operations().keep(user, () -> {
            bank.move(account, null, charge, "Pedido de " + quantity + " chequera(s)");
            long next = bank.filter("checkbooks", c -> text(account, "number").equals(text(c, "account"))).stream()
                    .mapToLong(c -> number(text(c, "finalCheckNumber"))).max().orElse(0) + 1;
            for (int i = 0; i < quantity; i++, next += sheets) {
                JsonObject checkbook = new JsonObject();
                checkbook.addProperty("id", bank.next("CB"));
                checkbook.addProperty("owner", text(user, "id"));
                checkbook.addProperty("account", text(account, "number"));
                checkbook.addProperty("type", text(type, "code"));
                checkbook.addProperty("orderedDate", Bank.today());
                checkbook.addProperty("status", ORDERED);
                checkbook.addProperty("initialCheckNumber", String.format("%07d", next));
                checkbook.addProperty("finalCheckNumber", String.format("%07d", next + sheets - 1));
                checkbook.addProperty("retentionBranch", branch);
                checkbook.addProperty("homeAddress", call.param("homeAddress"));
                bank.list("checkbooks").add(checkbook);
            }
            return done(bank);
        }));
        return Call.xml(token);
    }

    /**
     * The activation of a delivered checkbook of the account, given by its first and last
     * numbers: kept on the first call, carried out on the call with tx_token and tx_pin.
     */
    private static String activation(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject account = bank.account(user, call.param("account_number"));
        long first = number(call.required("initial_number"));
        long last = number(call.required("final_number"));
        JsonObject checkbook = bank.filter("checkbooks", c -> text(account, "number").equals(text(c, "account"))
                && number(text(c, "initialCheckNumber")) == first && number(text(c, "finalCheckNumber")) == last)
                .stream().findFirst().orElseThrow(() -> BackendFault.invalid("La cuenta no tiene la chequera " + first + "-" + last));
        CheckbookActivationResponse response = new CheckbookActivationResponse();
        response.setAccountNumber(text(account, "number"));
        response.setCurrencyCode(text(account, "currency"));
        response.setInitialNumber((int) first);
        response.setFinalNumber((int) last);
        if (call.param("tx_token") != null) {
            bank.operations().commit(user, call.param("tx_token"), call.param("tx_pin"));
            response.setTokenCode(call.param("tx_token"));
            return Call.xml(response);
        }
        if (!DELIVERED.equals(text(checkbook, "status"))) {
            throw BackendFault.invalid("La chequera " + first + "-" + last + " no puede activarse: " + text(checkbook, "status"));
        }
        response.setTokenCode(bank.operations().keep(user, () -> {
            checkbook.addProperty("status", ACTIVATED);
            return done(bank);
        }));
        return Call.xml(response);
    }

    /** The answer of a committed operation of this area. */
    static TransactionResult done(Bank bank) {
        TransactionResult result = new TransactionResult();
        result.setTxId(bank.next("TX"));
        result.setOperationNumber(Long.valueOf(result.getTxId().substring(2)));
        return result;
    }

    private static int positive(Call call, String name) throws BackendFault {
        int value = (int) number(call.required(name));
        if (value <= 0) {
            throw BackendFault.invalid("Valor no valido para " + name + ": " + value);
        }
        return value;
    }

    static long number(String digits) {
        try {
            return Long.parseLong(digits.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static ZonedDateTime dateTime(String yyyyMMddHHmmss) {
        return yyyyMMddHHmmss == null ? null : LocalDateTime.parse(yyyyMMddHHmmss, DATE_TIME).atZone(ZoneOffset.UTC);
    }
}
