package com.fenbelor.yaguarete.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the bank's backend server: the in-memory bank, seeded from bank.json
 * (customers, accounts with their movements, cards, loans and the rest the paths read). Every
 * answer is read from and written to this state.
 */
public class Bank {

    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final JsonObject data;
    /** access token -> customer id */
    private final Map<String, String> sessions = new HashMap<>();
    private long sequence = 1000;
    private final Operations operations = new Operations();

    public Bank(JsonObject data) {
        this.data = data;
    }

    /** The token operations waiting for their commit. */
    public Operations operations() {
        return operations;
    }

    /** A bank seeded from bank.json on the class path. */
    public static Bank load() {
        try (Reader reader = new InputStreamReader(Bank.class.getResourceAsStream("/bank.json"), StandardCharsets.UTF_8)) {
            return new Bank(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("bank.json can't be read", e);
        }
    }

    /** The top-level list of the data under this key; an absent one starts empty. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The top-level object of the data under this key; an absent one starts empty. */
    public JsonObject object(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonObject());
        }
        return data.getAsJsonObject(key);
    }

    public List<JsonObject> filter(String key, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(key)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The first object of the list whose field has this value, or null. */
    public JsonObject find(String key, String field, String value) {
        List<JsonObject> found = filter(key, o -> value != null && value.equals(text(o, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The objects of the list that belong to the customer (their owner field is the customer's id). */
    public List<JsonObject> owned(String key, JsonObject customer) {
        return filter(key, o -> text(customer, "id").equals(text(o, "owner")));
    }

    /** The customer's product of this list whose number field is the one given; otherwise refused. */
    public JsonObject product(String key, JsonObject customer, String number) throws BackendFault {
        if (number == null) {
            throw BackendFault.required("numero de producto");
        }
        for (JsonObject product : owned(key, customer)) {
            if (number.equals(text(product, "number"))) {
                return product;
            }
        }
        throw BackendFault.unknownProduct(number);
    }

    public JsonObject account(JsonObject customer, String number) throws BackendFault {
        return product("accounts", customer, number);
    }

    /** Opens a session for the customer and returns its access token. */
    public String open(JsonObject customer) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(customer, "id"));
        return token;
    }

    public JsonObject session(String token) throws BackendFault {
        String id = token == null ? null : sessions.get(token);
        if (id == null) {
            throw new BackendFault(401, "A1002", "Sesion inexistente o finalizada");
        }
        return find("customers", "id", id);
    }

    public void close(String token) {
        sessions.remove(token);
    }

    /**
     * Debits one account and credits the other (either may be null for money leaving or entering
     * the bank), writing a movement on each. A short balance is refused.
     */
    public void move(JsonObject from, JsonObject to, BigDecimal amount, String concept) throws BackendFault {
        if (amount.signum() <= 0) {
            throw BackendFault.invalid("El importe debe ser mayor a cero");
        }
        if (from != null) {
            if (money(from, "balance").compareTo(amount) < 0) {
                throw new BackendFault(409, "A2001", "Saldo insuficiente en la cuenta " + text(from, "number"));
            }
            post(from, amount.negate(), concept);
        }
        if (to != null) {
            post(to, amount, concept);
        }
    }

    private void post(JsonObject account, BigDecimal amount, String concept) {
        BigDecimal balance = money(account, "balance").add(amount);
        account.addProperty("balance", balance);
        JsonObject movement = new JsonObject();
        movement.addProperty("id", next("M"));
        movement.addProperty("date", today());
        movement.addProperty("concept", concept);
        movement.addProperty("amount", amount);
        movement.addProperty("balance", balance);
        if (!account.has("movements")) {
            account.add("movements", new JsonArray());
        }
        account.getAsJsonArray("movements").add(movement);
    }

    /** A new identifier with this prefix, unique in the bank. */
    public String next(String prefix) {
        return prefix + (++sequence);
    }

    public static String today() {
        return LocalDate.now().format(DATE);
    }

    public static String text(JsonObject o, String field) {
        JsonElement value = o == null ? null : o.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static BigDecimal money(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? BigDecimal.ZERO : value.getAsBigDecimal();
    }
}
