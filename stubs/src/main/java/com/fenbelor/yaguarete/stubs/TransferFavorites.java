package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.favoriteOperation.FavoriteOperation;
import com.fenbelor.yaguarete.domain.favoriteOperation.FavoriteOperationList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: favourite operations - made from an
 * operation kept under a transaction token, listed, read, renamed or given another amount, marked
 * as executed and deleted. The actions answer true.
 */
final class TransferFavorites {

    private TransferFavorites() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/favOperations/list", call -> {
            Bank bank = call.bank();
            JsonObject user = call.user();
            List<FavoriteOperation> favorites = new ArrayList<>();
            for (JsonObject data : bank.owned("favoriteOperations", user)) {
                favorites.add(favorite(user, data));
            }
            FavoriteOperationList list = new FavoriteOperationList();
            list.setFavOperationList(favorites);
            return Call.xml(list);
        });
        stub.on("/serv/favOperations/get", call -> {
            JsonObject user = call.user();
            return Call.xml(favorite(user, find(call.bank(), user, call.required("operationId"))));
        });
        stub.on("/serv/favOperations/actions", TransferFavorites::action);
    }

    private static String action(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String action = call.required("action");
        JsonObject details;
        try {
            details = JsonParser.parseString(call.required("actionDetails")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw BackendFault.invalid("Detalle de la accion no valido");
        }
        if ("A".equals(action)) {
            JsonObject operation = TransferPaths.kept(bank, user, text(details, "transactionToken"));
            if (operation == null) {
                throw new BackendFault(400, "A4002", "Operacion inexistente o expirada: " + text(details, "transactionToken"));
            }
            JsonObject favorite = new JsonObject();
            favorite.addProperty("operationId", Integer.valueOf(bank.next("")));
            favorite.addProperty("owner", text(user, "id"));
            favorite.addProperty("operationType", text(operation, "operationType"));
            favorite.addProperty("alias", alias(text(details, "alias")));
            favorite.addProperty("debitAccount", text(operation, "debitAccount"));
            favorite.addProperty("creditAccount", text(operation, "creditAccount"));
            favorite.addProperty("debitCurrency", text(operation, "currency"));
            favorite.addProperty("amount", money(operation, "amount"));
            favorite.addProperty("creationDate", Bank.today());
            favorite.addProperty("executionCount", 0);
            favorite.addProperty("operationData", operation.toString());
            bank.list("favoriteOperations").add(favorite);
            return "true";
        }
        JsonObject favorite = find(bank, user, text(details, "operation_id"));
        if ("D".equals(action)) {
            bank.list("favoriteOperations").remove(favorite);
        } else if ("U".equals(action)) {
            JsonObject edition = details.has("editionData") ? details.getAsJsonObject("editionData") : new JsonObject();
            if (edition.has("alias")) {
                favorite.addProperty("alias", alias(text(edition, "alias")));
            }
            if (edition.has("amount")) {
                try {
                    BigDecimal amount = new BigDecimal(text(edition, "amount"));
                    if (amount.signum() <= 0) {
                        throw new NumberFormatException();
                    }
                    favorite.addProperty("amount", amount);
                } catch (NumberFormatException e) {
                    throw BackendFault.invalid("Importe no valido: " + text(edition, "amount"));
                }
            }
        } else if ("E".equals(action)) {
            favorite.addProperty("executionCount", favorite.get("executionCount").getAsInt() + 1);
            favorite.addProperty("lastExecutionDate", Bank.today());
        } else {
            throw BackendFault.invalid("Accion desconocida: " + action);
        }
        return "true";
    }

    private static String alias(String alias) throws BackendFault {
        if (alias == null || alias.isBlank()) {
            throw BackendFault.required("alias");
        }
        return alias;
    }

    private static JsonObject find(Bank bank, JsonObject user, String id) throws BackendFault {
        for (JsonObject favorite : bank.owned("favoriteOperations", user)) {
            if (text(favorite, "operationId").equals(id)) {
                return favorite;
            }
        }
        throw BackendFault.unknownProduct(id);
    }

    private static FavoriteOperation favorite(JsonObject user, JsonObject data) {
        Integer client = Integer.valueOf(text(user, "clientCode"));
        return new FavoriteOperation(data.get("operationId").getAsInt(), text(data, "operationType"), text(data, "alias"),
                client, TransferPaths.company(user) ? client : 0, text(data, "debitAccount"), text(data, "creditAccount"),
                text(data, "debitCurrency"), money(data, "amount"), text(data, "creationDate"), text(data, "lastExecutionDate"),
                data.get("executionCount").getAsInt(), text(data, "operationData"), text(data, "debitAccount"));
    }
}
