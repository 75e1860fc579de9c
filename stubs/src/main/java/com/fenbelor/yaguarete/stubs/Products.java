package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.account.AccountType;
import com.fenbelor.yaguarete.domain.card.Card;
import com.fenbelor.yaguarete.domain.common.BalanceSummary;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.domain.loan.Loan;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the bank's backend server: the bank's products as the domain classes
 * their callers read.
 */
public final class Products {

    private static final Map<String, String> TYPES = Map.of("CC", "Cuenta corriente", "AH", "Caja de ahorro",
            "AP", "Deposito a plazo", "AC", "Ahorro programado", "TJ", "Tarjeta de credito", "PT", "Prestamo", "SG", "Seguro");

    private Products() {
    }

    public static Currency currency(Bank bank, String code) {
        Currency currency = new Currency();
        currency.setCode(code);
        currency.setDescription(text(bank.find("currencies", "code", code), "description"));
        return currency;
    }

    public static AccountType type(String code) {
        AccountType type = new AccountType();
        type.setCode(code);
        type.setDescription(TYPES.get(code));
        return type;
    }

    /** A yyyyMMdd date of the data as the backend's dates are read. */
    public static ZonedDateTime date(String yyyyMMdd) {
        return yyyyMMdd == null ? null : LocalDate.parse(yyyyMMdd, Bank.DATE).atStartOfDay(ZoneOffset.UTC);
    }

    public static Account account(Bank bank, JsonObject data) {
        Account account = new Account();
        account.setAccountNumber(text(data, "number"));
        account.setAccountType(type(text(data, "type")));
        account.setDesignation(text(data, "designation"));
        account.setCurrency(currency(bank, text(data, "currency")));
        account.setCurrentBalance(money(data, "balance"));
        account.setAvailableBalance(money(data, "balance").add(money(data, "overdraftLine")));
        account.setOverdraftLine(money(data, "overdraftLine"));
        account.setOpeningDate(date(text(data, "openingDate")));
        return account;
    }

    public static Card card(Bank bank, JsonObject data) {
        Card card = new Card();
        card.setCardNumber(text(data, "number"));
        card.setAccountNumber(text(data, "account"));
        card.setAccountType(type("TJ"));
        card.setDesignation(text(data, "designation"));
        card.setCurrency(currency(bank, text(data, "currency")));
        card.setCreditLine(money(data, "limit"));
        card.setTotalDebt(money(data, "debt"));
        card.setAvailableBalance(money(data, "limit").subtract(money(data, "debt")));
        card.setNextClosingDate(date(text(data, "nextClosingDate")));
        card.setNextExpirationDate(date(text(data, "nextExpirationDate")));
        return card;
    }

    public static Loan loan(Bank bank, JsonObject data) {
        Loan loan = new Loan();
        loan.setAccountNumber(text(data, "number"));
        loan.setAccountType(type("PT"));
        loan.setDesignation(text(data, "designation"));
        loan.setCurrency(currency(bank, text(data, "currency")));
        loan.setLoanAmount(money(data, "amount"));
        loan.setLoanBalance(money(data, "balance"));
        loan.setTotalBalance(money(data, "balance"));
        loan.setRate(text(data, "rate"));
        loan.setOpeningDate(date(text(data, "openingDate")));
        return loan;
    }

    /** A document as the Resource its callers read, its content given in base64. */
    public static Resource document(String prefix, String contentType, String type, String base64) {
        Resource resource = new Resource();
        resource.setFileData(base64);
        resource.setContentType(contentType);
        resource.setResourceType(type);
        resource.setFileNamePrefix(prefix);
        return resource;
    }

    /** Text rows as a CSV document. */
    public static Resource csv(String prefix, List<String> rows) {
        return document(prefix, "text/csv", "CSV", base64(rows));
    }

    /** Text rows joined by line breaks, in base64. */
    public static String base64(List<String> rows) {
        return Base64.getEncoder().encodeToString(String.join("\n", rows).getBytes(StandardCharsets.UTF_8));
    }

    /** The total of the products by currency, as the summaries of the global position show it. */
    public static <T> List<BalanceSummary> totals(Bank bank, List<JsonObject> products, String currencyField,
            Function<JsonObject, BigDecimal> amount) {
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (JsonObject product : products) {
            totals.merge(text(product, currencyField), amount.apply(product), BigDecimal::add);
        }
        List<BalanceSummary> summaries = new ArrayList<>();
        totals.forEach((code, total) -> {
            BalanceSummary summary = new BalanceSummary();
            summary.setCurrency(currency(bank, code));
            summary.setBalance(total);
            summaries.add(summary);
        });
        return summaries;
    }
}
