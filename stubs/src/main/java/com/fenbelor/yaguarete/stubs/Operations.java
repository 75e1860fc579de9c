package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Part of the stand-in for the bank's backend server: the operations that a token keeps until
 * the customer confirms them with the transactional key (/serv/commit_transaction), each carried
 * out once.
 */
public final class Operations {

    /** What an operation does when it is committed; returns the domain object answered. */
    public interface Commit {
        Object run() throws BackendFault;
    }

    private static final class Pending {
        private final String customer;
        private final Commit commit;
        private Object result;

        Pending(String customer, Commit commit) {
            this.customer = customer;
            this.commit = commit;
        }
    }

    private final Map<String, Pending> pending = new HashMap<>();

    /** Keeps an operation of the customer and returns the token code that commits it. */
    public String keep(JsonObject customer, Commit commit) {
        String tokenCode = "TK" + Long.toString(System.nanoTime(), 36);
        pending.put(tokenCode, new Pending(text(customer, "id"), commit));
        return tokenCode;
    }

    /** Carries out the operation of the token, once, when the key is the customer's. */
    public Object commit(JsonObject customer, String tokenCode, String key) throws BackendFault {
        Pending operation = find(customer, tokenCode);
        if (operation.result != null) {
            throw new BackendFault(400, "A4002", "La operacion " + tokenCode + " ya fue procesada");
        }
        String transactionalKey = text(customer, "transactionalKey");
        if (key == null || !(key.equals(transactionalKey) || key.equals(DigestUtils.md5Hex(DigestUtils.sha1Hex(transactionalKey))))) {
            throw new BackendFault(400, "A4001", "Clave de confirmacion incorrecta");
        }
        operation.result = operation.commit.run();
        return operation.result;
    }

    /** The answer of an operation already carried out. */
    public Object result(JsonObject customer, String tokenCode) throws BackendFault {
        Pending operation = find(customer, tokenCode);
        if (operation.result == null) {
            throw new BackendFault(400, "A4002", "La operacion " + tokenCode + " no fue confirmada");
        }
        return operation.result;
    }

    private Pending find(JsonObject customer, String tokenCode) throws BackendFault {
        Pending operation = tokenCode == null ? null : pending.get(tokenCode);
        if (operation == null || !operation.customer.equals(text(customer, "id"))) {
            throw new BackendFault(400, "A4002", "Operacion inexistente o expirada: " + tokenCode);
        }
        return operation;
    }
}
