package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.TransferPaths.plain;

import com.fenbelor.yaguarete.domain.common.Holiday;
import com.fenbelor.yaguarete.domain.common.HolidayFromCoreList;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperation;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperationDetail;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperationList;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperationTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: scheduled operations - kept under a token
 * until the commit schedules or cancels them, listed by page, read with their executions - and
 * the holidays they skip.
 */
final class TransferSchedules {

    private TransferSchedules() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/schedule_operation", TransferSchedules::schedule);
        stub.on("/serv/cancel_scheduled_operation", call -> {
            Bank bank = call.bank();
            JsonObject user = call.user();
            JsonObject schedule = find(call, user);
            active(schedule);
            ScheduledOperationTransactionToken token = token(bank, schedule);
            token.setCancellationDate(Products.date(Bank.today()));
            token.setTokenCode(bank.operations().keep(user, () -> {
                active(schedule);
                schedule.addProperty("status", "C");
                schedule.addProperty("cancellationDate", Bank.today());
                return result(text(schedule, "id"));
            }));
            return Call.xml(token);
        });
        stub.on("/serv/get_scheduled_operation", call -> {
            List<JsonObject> all = call.bank().owned("scheduledOperations", call.user());
            int size = Integer.parseInt(call.param("pageSize", String.valueOf(Math.max(all.size(), 1))));
            int page = Integer.parseInt(call.param("pageNumber", "1"));
            if (size < 1 || page < 1) {
                throw BackendFault.invalid("Pagina no valida");
            }
            List<ScheduledOperation> operations = new ArrayList<>();
            for (JsonObject data : all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()))) {
                operations.add(operation(data));
            }
            ScheduledOperationList list = new ScheduledOperationList();
            list.setScheduledOperations(operations);
            list.setTotalOperations(all.size());
            return Call.xml(list);
        });
        stub.on("/serv/get_scheduled_operation_detail", call -> Call.xml(operation(find(call, call.user()))));
        stub.on("/serv/get_holidays_for_schedules", call -> {
            String from = call.required("initialDate");
            String to = call.required("endDate");
            TransferPaths.date(from);
            TransferPaths.date(to);
            Call.range(from, to);
            HolidayFromCoreList list = new HolidayFromCoreList();
            for (JsonObject data : call.bank().filter("holidays", h -> TransferPaths.within(text(h, "date"), from, to))) {
                Holiday holiday = new Holiday();
                holiday.setDate(Products.date(text(data, "date")));
                holiday.setReason(text(data, "reason"));
                list.add(holiday);
            }
            return Call.xml(list);
        });
    }

    private static String schedule(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject from = bank.account(user, call.required("debitAccount"));
        String creditNumber = call.required("creditAccount");
        JsonObject to = bank.find("accounts", "number", creditNumber);
        if (to == null) {
            to = bank.find("externalAccounts", "number", creditNumber);
        }
        if (to == null || to == from) {
            throw BackendFault.unknownProduct(creditNumber);
        }
        BigDecimal amount = call.amount("amount");
        if (amount.signum() <= 0) {
            throw BackendFault.invalid("El importe debe ser mayor a cero");
        }
        String initial = call.required("initialDate");
        if (TransferPaths.date(initial).isBefore(LocalDate.now())) {
            throw BackendFault.dates("La fecha inicial ya paso");
        }
        String end = call.param("endDate");
        if (end != null) {
            TransferPaths.date(end);
            Call.range(initial, end);
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("owner", text(user, "id"));
        schedule.addProperty("label", call.required("label"));
        schedule.addProperty("frecuency", call.required("frecuency"));
        schedule.addProperty("initialDate", initial);
        schedule.addProperty("nextDate", initial);
        schedule.addProperty("endDate", end);
        schedule.addProperty("status", "A");
        schedule.addProperty("currency", call.param("operationCurrency", text(from, "currency")));
        schedule.addProperty("debitAccount", text(from, "number"));
        schedule.addProperty("creditAccount", creditNumber);
        schedule.addProperty("creditAccountName", call.param("creditAccountName", TransferMoves.holder(bank, to)));
        schedule.addProperty("creditCurrency", text(to, "currency"));
        schedule.addProperty("amount", amount);
        String quantity = call.param("quantity");
        if (quantity != null && !quantity.matches("\\d{1,6}")) {
            throw BackendFault.invalid("Cantidad no valida: " + quantity);
        }
        schedule.addProperty("scheduledQuantity", quantity == null ? null : Integer.valueOf(quantity));
        schedule.addProperty("executedQuantity", 0);
        schedule.addProperty("operationType", call.param("operationType", "TRANSFER"));
        schedule.addProperty("concept", call.param("concept"));
        ScheduledOperationTransactionToken token = token(bank, schedule);
        token.setTokenCode(bank.operations().keep(user, () -> {
            String id = bank.next("");
            schedule.addProperty("id", Long.valueOf(id));
            schedule.addProperty("insertionDate", Bank.today());
            bank.list("scheduledOperations").add(schedule);
            return result(id);
        }));
        return Call.xml(token);
    }

    private static TransactionResult result(String id) {
        TransactionResult result = new TransactionResult();
        result.setOperationNumber(Long.valueOf(id));
        return result;
    }

    private static JsonObject find(Call call, JsonObject user) throws BackendFault {
        String id = call.required("id");
        for (JsonObject schedule : call.bank().owned("scheduledOperations", user)) {
            if (id.equals(text(schedule, "id"))) {
                return schedule;
            }
        }
        throw BackendFault.unknownProduct(id);
    }

    private static void active(JsonObject schedule) throws BackendFault {
        if (!"A".equals(text(schedule, "status"))) {
            throw new BackendFault(400, "A4002", "La operacion programada " + text(schedule, "id") + " ya no esta activa");
        }
    }

    private static ScheduledOperationTransactionToken token(Bank bank, JsonObject schedule) {
        ScheduledOperationTransactionToken token = new ScheduledOperationTransactionToken();
        token.setDebitAccount(text(schedule, "debitAccount"));
        token.setDebitAccountCurrency(Products.currency(bank, text(bank.find("accounts", "number", text(schedule, "debitAccount")), "currency")));
        token.setOperationAmount(plain(money(schedule, "amount")));
        token.setCurrency(text(schedule, "currency"));
        token.setCreditAccount(text(schedule, "creditAccount"));
        token.setCreditAccountName(text(schedule, "creditAccountName"));
        token.setCreditAccountCurrency(Products.currency(bank, text(schedule, "creditCurrency")));
        token.setFrecuency(text(schedule, "frecuency"));
        token.setInitialDate(Products.date(text(schedule, "initialDate")));
        token.setNextDate(Products.date(text(schedule, "nextDate")));
        token.setEndDate(Products.date(text(schedule, "endDate")));
        token.setScheduledQuantity(text(schedule, "scheduledQuantity"));
        token.setExecutedQuantity(text(schedule, "executedQuantity"));
        token.setOperationType(text(schedule, "operationType"));
        token.setConcept(text(schedule, "concept"));
        token.setRestrictions(TransferMoves.txPin());
        return token;
    }

    private static ScheduledOperation operation(JsonObject data) {
        ScheduledOperation operation = new ScheduledOperation();
        operation.setId(data.get("id").getAsLong());
        operation.setLabel(text(data, "label"));
        operation.setFrecuency(text(data, "frecuency"));
        operation.setStatus(text(data, "status"));
        operation.setInitialDate(Products.date(text(data, "initialDate")));
        operation.setNextDate(Products.date(text(data, "nextDate")));
        operation.setEndDate(Products.date(text(data, "endDate")));
        operation.setCancellationDate(Products.date(text(data, "cancellationDate")));
        operation.setInsertionDate(Products.date(text(data, "insertionDate")));
        operation.setCurrency(text(data, "currency"));
        operation.setDebitAccount(text(data, "debitAccount"));
        operation.setCreditAccount(text(data, "creditAccount"));
        operation.setCreditAccountName(text(data, "creditAccountName"));
        operation.setCreditCurrency(text(data, "creditCurrency"));
        operation.setAmount(money(data, "amount"));
        operation.setScheduledQuantity(data.has("scheduledQuantity") && !data.get("scheduledQuantity").isJsonNull()
                ? data.get("scheduledQuantity").getAsInt() : null);
        operation.setExecutedQuantity(data.get("executedQuantity").getAsInt());
        operation.setOperationType(text(data, "operationType"));
        List<ScheduledOperationDetail> details = new ArrayList<>();
        if (data.has("details")) {
            for (JsonElement element : data.getAsJsonArray("details")) {
                JsonObject d = element.getAsJsonObject();
                ScheduledOperationDetail detail = new ScheduledOperationDetail();
                detail.setDetailNumber(d.get("detailNumber").getAsLong());
                detail.setScheduleStatus(text(d, "scheduleStatus"));
                detail.setScheduleDate(text(d, "scheduleDate"));
                detail.setMovementDate(text(d, "movementDate"));
                detail.setDocumentNumber(d.get("documentNumber").getAsLong());
                detail.setDebitAmount(money(d, "debitAmount"));
                detail.setCreditAmount(money(d, "creditAmount"));
                details.add(detail);
            }
        }
        operation.setScheduledOperationDetailList(details);
        return operation;
    }
}
