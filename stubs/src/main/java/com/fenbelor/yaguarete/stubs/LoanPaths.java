package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.Condition;
import com.fenbelor.yaguarete.domain.loan.CodeDescription;
import com.fenbelor.yaguarete.domain.loan.Loan;
import com.fenbelor.yaguarete.domain.loan.LoanDetail;
import com.fenbelor.yaguarete.domain.loan.LoanFee;
import com.fenbelor.yaguarete.domain.loan.LoanFeeDetail;
import com.fenbelor.yaguarete.domain.loan.LoanFeeList;
import com.fenbelor.yaguarete.domain.loan.LoanTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.LoanTransactionResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the bank's backend server: the paths of loans, planned saving, labels, insurance, promotions, quotations.
 * The loans' own paths are here: detail, fees, a payment of the next fees (kept until its commit), fee detail and settlement.
 */
final class LoanPaths {

    private LoanPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/loan_detail", LoanPaths::detail);
        stub.on("/serv/loan_fees", LoanPaths::pendingFees);
        stub.on("/serv/loan_payment", LoanPaths::payment);
        stub.on("/serv/loans/fees", LoanPaths::feeDetail);
        stub.on("/serv/loan_settlement", LoanPaths::settlement);
        LoanSavings.register(stub);
        LoanInsurances.register(stub);
        LoanOffers.register(stub);
    }


    static Integer integer(Call call, String name) throws BackendFault {
        try {
            return call.param(name) == null ? null : Integer.valueOf(call.param(name));
        } catch (NumberFormatException e) {
            throw BackendFault.invalid("Valor no valido para " + name + ": " + call.param(name));
        }
    }

    static LocalDate day(String yyyyMMdd) {
        return LocalDate.parse(yyyyMMdd, Bank.DATE);
    }

    /** Guaranies have no decimals; other currencies two. */
    static int scale(String currency) {
        return "PYG".equals(currency) ? 0 : 2;
    }

    /** The operation data of a transaction result, from name and value pairs. */
    static Map<String, String> data(String... pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        return data;
    }

    static String plain(BigDecimal amount) {
        return amount.toPlainString();
    }

    private static List<JsonObject> fees(JsonObject loan) {
        List<JsonObject> fees = new ArrayList<>();
        for (JsonElement fee : loan.getAsJsonArray("fees")) {
            fees.add(fee.getAsJsonObject());
        }
        fees.sort(Comparator.comparingInt(f -> f.get("number").getAsInt()));
        return fees;
    }

    private static boolean paid(JsonObject fee) {
        return fee.get("paid").getAsBoolean();
    }

    private static List<JsonObject> unpaid(JsonObject loan) {
        List<JsonObject> unpaid = new ArrayList<>();
        for (JsonObject fee : fees(loan)) {
            if (!paid(fee)) {
                unpaid.add(fee);
            }
        }
        return unpaid;
    }

    private static BigDecimal capital(JsonObject loan) {
        return money(loan, "amount").divide(BigDecimal.valueOf(loan.get("term").getAsInt()), scale(text(loan, "currency")), RoundingMode.HALF_UP);
    }

    private static int daysLate(JsonObject fee) {
        return (int) Math.max(0, ChronoUnit.DAYS.between(day(text(fee, "dueDate")), LocalDate.now()));
    }

    /** Interest for the days an unpaid fee is past due, at the loan's yearly rate. */
    private static BigDecimal moratory(JsonObject loan, JsonObject fee) {
        return money(fee, "amount").multiply(new BigDecimal(text(loan, "rate"))).multiply(BigDecimal.valueOf(daysLate(fee)))
                .divide(BigDecimal.valueOf(36500), scale(text(loan, "currency")), RoundingMode.HALF_UP);
    }

    private static BigDecimal total(List<JsonObject> fees) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject fee : fees) {
            total = total.add(money(fee, "amount"));
        }
        return total;
    }

    private static BigDecimal totalMoratory(JsonObject loan, List<JsonObject> fees) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject fee : fees) {
            total = total.add(moratory(loan, fee));
        }
        return total;
    }

    /** The loan with what its fees say: pending total, next fee, days past due. */
    static Loan loan(Bank bank, JsonObject data) {
        Loan loan = Products.loan(bank, data);
        List<JsonObject> fees = fees(data);
        List<JsonObject> unpaid = unpaid(data);
        BigDecimal pending = total(unpaid);
        loan.setTotalBalance(pending);
        loan.setInterestBalance(pending.subtract(money(data, "balance")).max(BigDecimal.ZERO));
        loan.setTerm(data.get("term").getAsInt());
        loan.setAmortizationAmount(capital(data));
        loan.setExpirationDate(Products.date(text(fees.get(fees.size() - 1), "dueDate")));
        loan.setSetLastFeeExpirationDate(loan.getExpirationDate());
        loan.setPendingFeesCount(unpaid.size());
        loan.setDaysPastDue(unpaid.isEmpty() ? 0 : daysLate(unpaid.get(0)));
        if (!unpaid.isEmpty()) {
            loan.setNextExpirationDate(Products.date(text(unpaid.get(0), "dueDate")));
            loan.setCurrentPendingFee(unpaid.get(0).get("number").getAsInt());
            loan.setCurrentPendingFeeAmount(money(unpaid.get(0), "amount"));
        }
        return loan;
    }

    private static String detail(Call call) throws BackendFault {
        JsonObject data = call.bank().product("loans", call.user(), call.required("loanNumber"));
        Loan loan = loan(call.bank(), data);
        if ("true".equals(call.param("getConditions"))) {
            List<Condition> conditions = new ArrayList<>();
            for (String field : Arrays.asList("rate", "term", "currency", "openingDate", "debitAccount")) {
                Condition condition = new Condition();
                condition.setOrder(String.valueOf(conditions.size() + 1));
                condition.setName(field);
                condition.setValue(text(data, field));
                condition.setType("TEXT");
                conditions.add(condition);
            }
            loan.setCondiditions(conditions);
        }
        return Call.xml(loan);
    }

    private static String pendingFees(Call call) throws BackendFault {
        JsonObject data = call.bank().product("loans", call.user(), call.required("loanNumber"));
        LoanFeeList list = new LoanFeeList();
        unpaid(data).forEach(fee -> list.add(fee(fee)));
        return Call.xml(list);
    }

    private static LoanFee fee(JsonObject data) {
        LoanFee fee = new LoanFee();
        fee.setLoanFeeNumber(data.get("number").getAsInt());
        fee.setLoanFeeAmount(money(data, "amount"));
        fee.setLoanFeeExpirationDate(Products.date(text(data, "dueDate")));
        return fee;
    }

    /**
     * The next pending fees (loanFees of them, one when not given; firstSelectedFeeNumber, when
     * given, must be the next one) with the interest of the days past due; kept until its commit,
     * which debits the account, marks the fees paid and lowers the balance by their capital.
     */
    private static String payment(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        JsonObject loan = bank.product("loans", customer, call.required("loanNumber"));
        JsonObject account = bank.account(customer, call.required("debitAccount"));
        List<JsonObject> unpaid = unpaid(loan);
        if (unpaid.isEmpty()) {
            throw new BackendFault(400, "A4002", "El prestamo " + text(loan, "number") + " no tiene cuotas pendientes");
        }
        Integer first = integer(call, "firstSelectedFeeNumber");
        if (first != null && first != unpaid.get(0).get("number").getAsInt()) {
            throw BackendFault.invalid("Las cuotas se pagan en orden: la proxima es la " + text(unpaid.get(0), "number"));
        }
        Integer count = integer(call, "loanFees");
        if (count == null) {
            count = 1;
        }
        if (count < 1 || count > unpaid.size()) {
            throw BackendFault.invalid("Cantidad de cuotas no valida: " + count);
        }
        List<JsonObject> paying = new ArrayList<>(unpaid.subList(0, count));
        BigDecimal amount = total(paying);
        BigDecimal moratory = totalMoratory(loan, paying);
        BigDecimal total = amount.add(moratory);
        LoanTransactionToken token = new LoanTransactionToken();
        token.setTokenCode(bank.operations().keep(customer, () -> pay(bank, loan, account, paying, total)));
        token.setDebitAccountNumber(text(account, "number"));
        token.setLoanNumber(text(loan, "number"));
        token.setAmount(plain(amount));
        token.setMoratoryInterest(plain(moratory));
        token.setTotalCharges("0");
        token.setTotalTaxation("0");
        token.setTotalToPay(plain(total));
        token.setTransactionalKeyStatus("ACTIVE");
        token.setProcessedDate(Bank.today());
        return Call.xml(token);
    }

    private static LoanTransactionResult pay(Bank bank, JsonObject loan, JsonObject account, List<JsonObject> fees, BigDecimal total)
            throws BackendFault {
        for (JsonObject fee : fees) {
            if (paid(fee)) {
                throw new BackendFault(400, "A4002", "La cuota " + text(fee, "number") + " ya fue pagada");
            }
        }
        bank.move(account, null, total, "Pago de cuotas del prestamo " + text(loan, "number"));
        LoanTransactionResult result = new LoanTransactionResult();
        for (JsonObject fee : fees) {
            fee.addProperty("paidAmount", money(fee, "amount").add(moratory(loan, fee)));
            fee.addProperty("paidDate", Bank.today());
            fee.addProperty("paid", true);
            result.getLoanFees().add(fee(fee));
        }
        BigDecimal balance = money(loan, "balance").subtract(capital(loan).multiply(BigDecimal.valueOf(fees.size())));
        loan.addProperty("balance", unpaid(loan).isEmpty() ? BigDecimal.ZERO : balance.max(BigDecimal.ZERO));
        result.setTxId(bank.next("TX"));
        result.setStatus("OK");
        result.setUpdatedLoan(loan(bank, loan));
        return result;
    }

    /** The loan and each of its fees, asked with the access-token header and loan-id. */
    private static String feeDetail(Call call) throws BackendFault {
        JsonObject loan = call.bank().product("loans", call.user(), call.required("loan-id"));
        List<JsonObject> fees = fees(loan);
        List<JsonObject> unpaid = unpaid(loan);
        LoanDetail detail = new LoanDetail();
        detail.setLoanNumber(text(loan, "number"));
        detail.setTitle(text(loan, "designation"));
        detail.setTotalFees(fees.size());
        detail.setTotalPaymentFees(fees.size() - unpaid.size());
        detail.setDebitAccount(text(loan, "debitAccount"));
        detail.setCapitalAmount(plain(money(loan, "amount")));
        detail.setCapitalBalance(plain(money(loan, "balance")));
        detail.setInterestBalance(plain(total(unpaid).subtract(money(loan, "balance")).max(BigDecimal.ZERO)));
        detail.setCurrency(text(loan, "currency"));
        detail.setInitialDate(Products.date(text(loan, "openingDate")));
        detail.setType(CodeDescription.build("PT", text(loan, "designation")));
        BigDecimal arrears = BigDecimal.ZERO;
        for (JsonObject fee : unpaid) {
            if (daysLate(fee) > 0) {
                arrears = arrears.add(money(fee, "amount"));
            }
        }
        detail.setArreasDays(unpaid.isEmpty() ? 0 : daysLate(unpaid.get(0)));
        detail.setArreasAmount(plain(arrears));
        detail.setStatus(unpaid.isEmpty() ? CodeDescription.build("CAN", "Cancelado")
                : arrears.signum() > 0 ? CodeDescription.build("VEN", "Vencido") : CodeDescription.build("VIG", "Vigente"));
        BigDecimal capital = capital(loan);
        for (JsonObject data : fees) {
            LoanFeeDetail fee = new LoanFeeDetail();
            BigDecimal amount = money(data, "amount");
            BigDecimal moratory = paid(data) ? BigDecimal.ZERO : moratory(loan, data);
            fee.setLoanFeeNumber(data.get("number").getAsInt());
            fee.setLoanFeeAmount(amount);
            fee.setLoanFeeBalance(paid(data) ? BigDecimal.ZERO : amount);
            fee.setLoanFeeExpirationDate(Products.date(text(data, "dueDate")));
            fee.setStatus(paid(data) ? CodeDescription.build("PAG", "Pagada")
                    : daysLate(data) > 0 ? CodeDescription.build("VEN", "Vencida") : CodeDescription.build("PEN", "Pendiente"));
            fee.setCapitalAmount(capital.doubleValue());
            fee.setInterestAmount(amount.subtract(capital).doubleValue());
            fee.setLoanFeePay(money(data, "paidAmount").doubleValue());
            fee.setLastPaymentDate(Products.date(text(data, "paidDate")));
            if (paid(data)) {
                detail.setLastPaymentDate(fee.getLastPaymentDate());
            }
            fee.setArreasDays(paid(data) ? 0 : daysLate(data));
            fee.setTotalInterestsAmount(moratory.doubleValue());
            fee.setTotalToPay(paid(data) ? 0d : amount.add(moratory).doubleValue());
            fee.setPayable(!unpaid.isEmpty() && data == unpaid.get(0));
            detail.getFees().add(fee);
        }
        return Call.xml(detail);
    }

    /** What cancelling the loan today costs: the capital balance and the interest of the fees past due. */
    private static String settlement(Call call) throws BackendFault {
        JsonObject customer = call.user();
        JsonObject loan = call.bank().product("loans", customer, call.required("loanNumber"));
        List<JsonObject> unpaid = unpaid(loan);
        BigDecimal moratory = totalMoratory(loan, unpaid);
        String currency = text(loan, "currency");
        return Call.xml(LoanDocuments.pdf("liquidacion_" + text(loan, "number"), "Liquidacion de prestamo", Arrays.asList(
                "Cliente: " + text(customer, "fullName"),
                "Prestamo: " + text(loan, "number") + " - " + text(loan, "designation"),
                "Fecha: " + Bank.today(),
                "Cuotas pendientes: " + unpaid.size(),
                "Saldo de capital: " + plain(money(loan, "balance")) + " " + currency,
                "Intereses moratorios: " + plain(moratory) + " " + currency,
                "Total a cancelar: " + plain(money(loan, "balance").add(moratory)) + " " + currency)));
    }
}
