package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.Condition;
import com.fenbelor.yaguarete.domain.card.ActiveCreditCardsResponse;
import com.fenbelor.yaguarete.domain.card.AdvancedPaymentTransactionToken;
import com.fenbelor.yaguarete.domain.card.AdvancementFeeRate;
import com.fenbelor.yaguarete.domain.card.AdvancementFeeRateList;
import com.fenbelor.yaguarete.domain.card.Card;
import com.fenbelor.yaguarete.domain.card.CardAdditional;
import com.fenbelor.yaguarete.domain.card.CardAdditionalsList;
import com.fenbelor.yaguarete.domain.card.CardAvailableStatement;
import com.fenbelor.yaguarete.domain.card.CardBagPointsCard;
import com.fenbelor.yaguarete.domain.card.CardBagPointsList;
import com.fenbelor.yaguarete.domain.card.CardCancelList;
import com.fenbelor.yaguarete.domain.card.CardDetailStatement;
import com.fenbelor.yaguarete.domain.card.CardDetailStatementTransaction;
import com.fenbelor.yaguarete.domain.card.CardPointsBag;
import com.fenbelor.yaguarete.domain.card.CardRequestTransactionToken;
import com.fenbelor.yaguarete.domain.card.CardStatement;
import com.fenbelor.yaguarete.domain.card.CardTransaction;
import com.fenbelor.yaguarete.domain.card.CardTransactionToken;
import com.fenbelor.yaguarete.domain.card.CreditCardOfferResume;
import com.fenbelor.yaguarete.domain.loan.CodeDescription;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: the paths of cards: statements of a closing
 * or the current period, closing dates, additionals, detail, movements, points, cancelled cards
 * and their closed statements, statement documents, payments and advanced payments (kept until
 * their commit), requests, the credit card offer and its activation.
 */
final class CardPaths {

    /** The end of the current period, after every date. */
    private static final String CURRENT = "99999999";

    private CardPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/card_statement", call -> Call.xml(statement(call, card(call))));
        stub.on("/serv/card_closing_dates", call -> {
            CardLists.Dates dates = new CardLists.Dates();
            dates.dates.addAll(closings(call, card(call)));
            return Call.xml(dates);
        });
        stub.on("/serv/card_additionals", call -> Call.xml(additionals(card(call))));
        stub.on("/serv/card_detail", CardPaths::detail);
        stub.on("/serv/cards/movements", CardPaths::movements);
        stub.on("/serv/card/points_bags", CardPaths::points);
        stub.on("/serv/card/cancel/list", CardPaths::cancelled);
        stub.on("/serv/card_statement_resource", call -> {
            JsonObject card = card(call);
            return Call.xml(document(card, call.param("closingDate")));
        });
        stub.on("/serv/card/closed_extract_available", call -> Call.xml(extracts(call, card(call))));
        stub.on("/serv/card/closed_extract_available_cancel", call -> Call.xml(extracts(call,
                call.bank().product("cancelledCards", call.user(), call.required("cardNumber")))));
        stub.on("/serv/card/closed_extract", CardPaths::closedExtract);
        stub.on("/serv/card_payment", CardPaths::payment);
        stub.on("/serv/advanced_payment_fee_amount", call -> Call.xml(feeRates(call.bank(), card(call))));
        stub.on("/serv/advanced_payment", CardPaths::advancedPayment);
        stub.on("/serv/card_request", CardPaths::request);
        stub.on("/serv/card/offerResume", CardPaths::offer);
        stub.on("/serv/card/activeCreditCards", CardPaths::activate);
    }

    private static JsonObject card(Call call) throws BackendFault {
        return call.bank().product("cards", call.user(), call.required("cardNumber"));
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static String plain(BigDecimal amount) {
        return amount.toPlainString();
    }

    private static String last4(JsonObject card) {
        String number = text(card, "number");
        return number.substring(number.length() - 4);
    }

    /** The card's closing dates, oldest first. */
    private static List<String> closingDates(JsonObject card) {
        List<String> dates = new ArrayList<>();
        array(card, "closingDates").forEach(d -> dates.add(d.getAsString()));
        dates.sort(null);
        return dates;
    }

    /** The closing dates, latest first, of the year asked for (closingYear) and as many as asked (size). */
    private static List<String> closings(Call call, JsonObject card) throws BackendFault {
        List<String> dates = closingDates(card);
        Collections.reverse(dates);
        String year = call.param("closingYear");
        if (year != null) {
            dates.removeIf(d -> !d.startsWith(year));
        }
        String size = call.param("size");
        if (size != null && !size.matches("\\d+")) {
            throw BackendFault.invalid("Cantidad no valida: " + size);
        }
        return size == null ? dates : dates.subList(0, Math.min(Integer.parseInt(size), dates.size()));
    }

    /** The dates (from, to] of the statement closed on closingDate, or of the current one when null. */
    private static String[] period(JsonObject card, String closingDate) throws BackendFault {
        List<String> dates = closingDates(card);
        if (closingDate == null) {
            return new String[] {dates.isEmpty() ? "" : dates.get(dates.size() - 1), CURRENT};
        }
        int i = dates.indexOf(closingDate);
        if (i < 0) {
            throw BackendFault.dates("La tarjeta no tiene cierre el " + closingDate);
        }
        return new String[] {i == 0 ? "" : dates.get(i - 1), closingDate};
    }

    private static List<JsonObject> movements(JsonObject holder, String[] period) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(holder, "movements")) {
            String date = text(element.getAsJsonObject(), "date");
            if (date.compareTo(period[0]) > 0 && date.compareTo(period[1]) <= 0) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private static BigDecimal total(List<JsonObject> movements) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject movement : movements) {
            total = total.add(money(movement, "amount"));
        }
        return total;
    }

    /** The card's and its additionals' movements up to the date. */
    private static BigDecimal debtAt(JsonObject card, String date) {
        String[] upTo = {"", date};
        BigDecimal debt = total(movements(card, upTo));
        for (JsonElement additional : array(card, "additionals")) {
            debt = debt.add(total(movements(additional.getAsJsonObject(), upTo)));
        }
        return debt;
    }

    private static BigDecimal minimum(BigDecimal debt) {
        return debt.signum() <= 0 ? BigDecimal.ZERO : debt.divide(BigDecimal.TEN, 0, RoundingMode.HALF_UP);
    }

    private static int coupon(JsonObject movement) {
        String digits = text(movement, "id").replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static List<CardTransaction> transactions(List<JsonObject> movements, String number, boolean closed) {
        List<CardTransaction> transactions = new ArrayList<>();
        for (JsonObject movement : movements) {
            CardTransaction transaction = new CardTransaction();
            transaction.setTransactionStatus(closed ? "PROCESADA" : "PENDIENTE");
            transaction.setOperationDate(Products.date(text(movement, "date")));
            transaction.setProcessDate(Products.date(text(movement, "date")));
            transaction.setCouponNumber(coupon(movement));
            transaction.setDescription(text(movement, "concept"));
            transaction.setAmount(plain(money(movement, "amount")));
            transaction.setCardNumber(number);
            transactions.add(transaction);
        }
        return transactions;
    }

    private static CardAdditionalsList additionals(JsonObject card) {
        CardAdditionalsList list = new CardAdditionalsList();
        for (JsonElement element : array(card, "additionals")) {
            CardAdditional additional = new CardAdditional();
            additional.setCardNumber(text(element.getAsJsonObject(), "number"));
            additional.setClientName(text(element.getAsJsonObject(), "holder"));
            list.add(additional);
        }
        return list;
    }

    /** The statement of the closing asked for (closingDate), or the current one. */
    private static CardStatement statement(Call call, JsonObject card) throws BackendFault {
        String closingDate = call.param("closingDate");
        String[] period = period(card, closingDate);
        boolean closed = closingDate != null;
        BigDecimal limit = money(card, "limit");
        BigDecimal debt = closed ? debtAt(card, closingDate) : money(card, "debt");
        CardStatement statement = new CardStatement();
        statement.setCardNumber(text(card, "number"));
        statement.setClientName(text(call.user(), "fullName"));
        statement.setBrand(text(card, "brand"));
        statement.setCardClass(text(card, "designation"));
        statement.setAfinity(text(card, "afinity"));
        statement.setCurrency(Products.currency(call.bank(), text(card, "currency")));
        statement.setCreditLine(plain(limit));
        statement.setAvailableNormalBuys(plain(limit.subtract(debt)));
        statement.setAvailableShareBuys(plain(limit.subtract(debt)));
        statement.setAvailableCashAdvance(plain(limit.subtract(debt)));
        statement.setDebtNormalBuys(plain(debt));
        statement.setDebtShareBuys("0");
        statement.setTotalDebt(debt);
        statement.setOverdueDebt("0");
        statement.setMinimunPendentPayment(plain(minimum(debt)));
        statement.setMinimunPayment(plain(minimum(debt)));
        statement.setMinimumPaymentDateExpiration(closed ? Products.date(closingDate).plusDays(15)
                : Products.date(text(card, "nextExpirationDate")));
        statement.setNextClosingDate(Products.date(text(card, "nextClosingDate")));
        statement.setCurrentInterest(text(card, "rate"));
        List<JsonObject> own = movements(card, period);
        BigDecimal total = total(own);
        statement.setTransactions(transactions(own, text(card, "number"), closed));
        List<CardTransaction> others = new ArrayList<>();
        for (JsonElement element : array(card, "additionals")) {
            List<JsonObject> theirs = movements(element.getAsJsonObject(), period);
            total = total.add(total(theirs));
            others.addAll(transactions(theirs, text(element.getAsJsonObject(), "number"), closed));
        }
        statement.setAditionalTransactions(others);
        statement.setAdditionals(additionals(card));
        statement.setTotalTransactionsAmount(plain(total));
        return statement;
    }

    /** The statement's movements as a CSV document. */
    private static Resource document(JsonObject card, String closingDate) throws BackendFault {
        String[] period = period(card, closingDate);
        StringBuilder csv = new StringBuilder("tarjeta;fecha;concepto;importe\n");
        List<JsonObject> holders = new ArrayList<>();
        holders.add(card);
        array(card, "additionals").forEach(a -> holders.add(a.getAsJsonObject()));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject holder : holders) {
            for (JsonObject movement : movements(holder, period)) {
                csv.append("****").append(last4(holder)).append(';').append(text(movement, "date")).append(';')
                        .append(text(movement, "concept")).append(';').append(plain(money(movement, "amount"))).append('\n');
                total = total.add(money(movement, "amount"));
            }
        }
        csv.append("total;;;").append(plain(total)).append('\n');
        return Products.document("extracto_" + last4(card) + "_" + (closingDate == null ? Bank.today() : closingDate),
                "text/csv", "CSV", Products.base64(List.of(csv.toString())));
    }

    private static String detail(Call call) throws BackendFault {
        JsonObject card = card(call);
        Card detail = Products.card(call.bank(), card);
        detail.setAfinity(text(card, "afinity"));
        detail.setRate(text(card, "rate"));
        detail.setMinimumPaymentAmount(plain(minimum(money(card, "debt"))));
        detail.setToDateTotalDebt(plain(money(card, "debt")));
        List<String> dates = closingDates(card);
        if (!dates.isEmpty()) {
            String last = dates.get(dates.size() - 1);
            detail.setLastClosingDate(Products.date(last));
            detail.setLastClosingDateTotalDebt(plain(debtAt(card, last)));
        }
        detail.setPoints(points(card, card));
        detail.setGourmetType(false);
        if ("true".equals(call.param("getConditions"))) {
            List<Condition> conditions = new ArrayList<>();
            String[][] values = {{"Linea de credito", plain(money(card, "limit"))}, {"Tasa mensual", text(card, "rate")},
                    {"Moneda", text(card, "currency")}, {"Proximo cierre", text(card, "nextClosingDate")}};
            for (String[] value : values) {
                Condition condition = new Condition();
                condition.setOrder(String.valueOf(conditions.size() + 1));
                condition.setName(value[0]);
                condition.setValue(value[1]);
                condition.setType("TEXT");
                conditions.add(condition);
            }
            detail.setConditions(conditions);
        }
        return Call.xml(detail);
    }

    /** The movements of the card and its additionals in the period of closingDate, or the current one. */
    private static String movements(Call call) throws BackendFault {
        JsonObject user = call.user();
        JsonObject card = call.bank().product("cards", user, call.required("card-number"));
        String[] period = period(card, call.param("closingDate"));
        BigDecimal limit = money(card, "limit");
        BigDecimal debt = money(card, "debt");
        CardDetailStatement statement = detailStatement(card, text(user, "fullName"), period);
        statement.setCardClase(text(card, "designation"));
        statement.setAfinity(text(card, "afinity"));
        CodeDescription currency = new CodeDescription();
        currency.setCode(text(card, "currency"));
        currency.setDescription(Products.currency(call.bank(), text(card, "currency")).getDescription());
        statement.setCurrency(currency);
        statement.setCreditLine(plain(limit));
        statement.setAvailableNormalBuys(plain(limit.subtract(debt)));
        statement.setAvailableShareBuys(plain(limit.subtract(debt)));
        statement.setAvailableCashAdvances(plain(limit.subtract(debt)));
        statement.setDebtNormalBuys(plain(debt));
        statement.setTotalDebt(plain(debt));
        statement.setOverDueDebt("0");
        statement.setMinimunPendentPayment(plain(minimum(debt)));
        statement.setMinimunPaymentDuedate(text(card, "nextExpirationDate"));
        statement.setPastDebt(plain(period[0].isEmpty() ? BigDecimal.ZERO : debtAt(card, period[0])));
        List<CardDetailStatement> additionals = new ArrayList<>();
        for (JsonElement element : array(card, "additionals")) {
            additionals.add(detailStatement(element.getAsJsonObject(), text(element.getAsJsonObject(), "holder"), period));
        }
        statement.setAdditionals(additionals);
        return Call.xml(statement);
    }

    private static CardDetailStatement detailStatement(JsonObject holder, String name, String[] period) {
        CardDetailStatement statement = new CardDetailStatement();
        statement.setCardNumber(text(holder, "number"));
        statement.setClientName(name);
        statement.setMaskedCardNumber("************" + last4(holder));
        List<JsonObject> movements = movements(holder, period);
        List<CardDetailStatementTransaction> transactions = new ArrayList<>();
        for (JsonObject movement : movements) {
            CardDetailStatementTransaction transaction = new CardDetailStatementTransaction();
            transaction.setTransactionStatus(CURRENT.equals(period[1]) ? "PENDIENTE" : "PROCESADA");
            transaction.setOperationDate(Products.date(text(movement, "date")));
            transaction.setProcessDate(Products.date(text(movement, "date")));
            transaction.setCouponNumber(coupon(movement));
            transaction.setDescription(text(movement, "concept"));
            transaction.setAmount(plain(money(movement, "amount")));
            transaction.setCardNumber(text(holder, "number"));
            transactions.add(transaction);
        }
        statement.setTransactions(transactions);
        statement.setTotalTransactionsAmount(plain(total(movements)));
        statement.setHasMore(false);
        return statement;
    }

    /** The points of a holder (the card or one of its additionals): its purchases over the bag's amount per point. */
    private static int points(JsonObject card, JsonObject holder) {
        JsonObject bag = card.getAsJsonObject("pointsBag");
        if (bag == null) {
            return 0;
        }
        BigDecimal purchases = BigDecimal.ZERO;
        for (JsonElement movement : array(holder, "movements")) {
            purchases = purchases.add(money(movement.getAsJsonObject(), "amount").max(BigDecimal.ZERO));
        }
        return purchases.divide(money(bag, "amountPerPoint"), 0, RoundingMode.DOWN).intValue();
    }

    private static String points(Call call) throws BackendFault {
        JsonObject card = card(call);
        CardBagPointsList list = new CardBagPointsList();
        List<CardPointsBag> bags = new ArrayList<>();
        JsonObject data = card.getAsJsonObject("pointsBag");
        if (data != null) {
            List<JsonObject> holders = new ArrayList<>();
            holders.add(card);
            array(card, "additionals").forEach(a -> holders.add(a.getAsJsonObject()));
            List<CardBagPointsCard> cards = new ArrayList<>();
            int total = 0;
            for (JsonObject holder : holders) {
                CardBagPointsCard points = new CardBagPointsCard();
                points.setCardNumber(text(holder, "number"));
                points.setPoints(points(card, holder));
                points.setPointType(text(data, "name"));
                points.setData1(Products.date(text(data, "expires")));
                points.setData2(holder == card ? null : text(holder, "holder"));
                cards.add(points);
                total += points.getPoints();
            }
            CardPointsBag bag = new CardPointsBag();
            bag.setPointsName(text(data, "name"));
            bag.setNumberOfCards(cards.size());
            bag.setCards(cards);
            bag.setPoints(total);
            bags.add(bag);
        }
        list.setCardPointsBag(bags);
        return Call.xml(list);
    }

    /** The customer's cancelled cards held as titular (T) or additional (A). */
    private static String cancelled(Call call) throws BackendFault {
        String relation = call.required("relationType");
        if (!relation.equals("T") && !relation.equals("A")) {
            throw BackendFault.invalid("Tipo de relacion no valido: " + relation);
        }
        CardCancelList list = new CardCancelList();
        for (JsonObject data : call.bank().owned("cancelledCards", call.user())) {
            if (relation.equals(text(data, "relation"))) {
                Card card = Products.card(call.bank(), data);
                card.setData1(text(data, "cancelDate"));
                card.setData2(text(data, "holder"));
                card.setGourmetType(false);
                list.add(card);
            }
        }
        return Call.xml(list);
    }

    /** The closed statements of a card (its account must be the one asked for, when given). */
    private static CardLists.Extracts extracts(Call call, JsonObject card) throws BackendFault {
        String account = call.param("accountNumber");
        if (account != null && !account.equals(text(card, "account"))) {
            throw BackendFault.unknownProduct(account);
        }
        CardLists.Extracts extracts = new CardLists.Extracts();
        for (String date : closings(call, card)) {
            CardAvailableStatement extract = new CardAvailableStatement();
            extract.setCardExtractId("EX" + date);
            extract.setCloseDate(date);
            extracts.extracts.add(extract);
        }
        return extracts;
    }

    /** The document of a closed statement of a card, current or cancelled. */
    private static String closedExtract(Call call) throws BackendFault {
        String number = call.required("cardNumber");
        JsonObject user = call.user();
        List<JsonObject> cards = call.bank().owned("cards", user);
        cards.addAll(call.bank().owned("cancelledCards", user));
        for (JsonObject card : cards) {
            if (number.equals(text(card, "number"))) {
                String id = call.required("cardExtractId");
                if (!id.startsWith("EX") || !closingDates(card).contains(id.substring(2))) {
                    throw BackendFault.invalid("Extracto inexistente: " + id);
                }
                return Call.xml(document(card, id.substring(2)));
            }
        }
        throw BackendFault.unknownProduct(number);
    }

    /** Charges (or with a negative amount, credits) the card: a movement and its debt. */
    private static void post(Bank bank, JsonObject card, BigDecimal amount, String concept) {
        card.addProperty("debt", money(card, "debt").add(amount));
        JsonObject movement = new JsonObject();
        movement.addProperty("id", bank.next("TM"));
        movement.addProperty("date", Bank.today());
        movement.addProperty("concept", concept);
        movement.addProperty("amount", amount);
        if (!card.has("movements")) {
            card.add("movements", new JsonArray());
        }
        card.getAsJsonArray("movements").add(movement);
    }

    private static void covered(JsonObject account, BigDecimal amount) throws BackendFault {
        if (money(account, "balance").compareTo(amount) < 0) {
            throw new BackendFault(409, "A2001", "Saldo insuficiente en la cuenta " + text(account, "number"));
        }
    }

    /** Debits the account with the amount and its charge and lowers the card's debt by the amount. */
    private static TransactionResult pay(Bank bank, JsonObject card, JsonObject account, BigDecimal amount,
            BigDecimal charge, String concept) throws BackendFault {
        bank.move(account, null, amount.add(charge), concept + " tarjeta ****" + last4(card));
        post(bank, card, amount.negate(), concept);
        TransactionResult result = new TransactionResult();
        result.setTxId(bank.next("TX"));
        Map<String, String> data = new HashMap<>();
        data.put("newCardDebt", plain(money(card, "debt")));
        data.put("paymentStatus", "PAGADO");
        result.setOperationData(data);
        return result;
    }

    /** Keeps the payment of the card from the debit account until its commit. */
    private static String payment(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject card = card(call);
        JsonObject account = bank.account(user, call.required("debitAccountNumber"));
        BigDecimal amount = call.amount("amount");
        String currency = call.param("currencyCode", text(card, "currency"));
        if (!currency.equals(text(card, "currency")) || !currency.equals(text(account, "currency"))) {
            throw BackendFault.invalid("La cuenta y la tarjeta deben ser de la moneda " + currency);
        }
        if (amount.signum() <= 0) {
            throw BackendFault.invalid("El importe debe ser mayor a cero");
        }
        covered(account, amount);
        CardTransactionToken token = new CardTransactionToken();
        token.setTokenCode(bank.operations().keep(user, () -> pay(bank, card, account, amount, BigDecimal.ZERO, "Pago")));
        token.setCardNumber(text(card, "number"));
        token.setDebitAccountNumber(text(account, "number"));
        token.setDebitAccountType(text(account, "type"));
        token.setAmount(plain(amount));
        token.setNewCardDebt(plain(money(card, "debt").subtract(amount)));
        token.setProcessedDate(Bank.today());
        token.setTransactionalKeyStatus("ACTIVE");
        return Call.xml(token);
    }

    private static AdvancementFeeRateList feeRates(Bank bank, JsonObject card) {
        JsonObject rules = bank.object("cardAdvancement");
        AdvancementFeeRateList list = new AdvancementFeeRateList();
        List<AdvancementFeeRate> rates = new ArrayList<>();
        for (JsonElement element : array(rules, "feeRates")) {
            AdvancementFeeRate rate = new AdvancementFeeRate();
            rate.setRange(element.getAsJsonObject().get("range").getAsInt());
            rate.setRate(element.getAsJsonObject().get("rate").getAsFloat());
            rates.add(rate);
        }
        list.setFeeRateList(rates);
        list.setLimitAmount(money(card, "debt"));
        list.setMinimalAmount(money(rules, "minimalAmount"));
        list.setFeeEquation(text(rules, "feeEquation"));
        list.setLimitCommissionAmount(money(rules, "limitCommissionAmount"));
        list.setCommissionAmount(money(rules, "commissionAmount"));
        list.setCommissionPercent(money(rules, "commissionPercent").floatValue());
        return list;
    }

    /** The charge of advancing the amount in that many fees: the rate of the first range that holds them plus the commission. */
    private static BigDecimal feeCharge(Bank bank, JsonObject card, BigDecimal amount, int fees) throws BackendFault {
        JsonObject rules = bank.object("cardAdvancement");
        if (amount.compareTo(money(rules, "minimalAmount")) < 0 || amount.compareTo(money(card, "debt")) > 0) {
            throw BackendFault.invalid("El importe debe estar entre " + plain(money(rules, "minimalAmount")) + " y la deuda de "
                    + plain(money(card, "debt")));
        }
        BigDecimal rate = null;
        for (JsonElement element : array(rules, "feeRates")) {
            if (rate == null && fees >= 1 && fees <= element.getAsJsonObject().get("range").getAsInt()) {
                rate = money(element.getAsJsonObject(), "rate");
            }
        }
        if (rate == null) {
            throw BackendFault.invalid("Cantidad de cuotas no permitida: " + fees);
        }
        BigDecimal hundred = BigDecimal.valueOf(100);
        BigDecimal commission = amount.multiply(money(rules, "commissionPercent")).divide(hundred)
                .max(money(rules, "commissionAmount")).min(money(rules, "limitCommissionAmount"));
        return amount.multiply(rate).divide(hundred).add(commission)
                .setScale("PYG".equals(text(card, "currency")) ? 0 : 2, RoundingMode.HALF_UP);
    }

    /** Keeps the advanced payment of fees of the card from the account until its commit. */
    private static String advancedPayment(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject card = card(call);
        JsonObject account = bank.account(user, call.required("accountNumber"));
        BigDecimal amount = call.amount("amount");
        String fees = call.required("feesQuantity");
        if (!fees.matches("\\d{1,3}")) {
            throw BackendFault.invalid("Cantidad de cuotas no valida: " + fees);
        }
        BigDecimal charge = feeCharge(bank, card, amount, Integer.parseInt(fees));
        covered(account, amount.add(charge));
        AdvancedPaymentTransactionToken token = new AdvancedPaymentTransactionToken();
        token.setTokenCode(bank.operations().keep(user, () -> pay(bank, card, account, amount, charge, "Adelanto de cuotas")));
        token.setCardNumber(text(card, "number"));
        token.setAccountNumber(text(account, "number"));
        token.setAmount(amount);
        token.setFeesQuantity(Integer.valueOf(fees));
        token.setFeeCharge(charge);
        token.setTransactionalKeyStatus("ACTIVE");
        return Call.xml(token);
    }

    /** Keeps a request about the card (its type and JSON parameters) until its commit registers it. */
    private static String request(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject card = card(call);
        String type = call.required("requestType");
        if (bank.find("cardRequestTypes", "code", type) == null) {
            throw BackendFault.invalid("Tipo de solicitud no valido: " + type);
        }
        JsonObject parameters;
        try {
            parameters = JsonParser.parseString(call.param("parameters", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw BackendFault.invalid("Parametros de la solicitud no validos");
        }
        if (parameters.has("amount") && money(parameters, "amount").signum() <= 0) {
            throw BackendFault.invalid("El importe solicitado debe ser mayor a cero");
        }
        long number = Long.parseLong(bank.next(""));
        CardRequestTransactionToken token = new CardRequestTransactionToken();
        token.setRequestNumber(number);
        token.setRequestType(Integer.valueOf(type));
        token.setName(parameters.has("name") ? text(parameters, "name") : text(user, "fullName"));
        token.setDocumentType(parameters.has("documentType") ? text(parameters, "documentType") : "CI");
        token.setTokenCode(bank.operations().keep(user, () -> {
            JsonObject request = new JsonObject();
            request.addProperty("number", number);
            request.addProperty("owner", text(user, "id"));
            request.addProperty("card", text(card, "number"));
            request.addProperty("type", type);
            request.add("parameters", parameters);
            request.addProperty("date", Bank.today());
            request.addProperty("status", "REGISTRADA");
            bank.list("cardRequests").add(request);
            TransactionResult result = new TransactionResult();
            result.setTxId(bank.next("TX"));
            result.setOperationNumber(number);
            return result;
        }));
        return Call.xml(token);
    }

    /** The customer's credit card offer not yet activated. */
    private static JsonObject offerOf(Call call) throws BackendFault {
        for (JsonObject offer : call.bank().owned("cardOffers", call.user())) {
            if (!offer.has("activation")) {
                return offer;
            }
        }
        throw new BackendFault(400, "A3001", "El cliente no tiene oferta de tarjeta de credito");
    }

    private static String offer(Call call) throws BackendFault {
        JsonObject data = offerOf(call);
        CreditCardOfferResume offer = new CreditCardOfferResume();
        offer.setAmount(money(data, "amount"));
        offer.setCurrencyType(text(data, "currency"));
        offer.setHasUniqueContract(data.get("hasUniqueContract").getAsBoolean());
        offer.setHasPhysicalCard(data.get("hasPhysicalCard").getAsBoolean());
        return Call.xml(offer);
    }

    /** Activates the offer for the amount asked, up to the offer's. */
    private static String activate(Call call) throws BackendFault {
        JsonObject offer = offerOf(call);
        BigDecimal amount = call.amount("amount");
        if (amount.signum() <= 0 || amount.compareTo(money(offer, "amount")) > 0) {
            throw BackendFault.invalid("El importe debe ser mayor a cero y no superar " + plain(money(offer, "amount")));
        }
        String code = call.bank().next("ACT");
        JsonObject activation = new JsonObject();
        activation.addProperty("code", code);
        activation.addProperty("owner", text(offer, "owner"));
        activation.addProperty("amount", amount);
        activation.addProperty("currency", text(offer, "currency"));
        activation.addProperty("date", Bank.today());
        call.bank().list("cardActivations").add(activation);
        offer.addProperty("activation", code);
        ActiveCreditCardsResponse response = new ActiveCreditCardsResponse();
        response.setCode(code);
        response.setMessage("Linea activada por " + plain(amount) + " " + text(offer, "currency"));
        return Call.xml(response);
    }
}
