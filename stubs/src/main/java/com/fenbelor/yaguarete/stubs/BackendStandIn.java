package com.fenbelor.yaguarete.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the bank's backend server (which can't be had here): a small HTTP server on
 * 127.0.0.1 that answers the paths the services call from an in-memory bank seeded from
 * bank.json. Each area of paths registers its answers in its own class.
 */
public class BackendStandIn {

    private static final Logger LOGGER = LoggerFactory.getLogger(BackendStandIn.class);

    /** Port used when neither an argument nor the system property stub.port gives one. */
    public static final int DEFAULT_PORT = 18090;

    /** The answer to one path. */
    public interface Handler {
        String answer(Call call) throws BackendFault;
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Bank bank;
    private HttpServer server;

    public BackendStandIn(Bank bank) {
        this.bank = bank;
        SessionPaths.register(this);
        AccountPaths.register(this);
        TransferPaths.register(this);
        CardPaths.register(this);
        LoanPaths.register(this);
        CheckPaths.register(this);
        ProfilePaths.register(this);
        CompanyPaths.register(this);
        TokenPaths.register(this);
    }

    public Bank getBank() {
        return bank;
    }

    /** Registers the answer to a path, given without its .xml or .json ending. */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getPath();
        boolean json = rawPath.endsWith(".json");
        String path = rawPath.replaceAll("\\.(xml|json)$", "");
        int status = 200;
        String body;
        Handler handler = handlers.get(path);
        if (handler == null) {
            status = 404;
            body = "";
        } else {
            Call call = new Call(bank, path, json, exchange);
            try {
                synchronized (bank) {
                    body = handler.answer(call);
                }
            } catch (BackendFault fault) {
                status = fault.getStatus();
                body = json ? fault.toJson() : fault.toXml();
            } catch (RuntimeException e) {
                LOGGER.error("Stand-in failed on " + path, e);
                status = 500;
                BackendFault fault = new BackendFault(500, "A9999", String.valueOf(e));
                body = json ? fault.toJson() : fault.toXml();
            }
        }
        LOGGER.info("{} {} -> {}", exchange.getRequestMethod(), rawPath, status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (json ? "application/json" : "application/xml") + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Starts the stand-in on the port given as argument, by stub.port, or 18090. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        new BackendStandIn(Bank.load()).start(port);
        LOGGER.info("Backend stand-in listening on http://127.0.0.1:{}", port);
    }
}
