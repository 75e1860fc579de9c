package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.cardless.operations.CardlessOperationToken;
import com.fenbelor.yaguarete.domain.cardless.operations.CardlessOperationsServiceStatus;
import com.fenbelor.yaguarete.domain.cardless.operations.CardlessServiceStatus;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: the cardless operations service (enCuenta)
 * of an account, kept in bank.json's "cardlessServices". Subscribing, unblocking, a new PIN and a
 * phone change answer a token that the commit of the transaction carries out (its result gives the
 * new PIN); blocking and unsubscribing act at once; the status reads the state back.
 */
final class AccountCardless {

    private static final SecureRandom PINS = new SecureRandom();

    /** What a committed token does to the service: the entry of the account, created if none. */
    private interface Change {
        void apply(JsonObject service);
    }

    private AccountCardless() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/account/cardless/suscription", call -> {
            JsonObject service = service(call);
            if (service != null && !status(service).equals(CardlessServiceStatus.UNSUBSCRIBED)) {
                throw BackendFault.invalid("La cuenta ya esta suscrita a enCuenta");
            }
            String phone = call.param("cellphoneNumber", text(call.user(), "phone"));
            return token(call, "CARDLESS_SUSCRIPTION", phone, s -> {
                s.addProperty("status", CardlessServiceStatus.ACTIVE.name());
                s.addProperty("phone", phone);
            });
        });
        stub.on("/serv/account/cardless/block", call -> change(call, CardlessServiceStatus.ACTIVE, CardlessServiceStatus.BLOCKED));
        stub.on("/serv/account/cardless/unblock", call -> {
            JsonObject service = required(call, CardlessServiceStatus.BLOCKED);
            return token(call, "CARDLESS_UNBLOCK", text(service, "phone"),
                    s -> s.addProperty("status", CardlessServiceStatus.ACTIVE.name()));
        });
        stub.on("/serv/account/cardless/pin", call -> {
            JsonObject service = required(call, CardlessServiceStatus.ACTIVE);
            return token(call, "CARDLESS_PIN", text(service, "phone"), s -> { });
        });
        stub.on("/serv/account/cardless/phone_change", call -> {
            required(call, CardlessServiceStatus.ACTIVE);
            String phone = call.required("cellphoneNumber");
            return token(call, "CARDLESS_PHONE_CHANGE", phone, s -> s.addProperty("phone", phone));
        });
        stub.on("/serv/account/cardless/unsuscribe", call -> {
            JsonObject service = service(call);
            if (status(service) == CardlessServiceStatus.UNSUBSCRIBED) {
                throw BackendFault.invalid("La cuenta no esta suscrita a enCuenta");
            }
            service.addProperty("status", CardlessServiceStatus.UNSUBSCRIBED.name());
            return answer(call, service);
        });
        stub.on("/serv/account/cardless/status", call -> answer(call, service(call)));
    }

    /** The service of the customer's account asked, or null when it never subscribed. */
    private static JsonObject service(Call call) throws BackendFault {
        JsonObject account = call.bank().account(call.user(), call.required("accountNumber"));
        return call.bank().find("cardlessServices", "account", text(account, "number"));
    }

    private static CardlessServiceStatus status(JsonObject service) {
        return service == null ? CardlessServiceStatus.UNSUBSCRIBED : CardlessServiceStatus.valueOf(text(service, "status"));
    }

    /** The service of the account, which must be in this state. */
    private static JsonObject required(Call call, CardlessServiceStatus state) throws BackendFault {
        JsonObject service = service(call);
        if (status(service) != state) {
            throw BackendFault.invalid("El servicio enCuenta de la cuenta esta " + status(service));
        }
        return service;
    }

    private static String change(Call call, CardlessServiceStatus from, CardlessServiceStatus to) throws BackendFault {
        JsonObject service = required(call, from);
        service.addProperty("status", to.name());
        return answer(call, service);
    }

    private static String answer(Call call, JsonObject service) throws BackendFault {
        JsonObject user = call.user();
        CardlessOperationsServiceStatus status = new CardlessOperationsServiceStatus();
        status.setStatus("OK");
        status.setServiceStatus(status(service));
        status.setAccountUpdated(AccountPaths.account(call.bank(), user, call.bank().account(user, call.required("accountNumber"))));
        return Call.xml(status);
    }

    /**
     * Keeps the operation until its commit, which applies the change, gives the service a new PIN
     * and answers it with the service's state.
     */
    private static String token(Call call, String type, String phone, Change change) throws BackendFault {
        JsonObject user = call.user();
        Bank bank = call.bank();
        String number = text(bank.account(user, call.required("accountNumber")), "number");
        CardlessOperationToken token = new CardlessOperationToken();
        token.setTokenCode(bank.operations().keep(user, () -> {
            JsonObject service = bank.find("cardlessServices", "account", number);
            if (service == null) {
                service = new JsonObject();
                service.addProperty("account", number);
                service.addProperty("owner", text(user, "id"));
                bank.list("cardlessServices").add(service);
            }
            change.apply(service);
            service.addProperty("pin", String.format("%04d", PINS.nextInt(10000)));
            TransactionResult result = new TransactionResult();
            result.setTxId(bank.next("TX"));
            Map<String, String> data = new LinkedHashMap<>();
            data.put("operationType", type);
            data.put("accountNumber", number);
            data.put("serviceStatus", text(service, "status"));
            data.put("cellphoneNumber", text(service, "phone"));
            data.put("pin", text(service, "pin"));
            result.setOperationData(data);
            return result;
        }));
        token.setOperationType(type);
        token.setAccountNumber(number);
        token.setCellphoneNumber(phone);
        return Call.xml(token);
    }
}
