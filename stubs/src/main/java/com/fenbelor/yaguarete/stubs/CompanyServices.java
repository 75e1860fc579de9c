package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.invoice.InvoiceSummary;
import com.fenbelor.yaguarete.domain.invoice.InvoiceSummaryList;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentFavoriteResult;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentTransactionResult;
import com.fenbelor.yaguarete.domain.servicepayment.ServicePaymentTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: the services to pay (their list, pay fields,
 * favourites and bills, in JSON), their payment token and suggestions, and the invoices: the
 * bank's own to the customer and the services' for what was paid.
 */
final class CompanyServices {

    private static final String SERVICE = "SERVICE";

    private CompanyServices() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/service/list", call -> {
            call.user();
            JsonArray services = new JsonArray();
            for (JsonElement element : call.bank().list("services")) {
                JsonObject service = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String field : new String[] {"id", "name", "category", "currency"}) {
                    item.addProperty(field, text(service, field));
                }
                item.addProperty("available", !service.has("disabled"));
                services.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("errors", new JsonArray());
            answer.add("services", services);
            return answer.toString();
        });
        stub.on("/serv/service/pay", call -> {
            call.user();
            JsonObject service = service(call.bank(), call.required("serviceId"));
            JsonObject answer = new JsonObject();
            answer.add("errors", new JsonArray());
            answer.addProperty("serviceId", text(service, "id"));
            answer.addProperty("name", text(service, "name"));
            answer.addProperty("currency", text(service, "currency"));
            answer.add("fields", service.get("fields"));
            return answer.toString();
        });
        stub.on("/serv/service/favoritos/get", call -> {
            JsonObject customer = call.user();
            boolean toExpire = "true".equals(call.param("toExpire"));
            JsonArray favourites = new JsonArray();
            for (JsonObject favourite : call.bank().owned("serviceFavourites", customer)) {
                JsonObject bill = bill(call.bank(), text(favourite, "serviceId"), favourite.getAsJsonObject("fields"));
                if (toExpire && bill == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("idFavorito", text(favourite, "id"));
                item.addProperty("serviceId", text(favourite, "serviceId"));
                item.addProperty("serviceName", text(call.bank().find("services", "id", text(favourite, "serviceId")), "name"));
                item.addProperty("alias", text(favourite, "alias"));
                item.add("fields", favourite.get("fields"));
                if (bill != null) {
                    item.addProperty("dueDate", text(bill, "dueDate"));
                    item.addProperty("amount", money(bill, "amount"));
                }
                favourites.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("favoritos", favourites);
            return success(data);
        });
        stub.on("/serv/service/favoritos/post", call -> {
            JsonObject customer = call.user();
            JsonObject service = service(call.bank(), call.required("serviceId"));
            JsonObject favourite = new JsonObject();
            favourite.addProperty("id", call.bank().next("F"));
            favourite.addProperty("owner", text(customer, "id"));
            favourite.addProperty("serviceId", text(service, "id"));
            favourite.addProperty("alias", call.required("alias"));
            favourite.add("fields", fields(service, call.required("fields")));
            call.bank().list("serviceFavourites").add(favourite);
            JsonObject data = new JsonObject();
            data.addProperty("idFavorito", text(favourite, "id"));
            return success(data);
        });
        stub.on("/serv/service/favoritos/patch", call -> {
            JsonObject favourite = favourite(call);
            favourite.addProperty("alias", call.required("alias"));
            JsonObject data = new JsonObject();
            data.addProperty("idFavorito", text(favourite, "id"));
            data.addProperty("alias", text(favourite, "alias"));
            return success(data);
        });
        stub.on("/serv/service/favoritos/delete", call -> {
            JsonObject favourite = favourite(call);
            call.bank().list("serviceFavourites").remove(favourite);
            JsonObject data = new JsonObject();
            data.addProperty("idFavorito", text(favourite, "id"));
            return success(data);
        });
        stub.on("/serv/services_payment", CompanyServices::paymentToken);
        stub.on("/serv/service/payments/transaction", call -> {
            JsonObject customer = call.user();
            String tokenCode = call.required("tokenCode");
            pending(call, customer, tokenCode);
            String number = ((TransactionResult) call.bank().operations().result(customer, tokenCode)).getTxId();
            if (call.param("documentNumber") != null && !call.param("documentNumber").equals(number)) {
                throw BackendFault.invalid("El documento " + call.param("documentNumber") + " no es el del pago " + tokenCode);
            }
            return SessionPaths.string(number);
        });
        stub.on("/serv/service/favoritos/token", call -> {
            JsonObject customer = call.user();
            JsonObject pending = pending(call, customer, call.required("tokenCode"));
            ServicePaymentFavoriteResult result = new ServicePaymentFavoriteResult();
            result.setStatus("NUEVO");
            for (JsonObject favourite : call.bank().owned("serviceFavourites", customer)) {
                if (text(favourite, "serviceId").equals(text(pending, "serviceId"))
                        && favourite.get("fields").equals(pending.get("fields"))) {
                    result.setStatus("EXISTENTE");
                    result.setIdFavorito(text(favourite, "id"));
                }
            }
            return Call.xml(result);
        });
        stub.on("/serv/service/suggestion/request", call -> {
            JsonObject customer = call.user();
            String name = call.required("serviceName");
            for (JsonElement service : call.bank().list("services")) {
                if (text(service.getAsJsonObject(), "name").toLowerCase().contains(name.toLowerCase())) {
                    throw BackendFault.invalid("El servicio " + name + " ya se puede pagar");
                }
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("owner", text(customer, "id"));
            suggestion.addProperty("serviceName", name);
            suggestion.addProperty("description", call.param("description"));
            suggestion.addProperty("date", Bank.today());
            call.bank().list("serviceSuggestions").add(suggestion);
            return SessionPaths.string("OK");
        });

        stub.on("/serv/invoice_list", call -> {
            List<JsonObject> found = call.bank().owned("companyInvoices", call.user());
            found.sort(Comparator.comparing((JsonObject i) -> text(i, "date")).reversed());
            List<InvoiceSummary> invoices = new ArrayList<>();
            for (JsonObject data : found) {
                InvoiceSummary invoice = new InvoiceSummary();
                invoice.setInvoiceNumber(text(data, "invoiceNumber"));
                invoice.setDate(Products.date(text(data, "date")));
                invoice.setType(text(data, "type"));
                invoice.setAmount(money(data, "amount").toPlainString());
                invoice.setIvaAmount(money(data, "ivaAmount").toPlainString());
                invoices.add(invoice);
            }
            InvoiceSummaryList list = new InvoiceSummaryList();
            list.setInvoices(invoices);
            return Call.xml(list);
        });
        stub.on("/serv/external_invoice_list", call -> {
            List<InvoiceSummary> invoices = new ArrayList<>();
            for (JsonObject payment : paid(call)) {
                invoices.add(invoice(payment));
            }
            InvoiceSummaryList list = new InvoiceSummaryList();
            list.setInvoices(invoices);
            return Call.xml(list);
        });
        stub.on("/serv/external_invoice", call -> {
            if (call.param("invoiceNumber") == null && call.param("loteNumber") == null) {
                throw BackendFault.required("invoiceNumber");
            }
            List<JsonObject> found = paid(call);
            if (found.isEmpty()) {
                throw BackendFault.invalid("La factura " + call.param("invoiceNumber", call.param("loteNumber")) + " no existe");
            }
            JsonObject payment = found.get(0);
            InvoiceSummary invoice = invoice(payment);
            JsonObject line = payment.getAsJsonArray("lines").get(0).getAsJsonObject();
            List<String> rows = List.of("Factura " + invoice.getInvoiceNumber(), "Servicio," + text(line, "name"),
                    "Referencia," + text(line, "reference"), "Fecha," + text(payment, "date"),
                    "Cuenta debitada," + text(payment, "account"), "Moneda," + text(payment, "currency"),
                    "Importe," + invoice.getAmount(), "IVA incluido," + invoice.getIvaAmount());
            return Call.xml(CompanyPayments.document("factura_" + invoice.getInvoiceNumber(), null, rows));
        });
    }

    private static String success(JsonObject data) {
        JsonArray array = new JsonArray();
        array.add(data);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", array);
        answer.addProperty("status", 0);
        return answer.toString();
    }

    /** The service that can be paid now; an unknown one is refused, one out of service rejected. */
    private static JsonObject service(Bank bank, String id) throws BackendFault {
        JsonObject service = bank.find("services", "id", id);
        if (service == null) {
            throw BackendFault.invalid("El servicio " + id + " no existe");
        }
        if (service.has("disabled")) {
            throw new BackendFault(400, "A4003", text(service, "disabled"));
        }
        return service;
    }

    /** The pay fields posted (a JSON object) with every field the service requires. */
    private static JsonObject fields(JsonObject service, String posted) throws BackendFault {
        JsonObject fields;
        try {
            fields = JsonParser.parseString(posted).getAsJsonObject();
        } catch (RuntimeException e) {
            throw BackendFault.invalid("Los datos del servicio no son validos: " + posted);
        }
        for (JsonElement field : service.getAsJsonArray("fields")) {
            String name = text(field.getAsJsonObject(), "name");
            if (field.getAsJsonObject().get("required").getAsBoolean() && text(fields, name) == null) {
                throw BackendFault.required(name);
            }
        }
        return fields;
    }

    /** The unpaid bill of the service whose reference is one of the field values, or null. */
    private static JsonObject bill(Bank bank, String serviceId, JsonObject fields) {
        for (JsonObject bill : bank.filter("serviceBills", b -> serviceId.equals(text(b, "service")) && !b.get("paid").getAsBoolean())) {
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (field.getValue().getAsString().equals(text(bill, "reference"))) {
                    return bill;
                }
            }
        }
        return null;
    }

    private static JsonObject favourite(Call call) throws BackendFault {
        String id = call.required("idFavorito");
        for (JsonObject favourite : call.bank().owned("serviceFavourites", call.user())) {
            if (id.equals(text(favourite, "id"))) {
                return favourite;
            }
        }
        throw BackendFault.invalid("El favorito " + id + " no existe");
    }

    /** The service payment kept under this token code for the customer. */
    private static JsonObject pending(Call call, JsonObject customer, String tokenCode) throws BackendFault {
        JsonObject pending = call.bank().object("servicePaymentTokens").getAsJsonObject(tokenCode);
        if (pending == null || !text(customer, "id").equals(text(pending, "owner"))) {
            throw new BackendFault(400, "A4002", "Operacion inexistente o expirada: " + tokenCode);
        }
        return pending;
    }

    /** A service payment (of its bill when one is due) kept until its commit. */
    private static String paymentToken(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject service = service(bank, call.required("serviceId"));
        JsonObject account = bank.account(customer, call.required("debitAccountNumber"));
        BigDecimal amount = call.amount("amount");
        if (!text(service, "currency").equals(text(account, "currency"))
                || !call.param("currencyCode", text(account, "currency")).equals(text(account, "currency"))) {
            throw BackendFault.invalid("El servicio se paga en " + text(service, "currency"));
        }
        JsonObject fields = fields(service, call.param("fields", "{}"));
        JsonObject bill = bill(bank, text(service, "id"), fields);
        if (bill != null && money(bill, "amount").compareTo(amount) != 0) {
            throw BackendFault.invalid("El importe de la factura pendiente es " + money(bill, "amount").toPlainString());
        }
        CompanyPayments.enough(account, amount);
        JsonObject row = new JsonObject();
        row.addProperty("index", 1);
        row.addProperty("documentNumber", text(service, "id"));
        row.addProperty("name", text(service, "name"));
        row.addProperty("reference", bill != null ? text(bill, "reference")
                : fields.entrySet().isEmpty() ? "" : fields.entrySet().iterator().next().getValue().getAsString());
        row.addProperty("amount", amount);
        ServicePaymentTransactionResult result = new ServicePaymentTransactionResult();
        result.setSesionId(bank.next("S"));
        String tokenCode = CompanyPayments.keep(bank, customer, result, code -> {
            JsonObject payment = CompanyPayments.pay(bank, customer, SERVICE, account, List.of(row), "Pago de servicio", null, code);
            payment.addProperty("serviceId", text(service, "id"));
            payment.addProperty("sesionId", result.getSesionId());
            if (bill != null) {
                bill.addProperty("paid", true);
            }
            return payment;
        });
        JsonObject pending = new JsonObject();
        pending.addProperty("owner", text(customer, "id"));
        pending.addProperty("serviceId", text(service, "id"));
        pending.add("fields", fields);
        bank.object("servicePaymentTokens").add(tokenCode, pending);
        ServicePaymentTransactionToken token = new ServicePaymentTransactionToken();
        token.setTokenCode(tokenCode);
        token.setDebitAccountNumber(text(account, "number"));
        token.setDebitAccountType(text(account, "type"));
        token.setSesionId(result.getSesionId());
        token.setRestrictions(new ArrayList<>(CompanyPayments.PIN));
        token.setTransactionalKeyStatus("ACTIVE");
        token.setProcessedDate(Bank.today());
        return Call.xml(token);
    }

    /** The customer's service payments carried out, filtered by service, invoice and lot number. */
    private static List<JsonObject> paid(Call call) throws BackendFault {
        JsonObject customer = call.user();
        String service = call.param("serviceCode");
        String invoice = call.param("invoiceNumber");
        String lot = call.param("loteNumber");
        return call.bank().filter("companyPayments", p -> SERVICE.equals(text(p, "kind"))
                && text(customer, "id").equals(text(p, "owner"))
                && (service == null || service.equals(text(p, "serviceId")))
                && (invoice == null || invoice.equals(invoiceNumber(p)))
                && (lot == null || lot.equals(text(p, "id"))));
    }

    private static String invoiceNumber(JsonObject payment) {
        return String.format("002-001-%07d", Long.parseLong(text(payment, "id")));
    }

    /** The invoice the service issues for a payment (IVA 10% included in the amount). */
    private static InvoiceSummary invoice(JsonObject payment) {
        InvoiceSummary invoice = new InvoiceSummary();
        invoice.setInvoiceNumber(invoiceNumber(payment));
        invoice.setDate(Products.date(text(payment, "date")));
        invoice.setType("SERVICIO");
        invoice.setAmount(money(payment, "total").toPlainString());
        invoice.setIvaAmount(money(payment, "total").divide(BigDecimal.valueOf(11), 0, RoundingMode.HALF_UP).toPlainString());
        invoice.setTicket(text(payment, "sesionId"));
        invoice.setShowTicket(true);
        invoice.setServiceCode(text(payment, "serviceId"));
        invoice.setLoteNumber(text(payment, "id"));
        return invoice;
    }
}
