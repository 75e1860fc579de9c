package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.account.AccountMovement;
import com.fenbelor.yaguarete.domain.account.AccountMovementList;
import com.fenbelor.yaguarete.domain.account.DigitalStatement;
import com.fenbelor.yaguarete.domain.account.HistBalanceDataPoint;
import com.fenbelor.yaguarete.domain.account.HistBalanceDataPointList;
import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.domain.card.AccountList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the bank's backend server: the paths of accounts: detail, lists,
 * movements, balances, extract dates and the digital statement; the paths of statements,
 * receipts, cardless operations, semestral extracts, resources and attachments are registered
 * from their own classes.
 */
final class AccountPaths {

    private AccountPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/account_detail", AccountPaths::detail);
        stub.on("/serv/account_movements", AccountPaths::movements);
        stub.on("/serv/hist_account_balances", AccountPaths::balances);
        stub.on("/serv/accounts/extracts", AccountPaths::extractDates);
        stub.on("/serv/accounts", call -> list(call, a -> true));
        stub.on("/serv/account_debit", call -> {
            call.required("operationTransactionType");
            return list(call, a -> money(a, "balance").add(money(a, "overdraftLine")).signum() > 0);
        });
        stub.on("/serv/credit_accounts", call -> {
            call.required("operationTransactionType");
            return list(call, a -> true);
        });
        stub.on("/serv/request_digital_statement", AccountPaths::digitalStatement);
        AccountDeposits.register(stub);
        AccountDocuments.register(stub);
        AccountCardless.register(stub);
        AccountAttachments.register(stub);
    }

    /** The account with its branch, holder, digital statement and cardless service. */
    static Account account(Bank bank, JsonObject customer, JsonObject data) {
        Account account = Products.account(bank, data);
        Branch branch = new Branch();
        branch.setBranchNumber(Integer.valueOf(text(customer, "branch")));
        branch.setName(text(bank.find("branches", "number", text(customer, "branch")), "name"));
        account.setBranch(branch);
        account.setOwners(new ArrayList<>(List.of(text(customer, customer.has("companyName") ? "companyName" : "fullName"))));
        account.setOwnershipType("INDIVIDUAL");
        JsonObject digital = bank.find("digitalStatements", "account", text(data, "number"));
        account.setPrintStatement(digital == null ? "S" : "N");
        account.setStatementDeliveryAddress(digital == null ? null : text(digital, "email"));
        JsonObject cardless = bank.find("cardlessServices", "account", text(data, "number"));
        account.setCardlessServiceStatus(cardless == null ? "UNSUBSCRIBED" : text(cardless, "status"));
        account.setLinkedCellphoneNumber(cardless == null ? null : text(cardless, "phone"));
        return account;
    }

    private static String detail(Call call) throws BackendFault {
        JsonObject user = call.user();
        return Call.xml(account(call.bank(), user, call.bank().account(user, call.required("accountNumber"))));
    }


    /** The movements of the account, oldest first. */
    static List<JsonObject> movements(JsonObject account) {
        List<JsonObject> movements = new ArrayList<>();
        if (account.has("movements")) {
            for (JsonElement movement : account.getAsJsonArray("movements")) {
                movements.add(movement.getAsJsonObject());
            }
        }
        return movements;
    }

    /** The movements of the account from one date to the other (either may be null), oldest first. */
    static List<JsonObject> between(JsonObject account, LocalDate from, LocalDate to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject movement : movements(account)) {
            LocalDate day = LocalDate.parse(text(movement, "date"), Bank.DATE);
            if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                found.add(movement);
            }
        }
        return found;
    }

    /** The balance of the account at the end of the day: today's less the movements after it. */
    static BigDecimal balanceAt(JsonObject account, LocalDate day) {
        BigDecimal balance = money(account, "balance");
        for (JsonObject movement : between(account, day.plusDays(1), null)) {
            balance = balance.subtract(money(movement, "amount"));
        }
        return balance;
    }

    /** The movement of the customer's accounts with this id, and its account; otherwise refused. */
    static JsonObject[] movement(Bank bank, JsonObject customer, String id) throws BackendFault {
        for (JsonObject account : bank.owned("accounts", customer)) {
            for (JsonObject movement : movements(account)) {
                if (text(movement, "id").equals(id)) {
                    return new JsonObject[] {account, movement};
                }
            }
        }
        throw BackendFault.invalid("El movimiento " + id + " no existe");
    }

    static AccountMovement movement(JsonObject account, JsonObject data, int sequence) {
        AccountMovement movement = new AccountMovement();
        BigDecimal amount = money(data, "amount");
        movement.setMovementId(text(data, "id"));
        movement.setDocumentNumber(text(data, "id"));
        movement.setMovementDate(Products.date(text(data, "date")));
        movement.setConfirmationDate(Products.date(text(data, "date")));
        movement.setInsertionDate(Products.date(text(data, "date")));
        movement.setDescription(text(data, "concept"));
        movement.setMovementType(amount.signum() < 0 ? "D" : "C");
        movement.setAmount(amount.abs());
        movement.setAccountBalance(text(data, "balance"));
        movement.setSequenceNumber(String.valueOf(sequence));
        movement.setEsReversado("N");
        return movement;
    }

    /** The account's movements between the dates asked, filtered as asked, newest first, one page. */
    private static String movements(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        LocalDate from = call.date("initialDateFilter");
        LocalDate to = call.date("endDateFilter");
        Call.range(from, to);
        String text = call.param("movementDescriptionFilter");
        String type = call.param("operationTypeFilter");
        BigDecimal min = call.param("minAmountFilter") == null ? null : call.amount("minAmountFilter");
        BigDecimal max = call.param("maxAmountFilter") == null ? null : call.amount("maxAmountFilter");
        List<JsonObject> all = movements(account);
        List<AccountMovement> found = new ArrayList<>();
        for (JsonObject data : between(account, from, to)) {
            AccountMovement movement = movement(account, data, all.indexOf(data) + 1);
            if ((text == null || movement.getDescription().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))
                    && (type == null || type.equals(movement.getMovementType()))
                    && (min == null || movement.getAmount().compareTo(min) >= 0)
                    && (max == null || movement.getAmount().compareTo(max) <= 0)) {
                found.add(0, movement);
            }
        }
        int size = Integer.parseInt(call.param("pageSize", String.valueOf(Math.max(found.size(), 1))));
        int page = Integer.parseInt(call.param("pageNumber", "1"));
        AccountMovementList list = new AccountMovementList();
        list.setTotalMovements(found.size());
        list.setMovements(new ArrayList<>(found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size()))));
        list.setCacheKey(call.param("cacheKey", call.bank().next("MC")));
        return Call.xml(list);
    }

    /** One point a day for the days asked, up to today: the day's closing balance and the running average. */
    private static String balances(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        int days = Integer.parseInt(call.param("days", "30"));
        if (days < 1) {
            throw BackendFault.invalid("Cantidad de dias no valida: " + days);
        }
        HistBalanceDataPointList list = new HistBalanceDataPointList();
        LocalDate today = LocalDate.now();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 1; i <= days; i++) {
            LocalDate day = today.minusDays(days - i);
            BigDecimal balance = balanceAt(account, day);
            total = total.add(balance);
            HistBalanceDataPoint point = new HistBalanceDataPoint();
            point.setNumber(i);
            point.setDate(Products.date(day.format(Bank.DATE)));
            point.setBalance(balance.doubleValue());
            point.setAverageBalance(total.doubleValue() / i);
            point.setCurrency(Products.currency(call.bank(), text(account, "currency")));
            list.add(point);
        }
        return Call.xml(list);
    }

    /**
     * The closing dates (month ends) of the closed months in which the account has movements,
     * newest first, as the entries of the AccountDateList its caller reads.
     */
    private static String extractDates(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        List<String> dates = new ArrayList<>();
        for (JsonObject movement : movements(account)) {
            LocalDate day = LocalDate.parse(text(movement, "date"), Bank.DATE);
            String closing = day.withDayOfMonth(day.lengthOfMonth()).format(Bank.DATE);
            if (day.isBefore(month) && !dates.contains(closing)) {
                dates.add(closing);
            }
        }
        dates.sort(Collections.reverseOrder());
        StringBuilder list = new StringBuilder("<list>");
        dates.forEach(d -> list.append("<string>").append(d).append("</string>"));
        return list.append("</list>").toString();
    }

    /** The customer's accounts that pass the test, in the currency asked if one is. */
    private static String list(Call call, Predicate<JsonObject> test) throws BackendFault {
        JsonObject user = call.user();
        String currency = call.param("operationCurrencyCode");
        AccountList list = new AccountList();
        for (JsonObject data : call.bank().owned("accounts", user)) {
            if (test.test(data) && (currency == null || currency.equals(text(data, "currency")))) {
                list.add(account(call.bank(), user, data));
            }
        }
        return Call.xml(list);
    }

    /**
     * Asks for the statements of an account by e-mail: mode C keeps the request (the account then
     * shows the address and no printed statement); any other mode answers what would be kept.
     */
    private static String digitalStatement(Call call) throws BackendFault {
        JsonObject user = call.user();
        Bank bank = call.bank();
        JsonObject account = bank.account(user, call.required("accountNumber"));
        String email = call.param("email", text(user, "email"));
        String address = call.param("notificationAddress", email);
        if ("C".equals(call.required("mode"))) {
            JsonObject digital = bank.find("digitalStatements", "account", text(account, "number"));
            if (digital == null) {
                digital = new JsonObject();
                digital.addProperty("account", text(account, "number"));
                digital.addProperty("owner", text(user, "id"));
                bank.list("digitalStatements").add(digital);
            }
            digital.addProperty("email", email);
            digital.addProperty("notificationAddress", address);
        }
        DigitalStatement statement = new DigitalStatement();
        statement.setEmail(email);
        statement.setNotificationAddress(address);
        List<Account> accounts = new ArrayList<>();
        for (JsonObject data : bank.owned("digitalStatements", user)) {
            accounts.add(account(bank, user, bank.account(user, text(data, "account"))));
        }
        if (!"C".equals(call.param("mode")) && bank.find("digitalStatements", "account", text(account, "number")) == null) {
            accounts.add(account(bank, user, account));
        }
        statement.setAccounts(accounts);
        return Call.xml(statement);
    }
}
