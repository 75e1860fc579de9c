package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.SessionPaths.string;

import com.fenbelor.yaguarete.domain.adminToken.ChangeSoftTokenStatusToken;
import com.fenbelor.yaguarete.domain.adminToken.EStatusAction;
import com.fenbelor.yaguarete.domain.adminToken.SoftTokenCompany;
import com.fenbelor.yaguarete.domain.adminToken.SoftTokenList;
import com.fenbelor.yaguarete.domain.keyEasy.KeyEasyToken;
import com.fenbelor.yaguarete.domain.keyEasy.ValidatePinRespond;
import com.fenbelor.yaguarete.domain.softoken.UpdateDigitalDataTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Part of the stand-in for the bank's backend server: the paths of password change, transactional
 * password, soft token (QR, transaction status, cellphone number), key-easy token and the
 * company's soft tokens.
 */
final class TokenPaths {

    private static final DateTimeFormatter MOMENT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    /** Minutes a soft-token transaction waits for the app before it expires. */
    private static final int QR_MINUTES = 5;
    private static final Map<String, String> STATUS_NAMES = Map.of("A", "ACTIVO", "B", "BLOQUEADO", "E", "ENRROLADO",
            "P", "PENDIENTE");
    private static final SecureRandom RANDOM = new SecureRandom();

    private TokenPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/password_change", TokenPaths::changePassword);
        stub.on("/serv/generate_transact_password", TokenPaths::generateTransactPassword);
        stub.on("/security/v0/software-tokens/qr", call -> {
            JsonObject user = call.user();
            return string(text(sign(call.bank(), user, call.required("tokenCode")), "qr"));
        });
        stub.on("/serv/status_transaction", TokenPaths::transactionStatus);
        stub.on("/serv/software-tokens/sync/number", TokenPaths::updateNumber);
        stub.on("/serv/software-tokens/sms/number", TokenPaths::resendNumberSms);
        stub.on("/serv/software-tokens/sync/current", call -> {
            JsonObject user = call.user();
            JsonObject token = softToken(call.bank(), user);
            UpdateDigitalDataTransactionToken answer = new UpdateDigitalDataTransactionToken();
            answer.setTokenCode(text(token, "pendingTokenCode"));
            answer.setCellphoneNumber(text(token, "cellphoneNumber"));
            answer.setTransactionalKeyStatus(keyStatus(user));
            return Call.xml(answer);
        });
        stub.on("/serv/validate_data_request", TokenPaths::validateKeyEasyData);
        stub.on("/serv/get_token", call -> {
            JsonObject user = call.user();
            JsonObject keys = keyEasy(call.bank(), user, call.required("pan"));
            keys.addProperty("token", String.format("%06d", RANDOM.nextInt(1000000)));
            sms(call.bank(), user, text(user, "phone"), "Su codigo de clave facil es " + text(keys, "token"));
            return string(text(keys, "token"));
        });
        stub.on("/serv/save_key", TokenPaths::saveKey);
        stub.on("/serv/validate_pin", TokenPaths::validatePin);
        stub.on("/software-tokens/linked", call -> {
            String company = text(call.user(), "id");
            SoftTokenList list = new SoftTokenList();
            call.bank().filter("softTokens", t -> company.equals(text(t, "company"))).forEach(t -> list.add(linked(t)));
            return Call.xml(list);
        });
        stub.on("/security/v0/software-tokens/block-unblock", TokenPaths::changeSoftTokenStatus);
    }


    private static boolean samePassword(String posted, String password) {
        return posted.equals(password) || posted.equals(DigestUtils.md5Hex(DigestUtils.sha1Hex(password)));
    }

    private static String changePassword(Call call) throws BackendFault {
        JsonObject user = call.user();
        call.required("passwordType");
        String newPassword = call.required("newPassword");
        if (!samePassword(call.required("currentPassword"), text(user, "password"))) {
            throw new BackendFault(401, "A1001", "La contrasena actual no es correcta");
        }
        user.addProperty("password", newPassword);
        return string("OK");
    }

    /** A new transactional key sent to the customer's phone; a resend (reenvio S) sends the kept one again. */
    private static String generateTransactPassword(Call call) throws BackendFault {
        JsonObject user = call.user();
        if (!call.required("codPersona").equals(text(user, "clientCode"))) {
            throw BackendFault.invalid("La persona " + call.param("codPersona") + " no corresponde al cliente");
        }
        if (!"S".equals(call.required("reenvio")) || !user.has("transactionalKey")) {
            String old = text(user, "transactionalKey");
            String key;
            do {
                key = String.format("%04d", RANDOM.nextInt(10000));
            } while (key.equals(old));
            user.addProperty("transactionalKey", key);
        }
        sms(call.bank(), user, text(user, "phone"), "Su clave transaccional es " + text(user, "transactionalKey"));
        return string("OK");
    }

    private static String keyStatus(JsonObject user) {
        return user.has("transactionalKey") ? "ACTIVE" : "INACTIVE";
    }

    /** Keeps a message sent to the customer. */
    private static void sms(Bank bank, JsonObject user, String number, String text) {
        JsonObject sms = new JsonObject();
        sms.addProperty("owner", text(user, "id"));
        sms.addProperty("number", number);
        sms.addProperty("text", text);
        sms.addProperty("date", Bank.today());
        bank.list("tokenMessages").add(sms);
    }

    /** The customer's own soft token, which must be active. */
    private static JsonObject softToken(Bank bank, JsonObject user) throws BackendFault {
        List<JsonObject> tokens = bank.owned("softTokens", user);
        if (tokens.isEmpty() || !"A".equals(text(tokens.get(0), "status"))) {
            throw BackendFault.invalid("El cliente no tiene un soft token activo");
        }
        return tokens.get(0);
    }

    private static boolean committed(Bank bank, JsonObject user, String tokenCode) {
        try {
            bank.operations().result(user, tokenCode);
            return true;
        } catch (BackendFault e) {
            return false;
        }
    }

    /**
     * The soft-token transaction of the token code, registered for the customer's app with a new
     * seed and QR for the next minutes; one already done is refused.
     */
    private static JsonObject sign(Bank bank, JsonObject user, String tokenCode) throws BackendFault {
        JsonObject token = softToken(bank, user);
        JsonObject transaction = bank.find("softTokenTransactions", "tokenCode", tokenCode);
        if (transaction == null) {
            transaction = new JsonObject();
            transaction.addProperty("tokenCode", tokenCode);
            transaction.addProperty("owner", text(user, "id"));
            bank.list("softTokenTransactions").add(transaction);
        } else if (!text(user, "id").equals(text(transaction, "owner")) || committed(bank, user, tokenCode)
                || !"REGISTERED".equals(text(transaction, "status"))) {
            throw new BackendFault(400, "A4002", "La operacion " + tokenCode + " ya fue procesada o no existe");
        }
        int seed = 100000 + RANDOM.nextInt(900000);
        String expires = LocalDateTime.now().plusMinutes(QR_MINUTES).format(MOMENT);
        transaction.addProperty("status", "REGISTERED");
        transaction.addProperty("seed", seed);
        transaction.addProperty("expires", expires);
        transaction.addProperty("qr", Base64.getEncoder().encodeToString((text(token, "serialId") + "|" + tokenCode
                + "|" + seed + "|" + expires).getBytes(StandardCharsets.UTF_8)));
        return transaction;
    }

    /** PROCESSED once its operation is committed; a registered one past its time is EXPIRED. */
    private static String transactionStatus(Call call) throws BackendFault {
        JsonObject user = call.user();
        String tokenCode = call.required("tokenCode");
        if (committed(call.bank(), user, tokenCode)) {
            return string("PROCESSED");
        }
        JsonObject transaction = call.bank().find("softTokenTransactions", "tokenCode", tokenCode);
        if (transaction == null || !text(user, "id").equals(text(transaction, "owner"))) {
            throw new BackendFault(400, "A4002", "Operacion inexistente: " + tokenCode);
        }
        String status = text(transaction, "status");
        if ("REGISTERED".equals(status) && text(transaction, "expires").compareTo(LocalDateTime.now().format(MOMENT)) < 0) {
            status = "EXPIRED";
        }
        return string(status);
    }

    private static TransactionResult done(Bank bank, String field, String value) {
        TransactionResult result = new TransactionResult();
        result.setTxId(bank.next("TX"));
        result.setOperationData(new HashMap<>(Map.of(field, value)));
        return result;
    }

    /** Keeps the change of the soft token's cellphone number until its commit, and sends the SMS. */
    private static String updateNumber(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String number = call.required("cellphoneNumber");
        if (!number.matches("09\\d{8}")) {
            throw BackendFault.invalid("Numero de celular no valido: " + number);
        }
        JsonObject token = softToken(bank, user);
        String tokenCode = bank.operations().keep(user, () -> {
            token.addProperty("cellphoneNumber", number);
            token.remove("pendingNumber");
            token.remove("pendingTokenCode");
            return done(bank, "cellphoneNumber", number);
        });
        token.addProperty("pendingNumber", number);
        token.addProperty("pendingTokenCode", tokenCode);
        JsonObject transaction = sign(bank, user, tokenCode);
        sms(bank, user, number, "Confirme el cambio de numero de su soft token, operacion " + tokenCode);
        UpdateDigitalDataTransactionToken answer = new UpdateDigitalDataTransactionToken();
        answer.setTokenCode(tokenCode);
        answer.setCellphoneNumber(number);
        answer.setTransactionalKeyStatus(keyStatus(user));
        answer.setSoftTokenSeed(transaction.get("seed").getAsInt());
        answer.setSoftTokenImage(text(transaction, "qr"));
        return Call.xml(answer);
    }

    private static String resendNumberSms(Call call) throws BackendFault {
        JsonObject user = call.user();
        JsonObject token = softToken(call.bank(), user);
        String tokenCode = call.required("tokenCode");
        if (!tokenCode.equals(text(token, "pendingTokenCode"))) {
            throw new BackendFault(400, "A4002", "No hay un cambio de numero pendiente con la operacion " + tokenCode);
        }
        sms(call.bank(), user, text(token, "pendingNumber"), "Confirme el cambio de numero de su soft token, operacion " + tokenCode);
        return string("OK");
    }

    /** The key-easy data of one of the customer's cards. */
    private static JsonObject keyEasy(Bank bank, JsonObject user, String pan) throws BackendFault {
        bank.product("cards", user, pan);
        JsonObject keys = bank.find("keyEasy", "card", pan);
        if (keys == null) {
            keys = new JsonObject();
            keys.addProperty("card", pan);
            keys.addProperty("owner", text(user, "id"));
            bank.list("keyEasy").add(keys);
        }
        return keys;
    }

    /** Document type -1 means the number is the client code. */
    private static String validateKeyEasyData(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String field = "-1".equals(call.required("tipoDocumento")) ? "clientCode" : "document";
        if (!call.required("nroDocumento").equals(text(user, field))) {
            throw BackendFault.invalid("Los datos no corresponden al cliente");
        }
        List<JsonObject> cards = bank.owned("cards", user);
        if (cards.isEmpty()) {
            throw BackendFault.invalid("El cliente no tiene tarjetas");
        }
        JsonObject keys = keyEasy(bank, user, text(cards.get(0), "number"));
        keys.addProperty("requestToken", bank.next("KE"));
        KeyEasyToken answer = new KeyEasyToken();
        answer.setToken(text(keys, "requestToken"));
        answer.setNroTarjeta(text(keys, "card"));
        return Call.xml(answer);
    }

    private static String saveKey(Call call) throws BackendFault {
        JsonObject keys = keyEasy(call.bank(), call.user(), call.required("pan"));
        if (!call.required("token").equals(text(keys, "token"))) {
            throw new BackendFault(400, "A4001", "Codigo de clave facil incorrecto");
        }
        String key = call.required("key");
        if (!key.matches("\\d{4}")) {
            throw BackendFault.invalid("La clave debe tener 4 digitos");
        }
        keys.addProperty("pin", key);
        keys.remove("token");
        return string("OK");
    }

    /** The PIN (token) of the card, within the request that validateData opened (request_token). */
    private static String validatePin(Call call) throws BackendFault {
        JsonObject keys = keyEasy(call.bank(), call.user(), call.required("pan"));
        if (!call.required("request_token").equals(text(keys, "requestToken"))) {
            throw new BackendFault(400, "A4002", "Solicitud de clave facil inexistente o expirada");
        }
        if (!call.required("token").equals(text(keys, "pin"))) {
            throw new BackendFault(400, "A4001", "PIN incorrecto");
        }
        ValidatePinRespond answer = new ValidatePinRespond();
        answer.setCodigo("00");
        answer.setMensaje("PIN valido para la tarjeta " + text(keys, "card"));
        return Call.xml(answer);
    }

    private static SoftTokenCompany linked(JsonObject token) {
        SoftTokenCompany company = new SoftTokenCompany();
        company.setSerialNumber(text(token, "serialId"));
        company.setCustomerAuthorizer(text(token, "authorizer"));
        company.setActivationDate(text(token, "activationDate"));
        company.setDeviceIdentifier(text(token, "deviceIdentifier"));
        company.setCustomerId(text(token, "customerId"));
        company.setCustomerName(text(token, "customerName"));
        company.setPhoneRelated(text(token, "cellphoneNumber"));
        company.setCustomerDocumentNumber(text(token, "customerDocumentNumber"));
        company.setStatusId(text(token, "status"));
        company.setStatusName(STATUS_NAMES.get(text(token, "status")));
        if (token.has("pendingDocumentNumber")) {
            company.setPendingDocumentNumber(token.get("pendingDocumentNumber").getAsLong());
        }
        return company;
    }

    /**
     * Keeps the block (action B) or unblock/activation (action A) of a soft token linked to the
     * company until its commit; the action must be the one its status allows.
     */
    private static String changeSoftTokenStatus(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String serialId = call.required("serialId");
        String action = call.required("action");
        List<JsonObject> found = bank.filter("softTokens",
                t -> serialId.equals(text(t, "serialId")) && text(user, "id").equals(text(t, "company")));
        if (found.isEmpty()) {
            throw BackendFault.unknownProduct(serialId);
        }
        JsonObject token = found.get(0);
        if (!action.equals(EStatusAction.findByStatus(text(token, "status")).getAction())) {
            throw BackendFault.invalid("La accion " + action + " no corresponde al estado del token " + serialId);
        }
        String status = "B".equals(action) ? "B" : "A";
        String tokenCode = bank.operations().keep(user, () -> {
            token.addProperty("status", status);
            token.remove("pendingDocumentNumber");
            return done(bank, "status", STATUS_NAMES.get(status));
        });
        token.addProperty("pendingDocumentNumber", Long.parseLong(bank.next("")));
        JsonObject transaction = sign(bank, user, tokenCode);
        ChangeSoftTokenStatusToken answer = new ChangeSoftTokenStatusToken();
        answer.setTokenCode(tokenCode);
        answer.setChangeSoftwareTokenStatus(STATUS_NAMES.get(status));
        answer.setSerialId(serialId);
        answer.setAction(action);
        answer.setSoftTokenSeed(transaction.get("seed").getAsInt());
        answer.setSoftTokenImage(text(transaction, "qr"));
        return Call.xml(answer);
    }
}
