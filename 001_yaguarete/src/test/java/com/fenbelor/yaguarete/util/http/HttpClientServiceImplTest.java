/*
 * Runs HttpClientServiceImpl against a JDK HttpServer started on a loopback port before each test,
 * whose single handler picks a status and body from the request path prefix. start() points the
 * client at that server with an XML response format and an errors catalog read from
 * test-errors-catalog.xml. Each test then checks how a status and error body become a returned
 * string, a BackendErrorException carrying a message, key and severity, or an
 * IntegrationException. stop() shuts the server after each test so the next one starts fresh.
 */
package com.fenbelor.yaguarete.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.control.exceptions.ControlledExceptionsImpl;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * Backend status handling and the errors catalog, against an HTTP server inside the test.
 */
public class HttpClientServiceImplTest {

    /**
     * A new server is created for every test and stopped in stop(), so no state carries over
     * between tests.
     */
    private HttpServer server;
    private HttpClientServiceImpl client;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the client address is built from the port
        // actually bound, so parallel runs don't collide.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The one context "/" receives every path; the handler reads the whole request body first,
        // because the /echo and /balance branches copy it into the answer.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status;
            String answer;
            if (path.startsWith("/echo")) {
                // "/echo/created" answers 201 so the test shows a 2xx status other than 200 is
                // still returned as a body.
                status = path.contains("created") ? 201 : 200;
                answer = "<echo>" + body + "</echo>";
            } else if (path.startsWith("/login")) {
                status = 401;
                answer = "<errors><error><code>a1001</code><severity>ERROR</severity><customerDescription>bad</customerDescription></error></errors>";
            } else if (path.startsWith("/pay")) {
                status = 409;
                // Two errors in one array: a catalogued code first and a second code the test
                // expects to decide the exception.
                answer = "[{\"code\":\"A2001\",\"severity\":\"ERROR\",\"technicalDescription\":\"t\",\"alertDescription\":\"a\",\"customerDescription\":\"Saldo de 10 insuficiente\"},"
                        + "{\"code\":\"Z9\",\"severity\":\"WARNING\",\"technicalDescription\":\"t\",\"alertDescription\":\"a\",\"customerDescription\":\"otro\"}]";
            } else if (path.startsWith("/balance")) {
                status = 409;
                // The request body becomes this error's customerDescription, so each call can send
                // a different backend message for the same code.
                answer = "[{\"code\":\"A2001\",\"severity\":\"ERROR\",\"technicalDescription\":\"t\",\"alertDescription\":\"a\",\"customerDescription\":\"" + body + "\"}]";
            } else if (path.startsWith("/unknown")) {
                status = 500;
                answer = "<errors><error><code>X1</code><severity>WARNING</severity><customerDescription>Desconocido</customerDescription></error></errors>";
            } else {
                status = 404;
                answer = "";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body at all; 0 would instead switch to
            // chunked encoding.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        ControlledExceptionsImpl catalog = new ControlledExceptionsImpl();
        // The messages, keys and severities asserted below come from this classpath resource, not
        // from the server bodies.
        catalog.setErrorsCatalogSource(new ClassPathResource("test-errors-catalog.xml"));
        client = new HttpClientServiceImpl();
        client.setServerAddress("http://127.0.0.1:" + server.getAddress().getPort());
        client.setResponseFormat("xml");
        client.setControlledExceptions(catalog);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void postsTheBeanAndReturnsTheBody() throws Exception {
        // The one-argument overload sends no body, so the echo comes back empty.
        assertEquals("<echo></echo>", client.getHTTPResponse("/echo"));
        assertEquals("<echo>{}</echo>", client.getHTTPResponse("/echo/created", "{}", "token", "POST"));
    }

    @Test
    public void catalogEntryBecomesTheBackendErrorException() throws Exception {
        try {
            client.getHTTPResponse("/login");
            fail();
        } catch (BackendErrorException e) {
            // The catalog's text replaces the backend's "bad", and getLocalizedMessage yields the
            // catalog key.
            assertEquals("Usuario o clave incorrectos", e.getMessage());
            assertEquals("error.login.password", e.getLocalizedMessage());
            assertEquals("ERROR", e.getSeverity());
        }
    }

    @Test
    public void jsonErrorTakesTheApiMessageAndRanksTheUnknownCodeHigher() throws Exception {
        try {
            client.getHTTPResponse("/pay.json", new Object());
            fail();
        } catch (BackendErrorException e) {
            // the unknown code ranks FATAL and wins over the catalog entry
            assertEquals("otro", e.getMessage());
            // Severity comes from the second error's own entry, and no catalog key exists for it,
            // so the key is empty.
            assertEquals("WARNING", e.getSeverity());
            assertEquals("", e.getLocalizedMessage());
        }
    }

    @Test
    public void apiMessageOfOneErrorIsNotKeptForTheNextErrorOfTheSameCode() throws Exception {
        // Each pair is the request body and the expected message. The order matters: the first
        // call gets "Saldo de 10 insuficiente" back; the second sends "" and must get the catalog
        // text "Saldo insuficiente", not the first call's text.
        String[][] calls = {{"Saldo de 10 insuficiente", "Saldo de 10 insuficiente"}, {"", "Saldo insuficiente"}};
        for (String[] call : calls) {
            try {
                client.getHTTPResponse("/balance.json", call[0], "token", "POST");
                fail();
            } catch (BackendErrorException e) {
                assertEquals(call[1], e.getMessage());
                assertEquals("error.balance", e.getLocalizedMessage());
            }
        }
    }

    @Test
    public void unknownCodeIsPassedUpAndNotFoundIsAnIntegrationError() throws Exception {
        try {
            client.getHTTPResponse("/unknown");
            fail();
        } catch (BackendErrorException e) {
            assertEquals("Desconocido", e.getMessage());
        }
        try {
            client.getHTTPResponse("/missing");
            fail();
        } catch (IntegrationException e) {
            // A 404 with no body is not read as a backend error and surfaces as an
            // IntegrationException instead.
            assertTrue(e.getMessage().contains("not found"));
        }
    }
}
