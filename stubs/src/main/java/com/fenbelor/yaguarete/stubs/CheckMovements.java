package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.AccountMovement;
import com.fenbelor.yaguarete.domain.account.AccountMovementList;
import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.domain.branch.BranchAddress;
import com.fenbelor.yaguarete.domain.branch.BranchList;
import com.fenbelor.yaguarete.domain.checks.ReturnedCheck;
import com.fenbelor.yaguarete.domain.checks.ReturnedChecksList;
import com.fenbelor.yaguarete.domain.deposit.PendingDeposit;
import com.fenbelor.yaguarete.domain.deposit.PendingDepositList;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the paid checks, returned checks and
 * pending deposits of an account between the dates (and amounts) asked for, and the branches.
 */
final class CheckMovements {

    private CheckMovements() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/payed_checks_movements", call -> {
            AccountMovementList list = new AccountMovementList();
            list.setMovements(new ArrayList<>());
            for (JsonObject check : of(call, "checks", "date")) {
                if ("PAGADO".equals(text(check, "status")) && inAmounts(call, money(check, "amount"))) {
                    AccountMovement movement = new AccountMovement();
                    movement.setMovementId("CH" + text(check, "number"));
                    movement.setMovementDate(CheckPaths.dateTime(text(check, "statusChanged")));
                    movement.setConfirmationDate(Products.date(text(check, "date")));
                    movement.setDocumentNumber(text(check, "number"));
                    movement.setDescription("Cheque " + text(check, "number") + " pagado a " + text(check, "payee"));
                    movement.setMovementType("DB");
                    movement.setAmount(money(check, "amount"));
                    movement.setSequenceNumber(String.valueOf(list.getMovements().size() + 1));
                    movement.setEsReversado("N");
                    list.getMovements().add(movement);
                }
            }
            list.setTotalMovements(list.getMovements().size());
            return Call.xml(list);
        });
        stub.on("/serv/returned_checks", call -> {
            ReturnedChecksList list = new ReturnedChecksList();
            for (JsonObject data : of(call, "returnedChecks", "date")) {
                ReturnedCheck check = new ReturnedCheck();
                check.setCheckNumber(text(data, "number"));
                check.setOriginBank(text(data, "originBank"));
                check.setOriginAccountNumber(text(data, "originAccount"));
                check.setAmmount(money(data, "amount").floatValue());
                check.setReturnReason(text(data, "reason"));
                check.setReturnedDate(Products.date(text(data, "date")));
                list.add(check);
            }
            return Call.xml(list);
        });
        stub.on("/serv/conf_pending_deposits", call -> {
            PendingDepositList list = new PendingDepositList();
            for (JsonObject data : of(call, "pendingDeposits", "depositDate")) {
                PendingDeposit deposit = new PendingDeposit();
                deposit.setAccountNumber(text(data, "account"));
                deposit.setTicketNumber(text(data, "ticket"));
                deposit.setAmount(money(data, "amount").floatValue());
                deposit.setDepositDate(CheckPaths.dateTime(text(data, "depositDate")));
                deposit.setConfirmationDate(CheckPaths.dateTime(text(data, "confirmationDate")));
                list.add(deposit);
            }
            return Call.xml(list);
        });
        stub.on("/info/branches", call -> {
            BranchList list = new BranchList();
            for (JsonObject data : call.bank().filter("branches", b -> true)) {
                Branch branch = new Branch();
                branch.setBranchNumber(Integer.valueOf(text(data, "number")));
                branch.setName(text(data, "name"));
                branch.setPhoneNumber(text(data, "phone"));
                BranchAddress address = new BranchAddress();
                address.setCountry(text(data, "country"));
                address.setCity(text(data, "city"));
                address.setDescription(text(data, "address"));
                address.setLatitude(data.get("latitude").getAsDouble());
                address.setLongitude(data.get("longitude").getAsDouble());
                branch.setAddress(address);
                list.add(branch);
            }
            return Call.xml(list);
        });
    }

    /**
     * The items of the list that belong to the customer's account asked for, dated (by the
     * yyyyMMdd start of the date field) between initialDateFilter and endDateFilter when given.
     */
    private static List<JsonObject> of(Call call, String key, String dateField) throws BackendFault {
        String account = text(call.bank().account(call.user(), call.param("accountNumber")), "number");
        String from = call.param("initialDateFilter");
        String to = call.param("endDateFilter");
        Call.range(from, to);
        return call.bank().filter(key, item -> {
            String date = text(item, dateField).substring(0, 8);
            return account.equals(text(item, "account")) && (from == null || date.compareTo(from) >= 0)
                    && (to == null || date.compareTo(to) <= 0);
        });
    }

    private static boolean inAmounts(Call call, BigDecimal amount) throws BackendFault {
        return (call.param("minAmountFilter") == null || amount.compareTo(call.amount("minAmountFilter")) >= 0)
                && (call.param("maxAmountFilter") == null || amount.compareTo(call.amount("maxAmountFilter")) <= 0);
    }
}
