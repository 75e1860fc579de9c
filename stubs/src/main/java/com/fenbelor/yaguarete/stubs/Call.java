package com.fenbelor.yaguarete.stubs;

import com.fenbelor.yaguarete.xml.XmlUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: one request, with its form or query
 * parameters, JSON body, access token and the bank it acts on.
 */
public class Call {

    private final Bank bank;
    private final String path;
    private final boolean json;
    private final String body;
    private final String headerToken;
    private final Map<String, String> params = new HashMap<>();

    Call(Bank bank, String path, boolean json, HttpExchange exchange) {
        this.bank = bank;
        this.path = path;
        this.json = json;
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Charset charset = contentType.toLowerCase().contains("utf-8") || contentType.contains("json")
                ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        try {
            this.body = new String(exchange.getRequestBody().readAllBytes(), charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.headerToken = exchange.getRequestHeaders().getFirst("access-token");
        parse(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8);
        if (contentType.contains("x-www-form-urlencoded")) {
            parse(body, charset);
        }
    }

    private void parse(String encoded, Charset charset) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset));
        }
    }

    public Bank bank() {
        return bank;
    }

    public String path() {
        return path;
    }

    /** True when the caller asked for the .json form of the path. */
    public boolean json() {
        return json;
    }

    public String body() {
        return body;
    }

    /** The JSON object the caller posted as body. */
    public JsonObject jsonBody() {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    public Map<String, String> params() {
        return params;
    }

    /** The parameter, or null when it is absent or empty. */
    public String param(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public String param(String name, String otherwise) {
        String value = param(name);
        return value == null ? otherwise : value;
    }

    public String required(String name) throws BackendFault {
        String value = param(name);
        if (value == null) {
            throw BackendFault.required(name);
        }
        return value;
    }

    public BigDecimal amount(String name) throws BackendFault {
        try {
            return new BigDecimal(required(name));
        } catch (NumberFormatException e) {
            throw BackendFault.invalid("Importe no valido: " + param(name));
        }
    }

    /** Refuses a range of dates (yyyyMMdd texts or dates) whose start is after its end; an open end is not checked. */
    public static <T extends Comparable<? super T>> void range(T from, T to) throws BackendFault {
        if (from != null && to != null && from.compareTo(to) > 0) {
            throw BackendFault.dates("La fecha inicial es posterior a la final");
        }
    }

    /** The access token from the access-token header, or the accessToken (access_token, access-token) field. */
    public String token() {
        if (headerToken != null && !headerToken.isEmpty()) {
            return headerToken;
        }
        return param("accessToken", param("access_token", param("access-token")));
    }

    /** A yyyyMMdd date of the request, or null when absent; one that can't be read is refused. */
    public LocalDate date(String name) throws BackendFault {
        String value = param(name);
        try {
            return value == null ? null : LocalDate.parse(value, Bank.DATE);
        } catch (DateTimeParseException e) {
            throw BackendFault.invalid("Fecha no valida: " + value);
        }
    }

    /** The user of the access token; a missing or ended token is refused. */
    public JsonObject user() throws BackendFault {
        return bank.session(token());
    }

    /** Writes a domain object as the XML its caller reads. */
    public static String xml(Object domain) {
        Blanks.fill(domain);
        try {
            return XmlUtil.serialize(domain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
