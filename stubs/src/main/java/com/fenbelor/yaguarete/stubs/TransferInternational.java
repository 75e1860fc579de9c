package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.TransferPaths.csv;
import static com.fenbelor.yaguarete.stubs.TransferPaths.plain;

import com.fenbelor.yaguarete.beans.internationalTransfer.Reference;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceList;
import com.fenbelor.yaguarete.domain.account.CitiesList;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.Country;
import com.fenbelor.yaguarete.domain.account.ExchangeContract;
import com.fenbelor.yaguarete.domain.account.ExchangeContractList;
import com.fenbelor.yaguarete.domain.account.FinancialInstitution;
import com.fenbelor.yaguarete.domain.account.FinancialInstitutionList;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransfer;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransferList;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransferTransactionToken;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: international transfers - the banks and
 * cities abroad, the reference tables (reasons, origin of funds, financing), the customer's
 * exchange contracts, the transfer kept under a token until its commit, and the transfers made.
 */
final class TransferInternational {

    private TransferInternational() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/international_money_transfer", call -> {
            InternationalTransferList list = new InternationalTransferList();
            for (JsonObject t : TransferPaths.transfers(call, "internationalTransfers", "account")) {
                InternationalTransfer transfer = new InternationalTransfer();
                transfer.setOperationNumber(text(t, "operationNumber"));
                transfer.setOperationDate(Products.date(text(t, "date")));
                transfer.setTransferType(text(t, "transferType"));
                transfer.setRefAccountNumber(text(t, "account"));
                transfer.setStatus(text(t, "status"));
                transfer.setCurrency(Products.currency(call.bank(), text(t, "currency")));
                transfer.setAmount(money(t, "amount").floatValue());
                transfer.setBeneficiary(text(t, "beneficiary"));
                transfer.setRecipientbankName(text(call.bank().find("internationalInstitutions", "code", text(t, "bank")), "name"));
                transfer.setExternalRefnumber(text(t, "reference"));
                transfer.setPetitioner(text(call.user(), "fullName"));
                list.add(transfer);
            }
            return Call.xml(list);
        });
        stub.on("/serv/international_money_transfer_resource", call -> {
            List<String> rows = new ArrayList<>();
            rows.add(csv("Operacion", "Fecha", "Cuenta", "Beneficiario", "Banco", "Moneda", "Importe", "Estado"));
            for (JsonObject t : TransferPaths.transfers(call, "internationalTransfers", "account")) {
                rows.add(csv(text(t, "operationNumber"), text(t, "date"), text(t, "account"), text(t, "beneficiary"),
                        text(t, "bank"), text(t, "currency"), plain(money(t, "amount")), text(t, "status")));
            }
            return Call.xml(Products.csv("giros_internacionales", rows));
        });
        stub.on("/serv/international_transfer/institutions", call -> {
            call.user();
            String country = call.param("countryCode", call.param("beneficiaryCountryCode"));
            FinancialInstitutionList list = new FinancialInstitutionList();
            for (JsonObject i : call.bank().filter("internationalInstitutions", i -> country == null || country.equals(text(i, "country")))) {
                list.add(new FinancialInstitution(text(i, "code"), text(i, "name")));
            }
            if (list.isEmpty()) {
                throw BackendFault.invalid("No hay bancos para el pais " + country);
            }
            return Call.xml(list);
        });
        stub.on("/info/references", call -> {
            String code = call.required("referenceCode");
            List<Reference> references = new ArrayList<>();
            for (JsonObject r : call.bank().filter("references", r -> code.equals(text(r, "referenceCode")))) {
                references.add(reference(r));
            }
            if (references.isEmpty()) {
                throw BackendFault.invalid("Referencia desconocida: " + code);
            }
            ReferenceList list = new ReferenceList();
            list.setReferences(references);
            return Call.xml(list);
        });
        stub.on("/info/cities", call -> {
            String country = call.required("countryCode");
            List<City> cities = new ArrayList<>();
            for (JsonObject c : call.bank().filter("internationalCities", c -> country.equals(text(c, "country")))) {
                cities.add(city(c));
            }
            if (cities.isEmpty()) {
                throw BackendFault.invalid("No hay ciudades para el pais " + country);
            }
            CitiesList list = new CitiesList();
            list.setCities(cities);
            return Call.xml(list);
        });
        stub.on("/serv/exchange_contracts", call -> {
            String currency = call.param("currencyOperation");
            ExchangeContractList list = new ExchangeContractList();
            for (JsonObject c : call.bank().owned("exchangeContracts", call.user())) {
                if (currency == null || currency.equals(text(c, "currencyCode"))) {
                    list.add(contract(c));
                }
            }
            return Call.xml(list);
        });
        stub.on("/serv/international_transfer/transfer", TransferInternational::transfer);
    }


    /**
     * The transfer abroad: the amount is in the operation currency; in another currency than the
     * debit account's it needs one of the customer's exchange contracts, whose quotation gives the
     * amount debited.
     */
    private static String transfer(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject from = bank.account(user, call.required("debitAccountNumber"));
        BigDecimal amount = call.amount("amount");
        String currency = call.param("currencyOperation", text(from, "currency"));
        JsonObject bankAbroad = bank.find("internationalInstitutions", "code", call.required("beneficiarySwiftCode"));
        if (bankAbroad == null) {
            throw BackendFault.invalid("Banco del exterior desconocido: " + call.param("beneficiarySwiftCode"));
        }
        String cityCode = call.required("beneficiaryCityCode");
        List<JsonObject> cities = bank.filter("internationalCities",
                c -> cityCode.equals(text(c, "code")) && text(bankAbroad, "country").equals(text(c, "country")));
        if (cities.isEmpty()) {
            throw BackendFault.invalid("La ciudad " + cityCode + " no es del pais del banco");
        }
        BigDecimal debit = amount;
        BigDecimal quotation = null;
        if (!currency.equals(text(from, "currency"))) {
            String number = call.param("prepactedChangeOperationNumber");
            List<JsonObject> contracts = bank.filter("exchangeContracts", c -> text(user, "id").equals(text(c, "owner"))
                    && text(c, "contractNumber").equals(number) && currency.equals(text(c, "currencyCode")));
            if (!"true".equals(call.param("prepactedChange")) || contracts.isEmpty()) {
                throw BackendFault.invalid("Se requiere un contrato de cambio en " + currency);
            }
            quotation = money(contracts.get(0), "quotation");
            debit = amount.multiply(quotation);
        }
        TransferPaths.affordable(from, debit);
        String beneficiary = call.required("beneficiary");
        String creditAccount = call.required("accountNumberIBAN");
        JsonObject operation = TransferPaths.operation(user, "TRANSFER_INTERNATIONAL", from, debit, null, null, creditAccount,
                currency, amount, call.param("referenceBeneficiary", "Transferencia al exterior"));
        JsonObject record = new JsonObject();
        record.addProperty("account", text(from, "number"));
        record.addProperty("transferType", "EMITIDA");
        record.addProperty("status", "PROCESADA");
        record.addProperty("currency", currency);
        record.addProperty("amount", amount);
        record.addProperty("beneficiary", beneficiary);
        record.addProperty("bank", text(bankAbroad, "code"));
        record.addProperty("reference", call.param("referenceBeneficiary"));
        operation.addProperty("recordList", "internationalTransfers");
        operation.add("record", record);

        InternationalTransferTransactionToken token = new InternationalTransferTransactionToken();
        token.setTokenCode(TransferPaths.keep(call, user, operation));
        token.setDebitAccountNumber(text(from, "number"));
        token.setDebitAccountDenomination(text(from, "designation"));
        token.setDebitAccountCurrency(Products.currency(bank, text(from, "currency")));
        token.setAmount(amount);
        token.setAmountChanged(debit);
        token.setQuotation(quotation);
        token.setChargeType(call.param("type", "SHA"));
        String dateValue = call.param("dateValue", "0");
        token.setDateValue(dateValue.matches("\\d{1,9}") ? Integer.valueOf(dateValue) : 0);
        token.setOperationDate(Bank.today());
        token.setBeneficiaryName(beneficiary);
        token.setBeneficiaryAddress(call.param("beneficiaryAddress"));
        token.setCreditAccountNumber(creditAccount);
        token.setCreditAccountCurrency(Products.currency(bank, currency));
        token.setBeneficiaryBank(new FinancialInstitution(text(bankAbroad, "code"), text(bankAbroad, "name")));
        token.setTransactionReasons(reference(bank, "MOTIVO_GIRO", call.required("reasonTransaction")));
        token.setTransactionFunds(reference(bank, "ORIGEN_FONDOS", call.param("fundsTransaction")));
        token.setTransactionFinancing(reference(bank, "FINANCIAMIENTO", call.param("financingTransaction")));
        token.setReferenceForBeneficiary(call.param("referenceBeneficiary"));
        token.setReferenceForBankBeneficiary(call.param("observationsBankBeneficiary"));
        Country country = new Country();
        country.setCode(text(cities.get(0), "country"));
        country.setName(text(cities.get(0), "countryName"));
        token.setCountry(country);
        token.setCity(city(cities.get(0)));
        token.setPaymentOrder(call.param("paymentOrder"));
        token.setRestrictions(TransferMoves.txPin());
        return Call.xml(token);
    }

    /** The reference of the table with this abbreviation; an unknown one is refused (none given: none). */
    private static Reference reference(Bank bank, String table, String abbreviation) throws BackendFault {
        if (abbreviation == null) {
            return null;
        }
        List<JsonObject> found = bank.filter("references",
                r -> table.equals(text(r, "referenceCode")) && abbreviation.equals(text(r, "abbreviation")));
        if (found.isEmpty()) {
            throw BackendFault.invalid("Valor no valido de " + table + ": " + abbreviation);
        }
        return reference(found.get(0));
    }

    private static Reference reference(JsonObject data) {
        Reference reference = new Reference();
        reference.setAbbreviation(text(data, "abbreviation"));
        reference.setDomain(text(data, "referenceCode"));
        reference.setMeaning(text(data, "meaning"));
        reference.setMinimumValue(text(data, "minimumValue"));
        return reference;
    }

    private static City city(JsonObject data) {
        City city = new City();
        city.setCode(text(data, "code"));
        city.setName(text(data, "name"));
        return city;
    }

    private static ExchangeContract contract(JsonObject data) {
        ExchangeContract contract = new ExchangeContract();
        contract.setContractNumber(text(data, "contractNumber"));
        contract.setOperationCode(text(data, "operationCode"));
        contract.setQuotation(text(data, "quotation"));
        contract.setCurrencyCode(text(data, "currencyCode"));
        contract.setMonto(money(data, "monto"));
        contract.setContractNumberHB(data.get("contractNumberHB").getAsInt());
        contract.setMontoEqLocal(money(data, "montoEqLocal"));
        return contract;
    }
}
