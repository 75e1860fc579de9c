/*
 * Registers the session handlers on the given server object. login finds the customer by document
 * and accepts the password either as stored or as the md5 hex of its sha1 hex. It opens a token
 * through Bank and overwrites lastAccess only after reading it, so the answer reports the previous
 * access. The other handlers read the logged-in customer through call.user() and build the global
 * position, credit line and conditions from that customer's account, card and loan records; logout
 * closes the call's token.
 */
package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.account.CheckingAccountsSummary;
import com.fenbelor.yaguarete.domain.account.Condition;
import com.fenbelor.yaguarete.domain.account.ConditionsList;
import com.fenbelor.yaguarete.domain.account.SavingAccountsSummary;
import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.domain.card.Card;
import com.fenbelor.yaguarete.domain.card.CardsSummary;
import com.fenbelor.yaguarete.domain.creditLine.CreditLine;
import com.fenbelor.yaguarete.domain.globalPosition.GlobalPosition;
import com.fenbelor.yaguarete.domain.loan.Loan;
import com.fenbelor.yaguarete.domain.loan.LoansSummary;
import com.fenbelor.yaguarete.domain.login.Login;
import com.fenbelor.yaguarete.domain.login.LoginInfo;
import com.fenbelor.yaguarete.domain.login.Manager;
import com.fenbelor.yaguarete.domain.login.UserInfo;
import com.fenbelor.yaguarete.domain.security.AuthorizationToken;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Part of the stand-in for the bank's backend server: the paths of log-in, log-out, public key,
 * conditions, authorization token, global position, credit line and popup configuration.
 */
final class SessionPaths {

    private static final DateTimeFormatter ACCESS = DateTimeFormatter.ofPattern("yyyyMMdd HHmmss");
    /** The last access as LoginInfo reads it. */
    private static final DateTimeFormatter LOGIN_INFO = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private SessionPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/auth/public-key", call -> string(text(call.bank().object("publicKey").getAsJsonObject(), "value")));
        stub.on("/auth/login", SessionPaths::login);
        stub.on("/auth/accept_conditions", call -> {
            call.user().addProperty("conditionsAccepted", true);
            return string("OK");
        });
        stub.on("/auth/logout", call -> {
            call.user();
            call.bank().close(call.token());
            return string("OK");
        });
        stub.on("/security/authorization_token", call -> {
            JsonObject user = call.user();
            AuthorizationToken token = new AuthorizationToken();
            token.setValue(DigestUtils.sha256Hex(call.required("clientId") + "|" + call.required("redirectURI") + "|"
                    + text(user, "id") + "|" + call.bank().next("AT")));
            return Call.xml(token);
        });
        stub.on("/serv/global_position", SessionPaths::globalPosition);
        stub.on("/serv/get_conditions", SessionPaths::conditions);
        stub.on("/serv/get_credit_lines", call -> {
            JsonObject user = call.user();
            List<JsonObject> cards = call.bank().owned("cards", user);
            CreditLine line = new CreditLine();
            line.setCurrency(Products.currency(call.bank(), "PYG"));
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal used = BigDecimal.ZERO;
            for (JsonObject card : cards) {
                amount = amount.add(money(card, "limit"));
                used = used.add(money(card, "debt"));
            }
            line.setAmount(amount);
            line.setUsedAmount(used);
            line.setAvailableAmount(amount.subtract(used));
            return Call.xml(line);
        });
        stub.on("/serv/get_config_popup", call -> string(String.valueOf(call.user().has("hidePopup")
                && call.user().get("hidePopup").getAsBoolean())));
        stub.on("/serv/config_popup", call -> {
            call.user().addProperty("hidePopup", Boolean.parseBoolean(call.param("hidePopup")));
            return string("OK");
        });
    }

    /** A StringBean answer: the value as the text of the string element. */
    static String string(String value) {
        return "<string>" + StringEscapeUtils.escapeXml10(value) + "</string>";
    }

    /** The password posted is the plain one, or its md5 of sha1 when the caller hashes it. */
    private static String login(Call call) throws BackendFault {
        JsonObject customer = call.bank().find("customers", "document", call.required("authData"));
        String posted = call.required("authPassword");
        String password = text(customer, "password");
        if (customer == null || !(posted.equals(password) || posted.equals(DigestUtils.md5Hex(DigestUtils.sha1Hex(password))))) {
            throw new BackendFault(401, "A1001", "Usuario o contrasena incorrectos");
        }
        Login login = new Login();
        login.setAccessToken(call.bank().open(customer));
        LocalDateTime lastAccess = LocalDateTime.parse(text(customer, "lastAccess"), ACCESS);
        login.setLastAccess(lastAccess.atZone(ZoneOffset.UTC));
        login.setFirstLogin(customer.get("firstLogin").getAsBoolean());
        login.setConditionsAccepted(customer.get("conditionsAccepted").getAsBoolean());
        login.setTransactionalKeyStatus("ACTIVE");
        UserInfo info = new UserInfo();
        info.setFullName(text(customer, "fullName"));
        info.setEmail(text(customer, "email"));
        info.setIsVip(false);
        info.setProfile(text(customer, "profile"));
        info.setClientCode(text(customer, "clientCode"));
        info.setCompanyName(text(customer, "companyName"));
        info.setAuthorizer(customer.has("authorizer"));
        Manager manager = new Manager();
        manager.setName("Ejecutivo de cuentas");
        manager.setEmail("ejecutivo@example.com");
        manager.setPhoneNumber("021000000");
        info.setManager(manager);
        JsonObject branchData = call.bank().find("branches", "number", text(customer, "branch"));
        Branch branch = new Branch();
        branch.setBranchNumber(Integer.valueOf(text(customer, "branch")));
        branch.setName(text(branchData, "name"));
        info.setDefaultBranch(branch);
        login.setUserInfo(info);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setLastLoginDateTime(lastAccess.format(LOGIN_INFO));
        loginInfo.setLastLoginChannel("WEB");
        loginInfo.setIsTimeSync(true);
        login.setLoginInfo(loginInfo);
        customer.addProperty("lastAccess", LocalDateTime.now(ZoneOffset.UTC).format(ACCESS));
        return Call.xml(login);
    }

    /** The customer's products with their balances; accountType filters to one kind. */
    private static String globalPosition(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String kind = call.param("accountType");
        GlobalPosition position = new GlobalPosition();
        List<JsonObject> accounts = bank.owned("accounts", user);
        if (kind == null || "CC".equals(kind)) {
            List<JsonObject> checking = kinds(accounts, "CC");
            CheckingAccountsSummary summary = new CheckingAccountsSummary();
            summary.setAccounts(accounts(bank, checking));
            summary.setBalanceSummary(Products.totals(bank, checking, "currency", a -> money(a, "balance")));
            position.setCheckingAccountsSummary(summary);
        }
        if (kind == null || "AH".equals(kind)) {
            List<JsonObject> saving = kinds(accounts, "AH");
            SavingAccountsSummary summary = new SavingAccountsSummary();
            summary.setAccounts(accounts(bank, saving));
            summary.setBalanceSummary(Products.totals(bank, saving, "currency", a -> money(a, "balance")));
            position.setSavingAccountsSummary(summary);
        }
        List<JsonObject> cardData = bank.owned("cards", user);
        if (kind == null || "TJ".equals(kind)) {
            List<Card> cards = new ArrayList<>();
            cardData.forEach(c -> cards.add(Products.card(bank, c)));
            CardsSummary summary = new CardsSummary();
            summary.setCards(cards);
            summary.setDebtsSummary(Products.totals(bank, cardData, "currency", c -> money(c, "debt")));
            summary.setCreditLinesSummary(Products.totals(bank, cardData, "currency", c -> money(c, "limit")));
            position.setCardsSummary(summary);
        }
        position.setHasCards(!cardData.isEmpty());
        List<JsonObject> loanData = bank.owned("loans", user);
        if (kind == null || "PT".equals(kind)) {
            List<Loan> loans = new ArrayList<>();
            loanData.forEach(l -> loans.add(Products.loan(bank, l)));
            LoansSummary summary = new LoansSummary();
            summary.setLoans(loans);
            summary.setBalanceSummary(Products.totals(bank, loanData, "currency", l -> money(l, "balance")));
            position.setLoansSummary(summary);
        }
        position.setInsurancesSummary(LoanInsurances.summary(bank, user, p -> true));
        position.setAvailableAmount(Products.totals(bank, accounts, "currency", a -> money(a, "balance")));
        // a "TJ" answer is the cards' part: their debts are what it finances, a zero in guaranies
        // for a customer without cards
        JsonObject noCard = new JsonObject();
        noCard.addProperty("currency", "PYG");
        position.setFinancedAmount("TJ".equals(kind) ? Products.totals(bank, cardData.isEmpty() ? List.of(noCard) : cardData,
                "currency", c -> money(c, "debt")) : Products.totals(bank, loanData, "currency", l -> money(l, "balance")));
        return Call.xml(position);
    }

    private static List<JsonObject> kinds(List<JsonObject> accounts, String type) {
        List<JsonObject> found = new ArrayList<>();
        accounts.forEach(a -> {
            if (type.equals(text(a, "type"))) {
                found.add(a);
            }
        });
        return found;
    }

    private static List<Account> accounts(Bank bank, List<JsonObject> data) {
        List<Account> accounts = new ArrayList<>();
        data.forEach(a -> accounts.add(Products.account(bank, a)));
        return accounts;
    }

    /** The conditions of one of the customer's accounts (the real number, after the caller's translation). */
    private static String conditions(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        ConditionsList list = new ConditionsList();
        int order = 1;
        for (String field : new String[] {"currency", "overdraftLine", "openingDate", "rate"}) {
            if (account.has(field)) {
                Condition condition = new Condition();
                condition.setOrder(String.valueOf(order++));
                condition.setName(field);
                condition.setValue(text(account, field));
                condition.setType("TEXT");
                list.add(condition);
            }
        }
        return Call.xml(list);
    }
}
