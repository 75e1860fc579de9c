package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.TransferPaths.plain;

import com.fenbelor.yaguarete.domain.account.SNPTransferTransactionToken;
import com.fenbelor.yaguarete.domain.account.SpiReqToken;
import com.fenbelor.yaguarete.domain.account.TransferTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: transfers between accounts of the bank, to
 * the GNB bank, to pacted accounts and to other banks (SNP, and SPI with its confirmation), each
 * kept under a token until its commit, and the check of a third party's credit account.
 */
final class TransferMoves {

    private TransferMoves() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/account_transfer_own", call -> transfer(call, "TRANSFER_OWN"));
        stub.on("/serv/internal_transfer_to_gnb", call -> transfer(call, "TRANSFER_GNB"));
        stub.on("/serv/account_transfer_to_third", call -> transfer(call, "TRANSFER_THIRD"));
        stub.on("/serv/pacted_account_transfer", call -> transfer(call, "TRANSFER_PACTED"));
        stub.on("/serv/transfer_to_third/validate_credit_account", call ->
                SessionPaths.string(holder(call.bank(), third(call.bank(), call.user(), call.required("creditAccountNumber")))));
        stub.on("/serv/account_transfer_to_other_bank", call -> {
            JsonObject user = call.user();
            JsonObject operation = otherBank(call, user, "SNP");
            SNPTransferTransactionToken token = snpToken(call.bank(), operation);
            token.setTokenCode(TransferPaths.keep(call, user, operation));
            token.setRestrictions(txPin());
            return Call.xml(token);
        });
        stub.on("/serv/account_transfer_to_other_bank_spi", call -> {
            JsonObject operation = otherBank(call, call.user(), "SPI");
            String reference = call.bank().next("SPI");
            call.bank().object("spiRequests").add(reference, operation);
            SpiReqToken token = spiToken(call.bank(), operation);
            token.setReferenceNumber(reference);
            return Call.xml(token);
        });
        stub.on("/serv/account_transfer_to_other_bank_spi_confirm", TransferMoves::spiConfirm);
    }

    static List<String> txPin() {
        List<String> restrictions = new ArrayList<>();
        restrictions.add("txPin");
        return restrictions;
    }

    private static String transfer(Call call, String type) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject from = bank.account(user, call.required("debitAccountNumber"));
        String number = call.required("creditAccountNumber");
        BigDecimal amount = call.amount("amount");
        String list = "accounts";
        JsonObject to;
        if ("TRANSFER_OWN".equals(type)) {
            to = bank.account(user, number);
        } else if ("TRANSFER_GNB".equals(type)) {
            to = external(bank, text(bank.find("financialInstitutions", "gnb", "true"), "code"), number);
            list = "externalAccounts";
        } else if ("TRANSFER_PACTED".equals(type)) {
            if (bank.filter("pactedAccounts", p -> text(user, "id").equals(text(p, "owner")) && number.equals(text(p, "number"))).isEmpty()) {
                throw BackendFault.unknownProduct(number);
            }
            to = third(bank, user, number);
        } else {
            to = third(bank, user, number);
        }
        if (to == from) {
            throw BackendFault.invalid("La cuenta credito debe ser distinta de la cuenta debito");
        }
        String currency = text(from, "currency");
        String creditCurrency = text(to, "currency");
        if (!call.param("creditCurrencyCode", creditCurrency).equals(creditCurrency)) {
            throw BackendFault.invalid("La cuenta " + number + " no es en " + call.param("creditCurrencyCode"));
        }
        BigDecimal credit = TransferPaths.convert(bank, amount, currency, creditCurrency);
        TransferPaths.affordable(from, amount);
        String concept = call.param("concept", "Transferencia");
        JsonObject operation = TransferPaths.operation(user, type, from, amount, list, to, number, creditCurrency, credit, concept);
        TransferTransactionToken token = new TransferTransactionToken();
        token.setTokenCode(TransferPaths.keep(call, user, operation));
        token.setOperationType(type);
        token.setDebitAccountNumber(text(from, "number"));
        token.setDebitAccountCurrency(Products.currency(bank, currency));
        token.setDebitAccountName(text(from, "designation"));
        token.setAmount(plain(amount));
        token.setCreditAccountNumber(number);
        token.setCreditAccountCurrency(Products.currency(bank, creditCurrency));
        token.setCreditAccountName(holder(bank, to));
        token.setCreditAmount(plain(credit));
        token.setConcept(concept);
        if (!currency.equals(creditCurrency)) {
            String foreign = "PYG".equals(currency) ? creditCurrency : currency;
            token.setQuotation(plain(money(TransferPaths.quotation(bank, foreign), "PYG".equals(currency) ? "electronicSell" : "electronicBuy")));
        }
        token.setRestrictions(txPin());
        token.setTransactionalKeyStatus("ACTIVE");
        return Call.xml(token);
    }

    /** An account of another customer of the bank. */
    static JsonObject third(Bank bank, JsonObject user, String number) throws BackendFault {
        JsonObject account = bank.find("accounts", "number", number);
        if (account == null || text(user, "id").equals(text(account, "owner"))) {
            throw BackendFault.unknownProduct(number);
        }
        return account;
    }

    /** An account at another institution. */
    static JsonObject external(Bank bank, String institution, String number) throws BackendFault {
        JsonObject account = bank.find("externalAccounts", "number", number);
        if (account == null || !text(account, "institution").equals(institution)) {
            throw BackendFault.unknownProduct(number);
        }
        return account;
    }

    static String holder(Bank bank, JsonObject account) {
        if (account.has("holder")) {
            return text(account, "holder");
        }
        JsonObject owner = bank.find("customers", "id", text(account, "owner"));
        return owner.has("companyName") ? text(owner, "companyName") : text(owner, "fullName");
    }

    /** A transfer to an account of another bank, by SNP (credited on its credit date) or SPI (at once). */
    private static JsonObject otherBank(Call call, JsonObject user, String channel) throws BackendFault {
        Bank bank = call.bank();
        JsonObject from = bank.account(user, call.required("debitAccountNumber"));
        BigDecimal amount = call.amount("debitAmount");
        JsonObject institution = TransferSnp.institution(bank, call.param("swiftCode", call.param("entityName")));
        JsonObject to = external(bank, text(institution, "code"), call.required("creditAccountNumber"));
        String currency = call.param("transferCurrency", text(from, "currency"));
        if (!currency.equals(text(from, "currency")) || !currency.equals(text(to, "currency"))) {
            throw BackendFault.invalid("La transferencia debe hacerse en la moneda de ambas cuentas");
        }
        TransferPaths.affordable(from, amount);
        String concept = call.param("concept", "Transferencia a otro banco");
        JsonObject operation = TransferPaths.operation(user, "TRANSFER_" + channel, from, amount, "externalAccounts", to,
                text(to, "number"), currency, amount, concept);
        JsonObject record = new JsonObject();
        record.addProperty("channel", channel);
        record.addProperty("debitAccount", text(from, "number"));
        record.addProperty("creditAccount", text(to, "number"));
        record.addProperty("institution", text(institution, "code"));
        record.addProperty("beneficiary", holder(bank, to));
        record.addProperty("currency", currency);
        record.addProperty("amount", amount);
        record.addProperty("concept", concept);
        record.addProperty("creditDate", "SPI".equals(channel) ? Bank.today() : TransferSnp.creditDate(bank, currency, call.param("creditDate")));
        record.addProperty("state", "SPI".equals(channel) ? "ACREDITADA" : "ENVIADA");
        operation.addProperty("recordList", "snpTransfers");
        operation.add("record", record);
        return operation;
    }

    private static String spiConfirm(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String reference = call.required("referenceNumber");
        JsonElement kept = bank.object("spiRequests").get(reference);
        if (kept == null || !text(user, "id").equals(text(kept.getAsJsonObject(), "owner"))) {
            throw new BackendFault(400, "A4002", "Solicitud SPI inexistente o ya confirmada: " + reference);
        }
        bank.object("spiRequests").remove(reference);
        JsonObject operation = kept.getAsJsonObject();
        TransactionResult result = TransferPaths.execute(bank, user, operation);
        SpiReqToken token = spiToken(bank, operation);
        token.setReferenceNumber(String.valueOf(result.getOperationNumber()));
        token.setNombreRespuesta(TransferPaths.company(user) ? "PENDIENTE_AUTORIZACION" : "ACEPTADA");
        token.setDescripcionRespuesta("Solicitud " + reference + " confirmada");
        return Call.xml(token);
    }

    /** The record of an SNP or SPI transfer as the SNP token the services read. */
    static SNPTransferTransactionToken snpToken(Bank bank, JsonObject operation) {
        JsonObject record = operation.has("record") ? operation.getAsJsonObject("record") : operation;
        SNPTransferTransactionToken token = new SNPTransferTransactionToken();
        token.setOperationType(text(record, "channel"));
        token.setDebitAccountNumber(text(record, "debitAccount"));
        token.setDebitAccountCurrency(Products.currency(bank, text(record, "currency")));
        token.setCreditAccountNumber(text(record, "creditAccount"));
        token.setBeneficiary(text(record, "beneficiary"));
        token.setTransferCurrency(Products.currency(bank, text(record, "currency")));
        token.setEntity(TransferSnp.entity(bank, text(record, "institution")));
        token.setAmount(plain(money(record, "amount")));
        token.setCreditAmount(plain(money(record, "amount")));
        token.setConcept(text(record, "concept"));
        token.setDate(text(record, "creditDate"));
        token.setReferenceNumber(text(record, "operationNumber"));
        token.setProcessedDate(text(record, "date"));
        token.setState(text(record, "state"));
        token.setSent(record.has("operationNumber"));
        return token;
    }

    private static SpiReqToken spiToken(Bank bank, JsonObject operation) {
        JsonObject record = operation.getAsJsonObject("record");
        SpiReqToken token = new SpiReqToken();
        token.setOperationType("SPI");
        token.setDebitAccountNumber(text(record, "debitAccount"));
        token.setDebitAccountCurrency(Products.currency(bank, text(record, "currency")));
        token.setCreditAccountNumber(text(record, "creditAccount"));
        token.setBeneficiary(text(record, "beneficiary"));
        token.setTransferCurrency(Products.currency(bank, text(record, "currency")));
        token.setEntity(TransferSnp.entity(bank, text(record, "institution")));
        token.setAmount(plain(money(record, "amount")));
        token.setCreditAmount(plain(money(record, "amount")));
        token.setConcept(text(record, "concept"));
        return token;
    }
}
