package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.beans.common.Disclaimer;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.domain.common.ExtraData;
import com.fenbelor.yaguarete.domain.common.YaguareteBEResponse;
import com.fenbelor.yaguarete.domain.loan.PreapprovedTransactionToken;
import com.fenbelor.yaguarete.domain.promotion.PreApproved;
import com.fenbelor.yaguarete.domain.promotion.PreapprovedList;
import com.fenbelor.yaguarete.domain.promotion.Promotion;
import com.fenbelor.yaguarete.domain.promotion.PromotionInfo;
import com.fenbelor.yaguarete.domain.promotion.PromotionInfoList;
import com.fenbelor.yaguarete.domain.promotion.PromotionList;
import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotation;
import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotationList;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: labels and core parameters, promotions,
 * preapproved offers (taken by the commit of their request; a loan offer opens the loan and
 * credits it), renewal requests of fixed deposits and policies, company loan requests and the
 * currency quotations.
 */
final class LoanOffers {

    private static final int LOAN_MODULE = 6;

    private LoanOffers() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/info/disclaimer", LoanOffers::label);
        stub.on("/serv/core/parameter", LoanOffers::parameter);
        stub.on("/serv/check_preapproved_available", LoanOffers::preapproved);
        stub.on("/serv/check_preapproved_request", LoanOffers::requestPreapproved);
        stub.on("/info/promotions", LoanOffers::promotions);
        stub.on("/info/promotions_info", LoanOffers::promotionsInfo);
        stub.on("/serv/get_promotion_resource", LoanOffers::promotionResource);
        stub.on("/serv/cda_promotions", call -> renewalRequest(call, "CDA", "account_list"));
        stub.on("/serv/check_company_loan_request", LoanOffers::companyLoanRequest);
        stub.on("/serv/check_company_loan", LoanOffers::companyLoan);
        stub.on("/info/currency_quotations", LoanOffers::quotations);
    }

    private static String ok() {
        YaguareteBEResponse response = new YaguareteBEResponse();
        response.setStatus(YaguareteBEResponse.STATUS_OK);
        return Call.xml(response);
    }

    private static String label(Call call) throws BackendFault {
        JsonObject label = call.bank().find("labels", "code", call.required("code"));
        if (label == null) {
            throw BackendFault.invalid("Texto inexistente: " + call.param("code"));
        }
        Disclaimer disclaimer = new Disclaimer();
        disclaimer.setCode(text(label, "code"));
        disclaimer.setTitle(text(label, "title"));
        disclaimer.setText(text(label, "text"));
        return Call.xml(disclaimer);
    }

    /** The value of a core parameter by name, for the currency (cod_moneda) and module (cod_modulo) when it depends on them. */
    private static String parameter(Call call) throws BackendFault {
        call.user();
        String name = call.required("parameter_name");
        for (JsonObject parameter : call.bank().filter("coreParameters", p -> name.equals(text(p, "name")))) {
            if ((!parameter.has("currency") || text(parameter, "currency").equals(call.param("cod_moneda")))
                    && (!parameter.has("module") || text(parameter, "module").equals(call.param("cod_modulo")))) {
                return SessionPaths.string(text(parameter, "value"));
            }
        }
        throw BackendFault.invalid("Parametro inexistente: " + name);
    }

    private static List<JsonObject> offers(Bank bank, JsonObject customer) {
        List<JsonObject> offers = new ArrayList<>();
        for (JsonObject offer : bank.owned("preapprovedOffers", customer)) {
            if (!offer.has("taken")) {
                offers.add(offer);
            }
        }
        return offers;
    }

    private static String preapproved(Call call) throws BackendFault {
        PreapprovedList list = new PreapprovedList();
        for (JsonObject offer : offers(call.bank(), call.user())) {
            PreApproved product = new PreApproved();
            product.setAmount(money(offer, "amount"));
            if (offer.has("minimumAmount")) {
                product.setMinimumAmount(money(offer, "minimumAmount"));
            }
            product.setCurrency(text(offer, "currency"));
            product.setModuleCode(offer.get("moduleCode").getAsInt());
            product.setProductCode(offer.get("productCode").getAsInt());
            List<ExtraData> extra = new ArrayList<>();
            for (JsonElement element : offer.getAsJsonArray("extraData")) {
                ExtraData data = new ExtraData();
                data.setLabel(text(element.getAsJsonObject(), "label"));
                data.setValue(text(element.getAsJsonObject(), "value"));
                extra.add(data);
            }
            product.setExtraDataList(extra);
            list.add(product);
        }
        return Call.xml(list);
    }

    private static JsonObject json(String text) throws BackendFault {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw BackendFault.invalid("Datos no validos: " + text);
        }
    }

    /**
     * Takes the customer's offer of the module for the amount in extraData (the offer's when
     * absent, between its minimum and its amount); a loan offer also needs the account to credit
     * and the term, one of its plz_ options.
     */
    private static String requestPreapproved(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        Integer module = LoanPaths.integer(call, "moduleCode");
        JsonObject offer = null;
        for (JsonObject candidate : offers(bank, customer)) {
            if (Integer.valueOf(candidate.get("moduleCode").getAsInt()).equals(module)) {
                offer = candidate;
            }
        }
        if (offer == null) {
            throw new BackendFault(400, "A4003", "No hay una oferta preaprobada vigente del modulo " + call.param("moduleCode"));
        }
        JsonObject extra = json(call.required("extraData"));
        BigDecimal amount = extra.has("amount") ? extra.get("amount").getAsBigDecimal() : money(offer, "amount");
        if (amount.compareTo(money(offer, "amount")) > 0 || amount.compareTo(money(offer, "minimumAmount")) < 0) {
            throw BackendFault.invalid("El monto debe estar entre " + money(offer, "minimumAmount").toPlainString() + " y "
                    + money(offer, "amount").toPlainString());
        }
        JsonObject chosen = offer;
        Operations.Commit commit = () -> take(bank, chosen, null, amount, 0);
        if (module == LOAN_MODULE) {
            JsonObject account = bank.account(customer, text(extra, "account"));
            if (!text(offer, "currency").equals(text(account, "currency"))) {
                throw BackendFault.invalid("La cuenta " + text(account, "number") + " no es en " + text(offer, "currency"));
            }
            String term = text(extra, "term");
            boolean offered = false;
            for (JsonElement element : offer.getAsJsonArray("extraData")) {
                offered |= text(element.getAsJsonObject(), "label").equals(PreApproved.INSTALLMENT_PREFIX + term);
            }
            if (!offered) {
                throw BackendFault.invalid("Plazo no ofrecido: " + term);
            }
            commit = () -> take(bank, chosen, account, amount, Integer.parseInt(term));
        }
        PreapprovedTransactionToken token = new PreapprovedTransactionToken();
        token.setTokenCode(bank.operations().keep(customer, commit));
        token.setModuleCode(module);
        token.setAmount(amount);
        token.setCurrency(text(offer, "currency"));
        token.setTransactionalKeyStatus("ACTIVE");
        return Call.xml(token);
    }

    /** Marks the offer taken; a loan offer opens the loan with its fees and credits the account. */
    private static TransactionResult take(Bank bank, JsonObject offer, JsonObject account, BigDecimal amount, int term) throws BackendFault {
        if (offer.has("taken")) {
            throw new BackendFault(400, "A4002", "La oferta " + text(offer, "id") + " ya fue tomada");
        }
        offer.addProperty("taken", Bank.today());
        TransactionResult result = new TransactionResult();
        result.setTxId(bank.next("TX"));
        if (account == null) {
            result.setOperationData(LoanPaths.data("offer", text(offer, "id")));
            return result;
        }
        String currency = text(offer, "currency");
        int scale = LoanPaths.scale(currency);
        BigDecimal fee = amount.divide(BigDecimal.valueOf(term), scale, RoundingMode.HALF_UP)
                .add(amount.multiply(money(offer, "rate")).divide(BigDecimal.valueOf(1200), scale, RoundingMode.HALF_UP));
        JsonObject loan = new JsonObject();
        loan.addProperty("number", bank.next("500"));
        loan.addProperty("owner", text(offer, "owner"));
        loan.addProperty("designation", "Prestamo preaprobado");
        loan.addProperty("currency", currency);
        loan.addProperty("amount", amount);
        loan.addProperty("balance", amount);
        loan.addProperty("rate", text(offer, "rate"));
        loan.addProperty("openingDate", Bank.today());
        loan.addProperty("term", term);
        loan.addProperty("debitAccount", text(account, "number"));
        JsonArray fees = new JsonArray();
        for (int number = 1; number <= term; number++) {
            JsonObject data = new JsonObject();
            data.addProperty("number", number);
            data.addProperty("dueDate", LocalDate.now().plusMonths(number).format(Bank.DATE));
            data.addProperty("amount", fee);
            data.addProperty("paid", false);
            fees.add(data);
        }
        loan.add("fees", fees);
        bank.list("loans").add(loan);
        bank.move(null, account, amount, "Desembolso del prestamo " + text(loan, "number"));
        result.setOperationData(LoanPaths.data("offer", text(offer, "id"), "loanNumber", text(loan, "number")));
        return result;
    }

    private static String promotions(Call call) {
        String type = call.param("type");
        PromotionList list = new PromotionList();
        for (JsonObject data : call.bank().filter("promotions", p -> type == null || type.equals(text(p, "type")))) {
            Promotion promotion = new Promotion();
            promotion.setCode(text(data, "code"));
            promotion.setTitle(text(data, "title"));
            promotion.setDescription(text(data, "description"));
            promotion.setResourceNumber(text(data, "resourceNumber"));
            list.add(promotion);
        }
        return Call.xml(list);
    }

    private static String promotionsInfo(Call call) {
        String type = call.param("type");
        PromotionInfoList list = new PromotionInfoList();
        for (JsonObject data : call.bank().filter("promotionsInfo", p -> type == null || type.equals(text(p, "type")))) {
            PromotionInfo info = new PromotionInfo();
            info.setModule(data.get("module").getAsInt());
            info.setType(data.get("productType").getAsInt());
            info.setTitle(text(data, "title"));
            info.setDescription(text(data, "description"));
            list.add(info);
        }
        return Call.xml(list);
    }

    private static String promotionResource(Call call) throws BackendFault {
        JsonObject promotion = call.bank().find("promotions", "resourceNumber", call.required("resourceNumber"));
        if (promotion == null) {
            throw BackendFault.unknownProduct(call.param("resourceNumber"));
        }
        return Call.xml(Products.document(text(promotion, "code"), text(promotion, "contentType"), "PROMOTION", text(promotion, "image")));
    }

    /** The numbers of a JSON list of numbers or of objects holding one. */
    private static List<String> numbers(String json) throws BackendFault {
        List<String> numbers = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                if (element.isJsonPrimitive()) {
                    numbers.add(element.getAsString());
                } else {
                    JsonObject o = element.getAsJsonObject();
                    for (String field : new String[] {"accountNumber", "policyNumber", "number", "code"}) {
                        if (o.has(field)) {
                            numbers.add(text(o, field));
                            break;
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            throw BackendFault.invalid("Lista no valida: " + json);
        }
        if (numbers.isEmpty()) {
            throw BackendFault.required("lista de productos");
        }
        return numbers;
    }

    /**
     * Keeps the customer's request to renew fixed deposits (CDA) or renewable policies (POLICY),
     * once per product.
     */
    static String renewalRequest(Call call, String kind, String param) throws BackendFault {
        Bank bank = call.bank();
        JsonObject customer = call.user();
        List<String> products = new ArrayList<>();
        for (String number : numbers(call.required(param))) {
            if ("POLICY".equals(kind)) {
                JsonObject policy = LoanInsurances.policy(bank, customer, number);
                if (!policy.get("renewable").getAsBoolean()) {
                    throw new BackendFault(400, "A4003", "La poliza " + text(policy, "policyNumber") + " no puede renovarse");
                }
                products.add(text(policy, "policyNumber"));
            } else {
                products.add(text(bank.product("cdas", customer, number), "number"));
            }
        }
        for (String number : products) {
            if (bank.filter("renewalRequests", r -> kind.equals(text(r, "kind")) && number.equals(text(r, "number"))).isEmpty()) {
                JsonObject request = new JsonObject();
                request.addProperty("id", bank.next("RR"));
                request.addProperty("owner", text(customer, "id"));
                request.addProperty("kind", kind);
                request.addProperty("number", number);
                request.addProperty("date", Bank.today());
                bank.list("renewalRequests").add(request);
            }
        }
        return ok();
    }

    private static String companyLoanRequest(Call call) throws BackendFault {
        JsonObject customer = call.user();
        if (!"EMPRESA".equals(text(customer, "profile"))) {
            throw new BackendFault(400, "A4003", "Solo una empresa puede solicitar este prestamo");
        }
        BigDecimal amount = call.amount("monto");
        Integer fees = LoanPaths.integer(call, "cantCuotas");
        if (amount.signum() <= 0 || fees == null || fees < 1) {
            throw BackendFault.invalid("Monto y cantidad de cuotas deben ser mayores a cero");
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", call.bank().next("CL"));
        request.addProperty("owner", text(customer, "id"));
        request.addProperty("type", call.required("tipoPrestamo"));
        request.addProperty("amount", amount);
        request.addProperty("fees", fees);
        request.addProperty("date", Bank.today());
        call.bank().list("companyLoanRequests").add(request);
        return ok();
    }

    /** Status true when the company of the person code has asked for a loan. */
    private static String companyLoan(Call call) throws BackendFault {
        call.user();
        JsonObject company = call.bank().find("customers", "clientCode", call.required("codPersona"));
        if (company == null) {
            throw BackendFault.unknownProduct(call.param("codPersona"));
        }
        YaguareteBEResponse response = new YaguareteBEResponse();
        response.setStatus(String.valueOf(!call.bank().owned("companyLoanRequests", company).isEmpty()));
        return Call.xml(response);
    }

    private static String quotations(Call call) {
        CurrencyQuotationList list = new CurrencyQuotationList();
        for (JsonElement element : call.bank().list("quotations")) {
            JsonObject data = element.getAsJsonObject();
            Currency currency = new Currency();
            currency.setCode(text(data, "currency"));
            currency.setDescription(text(data, "description"));
            CurrencyQuotation quotation = new CurrencyQuotation();
            quotation.setCurrency(currency);
            quotation.setElectronicBuyPrice(data.get("electronicBuy").getAsFloat());
            quotation.setElectronicSellPrice(data.get("electronicSell").getAsFloat());
            quotation.setCashBuyPrice(data.get("cashBuy").getAsFloat());
            quotation.setCashSellPrice(data.get("cashSell").getAsFloat());
            if (data.has("checkBuy")) {
                quotation.setCheckBuyPrice(data.get("checkBuy").getAsFloat());
                quotation.setCheckSellPrice(data.get("checkSell").getAsFloat());
            }
            list.add(quotation);
        }
        return Call.xml(list);
    }
}
