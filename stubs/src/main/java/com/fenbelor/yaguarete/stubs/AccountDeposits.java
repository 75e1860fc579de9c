package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.Cda;
import com.fenbelor.yaguarete.domain.account.CdaDetail;
import com.fenbelor.yaguarete.domain.loan.CodeDescription;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the fixed-term deposits of bank.json's
 * "cdas" (CDA certificates on /serv/cda, term deposits and programmed savings on /serv/pfd), with
 * their interest coupons computed from amount, rate, term and the coupons paid, and the receipt
 * of a deposit's opening.
 */
final class AccountDeposits {

    private AccountDeposits() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/cda", call -> header(call, false));
        stub.on("/serv/pfd", call -> header(call, true));
    }

    static JsonObject deposit(Call call) throws BackendFault {
        return call.bank().product("cdas", call.user(), call.required("accountNumber"));
    }

    private static String header(Call call, boolean term) throws BackendFault {
        JsonObject deposit = deposit(call);
        if (term == "CDA".equals(text(deposit, "type"))) {
            throw BackendFault.unknownProduct(text(deposit, "number"));
        }
        LocalDate opening = LocalDate.parse(text(deposit, "openingDate"), Bank.DATE);
        LocalDate due = LocalDate.parse(text(deposit, "dueDate"), Bank.DATE);
        LocalDate today = LocalDate.now();
        int months = deposit.get("couponMonths").getAsInt();
        int paid = deposit.get("paidCoupons").getAsInt();
        int scale = "PYG".equals(text(deposit, "currency")) ? 0 : 2;
        BigDecimal interest = money(deposit, "amount").multiply(new BigDecimal(text(deposit, "rate")))
                .multiply(BigDecimal.valueOf(months)).divide(BigDecimal.valueOf(1200), scale, RoundingMode.HALF_UP);
        List<CdaDetail> coupons = new ArrayList<>();
        BigDecimal accumulated = BigDecimal.ZERO;
        BigDecimal receivable = BigDecimal.ZERO;
        int generated = 0;
        int delayed = 0;
        for (LocalDate date = opening.plusMonths(months); !date.isAfter(due); date = date.plusMonths(months)) {
            CdaDetail coupon = new CdaDetail();
            coupon.setCouponNumber(coupons.size() + 1);
            coupon.setDueDate(Products.date(date.format(Bank.DATE)));
            coupon.setInterestAmount(interest);
            coupon.setAmount(date.equals(due) ? interest.add(money(deposit, "amount")) : interest);
            accumulated = accumulated.add(interest);
            coupon.setAccumulatedAmount(accumulated);
            coupon.setType("C");
            if (coupons.size() < paid) {
                coupon.setPaymentDate(coupon.getDueDate());
                coupon.setStatus(CodeDescription.build("P", "Pagado"));
            } else {
                receivable = receivable.add(interest);
                coupon.setStatus(date.isBefore(today) ? CodeDescription.build("V", "Vencido") : CodeDescription.build("A", "A vencer"));
                delayed += date.isBefore(today) ? 1 : 0;
            }
            generated += date.isAfter(today) ? 0 : 1;
            coupons.add(coupon);
        }
        Cda cda = new Cda();
        cda.setAccountNumber(text(deposit, "number"));
        cda.setCertificateNumber(deposit.get("certificateNumber").getAsInt());
        cda.setBranch(text(deposit, "branch"));
        cda.setAccountType(text(deposit, "type"));
        cda.setAccountName(text(deposit, "designation"));
        cda.setCreditAccountNumber(text(deposit, "creditAccount"));
        cda.setInterestSettlementPeriod(months + " meses");
        cda.setPeriod(String.valueOf(months));
        cda.setStatus(due.isBefore(today) ? "VENCIDO" : "VIGENTE");
        cda.setOpeningDate(Products.date(text(deposit, "openingDate")));
        cda.setDueDate(Products.date(text(deposit, "dueDate")));
        cda.setInterestRate(text(deposit, "rate"));
        cda.setDaysOfTerm((int) ChronoUnit.DAYS.between(opening, due));
        cda.setCurrencyCode(text(deposit, "currency"));
        cda.setNumberOfCoupons(coupons.size());
        cda.setTotalInterestReceivable(receivable);
        cda.setTotalGenerated(generated);
        cda.setTotalPay(paid);
        cda.setTotalDelayed(delayed);
        if (term) {
            cda.setPfdDetailList(coupons);
        } else {
            cda.setCdaDetailList(coupons);
        }
        return Call.xml(cda);
    }

    /** The receipt of the deposit's opening, in the JSON form getFixedResource reads. */
    static String openingReceipt(Call call) throws BackendFault {
        JsonObject deposit = call.bank().product("cdas", call.user(), call.required("resourceNumber"));
        List<String> lines = new ArrayList<>(Arrays.asList(
                "Comprobante de apertura;" + text(deposit, "designation"),
                "Operacion;" + call.param("operationType", "ALTA") + ";" + call.param("docNumber", text(deposit, "number")),
                "Deposito;" + text(deposit, "number") + ";Certificado " + text(deposit, "certificateNumber"),
                "Importe;" + text(deposit, "currency") + ";" + money(deposit, "amount").toPlainString(),
                "Tasa;" + text(deposit, "rate"),
                "Apertura;" + text(deposit, "openingDate") + ";Vencimiento;" + text(deposit, "dueDate"),
                "Cuenta de acreditacion;" + text(deposit, "creditAccount")));
        JsonObject json = new JsonObject();
        json.addProperty("fileData", Products.base64(lines));
        json.addProperty("contentType", "text/csv");
        json.addProperty("resourceType", "CSV");
        return json.toString();
    }
}
