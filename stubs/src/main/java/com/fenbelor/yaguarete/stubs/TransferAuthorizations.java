package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.TransferPaths.csv;
import static com.fenbelor.yaguarete.stubs.TransferPaths.plain;

import com.fenbelor.yaguarete.domain.authorization.Authorization;
import com.fenbelor.yaguarete.domain.authorization.AuthorizationList;
import com.fenbelor.yaguarete.domain.authorization.AuthorizeOperation;
import com.fenbelor.yaguarete.domain.authorization.DetailAuthorization;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: the operations of a company waiting for
 * authorization (P), and approved (A, carried out then) or rejected (R) by its authorizer; their
 * history, detail and reports.
 */
final class TransferAuthorizations {

    private static final Map<String, String> TYPES = Map.of("TRANSFER_OWN", "TRANSFERENCIA ENTRE CUENTAS PROPIAS",
            "TRANSFER_GNB", "TRANSFERENCIA A BANCO GNB", "TRANSFER_THIRD", "TRANSFERENCIAS A CUENTAS DE TERCEROS",
            "TRANSFER_PACTED", "TRANSFERENCIA A CUENTA PACTADA", "TRANSFER_SNP", "TRANSFERENCIAS A OTROS BANCOS",
            "TRANSFER_SPI", "TRANSFERENCIA SPI", "TRANSFER_INTERNATIONAL", "TRANSFERENCIAS AL EXTERIOR");
    private static final Map<String, String> STATUS = Map.of("P", "Pendiente de autorizacion", "A", "Autorizada", "R", "Rechazada");

    private TransferAuthorizations() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/get_authorizations_history", call -> {
            List<Authorization> authorizations = new ArrayList<>();
            for (JsonObject data : history(call)) {
                Authorization authorization = new Authorization();
                authorization.setOperationCode(text(data, "documentNumber"));
                authorization.setOperationType(TYPES.getOrDefault(text(data, "operationType"), text(data, "operationType")));
                authorization.setCodModulo(1);
                authorization.setAccountNumber(text(data, "debitAccount"));
                authorization.setAmount(money(data, "amount"));
                authorization.setCurrencyCode(text(data, "currency"));
                authorization.setMovementDate(text(data, "movementDate"));
                authorization.setStatus(text(data, "status"));
                authorizations.add(authorization);
            }
            AuthorizationList list = new AuthorizationList();
            list.setAuthorizations(authorizations);
            list.setTotal(authorizations.size());
            return Call.xml(list);
        });
        stub.on("/serv/get_authorizations_report", call -> {
            List<String> rows = new ArrayList<>();
            rows.add(csv("Documento", "Fecha", "Operacion", "Cuenta", "Moneda", "Importe", "Estado"));
            for (JsonObject a : history(call)) {
                rows.add(csv(text(a, "documentNumber"), text(a, "movementDate"), TYPES.get(text(a, "operationType")),
                        text(a, "debitAccount"), text(a, "currency"), plain(money(a, "amount")), STATUS.get(text(a, "status"))));
            }
            return Call.xml(Products.csv("autorizaciones", rows));
        });
        stub.on("/serv/get_authorizations_receipt_report", call -> {
            JsonObject user = call.user();
            JsonObject a = find(call.bank(), user, call.required("externalDocNumber"));
            List<String> rows = new ArrayList<>();
            rows.add("Comprobante de la operacion " + text(a, "documentNumber") + " - " + text(user, "companyName"));
            rows.add(csv("Operacion", TYPES.get(text(a, "operationType"))));
            for (String field : new String[] {"movementDate", "debitAccount", "currency", "amount", "creditAccount", "creditCurrency",
                "creditAmount", "concept", "authorizedBy"}) {
                rows.add(csv(field, text(a, field)));
            }
            rows.add(csv("Estado", STATUS.get(text(a, "status"))));
            return Call.xml(Products.csv("comprobante_" + text(a, "documentNumber"), rows));
        });
        stub.on("/serv/get_authorization_detail", call -> {
            JsonObject user = call.user();
            return Call.xml(answer(call.bank(), find(call.bank(), user, call.required("documentNumber"))));
        });
        stub.on("/serv/authorize_operation", call -> {
            Bank bank = call.bank();
            JsonObject user = call.user();
            JsonObject authorization = find(bank, user, call.required("documentNumber"));
            if (!user.has("authorizer") || !user.get("authorizer").getAsBoolean()) {
                throw new BackendFault(400, "A4003", "El usuario no es autorizador de la empresa");
            }
            if (!"P".equals(text(authorization, "status"))) {
                throw new BackendFault(400, "A4002", "La operacion " + text(authorization, "documentNumber") + " ya fue procesada");
            }
            String action = call.required("action");
            if ("A".equals(action)) {
                TransferPaths.carryOut(bank, user, authorization, text(authorization, "documentNumber"));
            } else if (!"R".equals(action)) {
                throw BackendFault.invalid("Accion desconocida: " + action);
            }
            authorization.addProperty("status", action);
            authorization.addProperty("authorizedBy", text(user, "fullName"));
            return Call.xml(answer(bank, authorization));
        });
    }

    /** The customer's operations waiting for authorization. */
    static List<JsonObject> pending(Bank bank, JsonObject customer) {
        return bank.filter("authorizations", a -> text(customer, "id").equals(text(a, "owner")) && "P".equals(text(a, "status")));
    }

    private static List<JsonObject> history(Call call) throws BackendFault {
        JsonObject user = call.user();
        String status = call.param("status");
        String from = call.param("initialDate");
        String to = call.param("endDate");
        Call.range(from, to);
        return call.bank().filter("authorizations", a -> text(user, "id").equals(text(a, "owner"))
                && (status == null || status.equals(text(a, "status"))) && TransferPaths.within(text(a, "movementDate"), from, to));
    }

    private static JsonObject find(Bank bank, JsonObject user, String documentNumber) throws BackendFault {
        JsonObject authorization = bank.find("authorizations", "documentNumber", documentNumber);
        if (authorization == null || !text(user, "id").equals(text(authorization, "owner"))) {
            throw new BackendFault(400, "A4002", "Operacion inexistente: " + documentNumber);
        }
        return authorization;
    }

    private static AuthorizeOperation answer(Bank bank, JsonObject data) {
        JsonObject account = bank.find("accounts", "number", text(data, "debitAccount"));
        DetailAuthorization detail = new DetailAuthorization();
        detail.setDocumentNumber(Integer.valueOf(text(data, "documentNumber")));
        detail.setOperationDate(text(data, "movementDate"));
        detail.setRespondDescription(STATUS.get(text(data, "status")));
        detail.setMovementCode(text(data, "operationType"));
        detail.setMovementDescription(TYPES.get(text(data, "operationType")) + " - " + text(data, "concept"));
        detail.setMainAccount(text(data, "debitAccount"));
        detail.setAccountType("AH".equals(text(account, "type")) ? "Ahorros a la vista" : "Cuentas Corrientes");
        detail.setMainCurrencyCode(text(data, "currency"));
        detail.setMainCurrency(Products.currency(bank, text(data, "currency")).getDescription());
        detail.setPrincipalAmount(money(data, "amount"));
        detail.setLabelContra("Cuenta credito");
        detail.setAccountContra(text(data, "creditAccount"));
        detail.setCurrencyCodeContra(text(data, "creditCurrency"));
        detail.setAmountContra(money(data, "creditAmount"));
        detail.setApprovalsRequiredQuantity(1);
        detail.setMissingAuthQuantity("P".equals(text(data, "status")) ? 1 : 0);
        detail.setRegisteredApprovals(text(data, "authorizedBy"));
        AuthorizeOperation operation = new AuthorizeOperation();
        operation.setDocumentNumber(Long.valueOf(text(data, "documentNumber")));
        operation.setStatus(text(data, "status"));
        operation.setDetailAuthorizations(detail);
        return operation;
    }
}
