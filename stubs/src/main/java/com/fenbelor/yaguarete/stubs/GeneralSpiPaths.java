package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.transfersSpi.ResponseTransferSpiDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.ResponseTransferSpiRequestDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpi;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiList;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiReturnReasons;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiReturnReasonsList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Part of the stand-in for the bank's backend server: the paths of SPI (instant) transfers: the
 * customer's received (R) and sent (E) transfers, the return reasons, the return of a received
 * transfer (money leaves the account) and the request to return a sent one.
 */
final class GeneralSpiPaths {

    private static final String BANK_CODE = "FENBPYPA";
    private static final String BANK_NAME = "Banco Fenbelor";

    private GeneralSpiPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/spi/list", GeneralSpiPaths::list);
        stub.on("/serv/spi/return_reasons", call -> {
            call.user();
            List<TransfersSpiReturnReasons> reasons = new ArrayList<>();
            for (JsonElement element : call.bank().list("spiReturnReasons")) {
                TransfersSpiReturnReasons reason = new TransfersSpiReturnReasons();
                reason.setCode(text(element.getAsJsonObject(), "code"));
                reason.setDescription(text(element.getAsJsonObject(), "description"));
                reasons.add(reason);
            }
            TransfersSpiReturnReasonsList list = new TransfersSpiReturnReasonsList();
            list.setList(reasons);
            return Call.xml(list);
        });
        stub.on("/serv/spi/transfer_devolution", call -> {
            JsonObject transfer = transfer(call);
            JsonObject request = returnable(call, transfer, "R");
            BigDecimal amount = money(request, "amount");
            call.bank().move(call.bank().account(call.user(), text(transfer, "account")), null, amount,
                    "Devolucion SPI " + text(transfer, "refNbr"));
            mark(transfer, request, "DEVUELTA");
            ResponseTransferSpiDevolution response = new ResponseTransferSpiDevolution();
            response.setRefNumber(text(transfer, "refNbr"));
            response.setReturnCode("00");
            response.setReturnMessaje("Devolucion de " + amount.toPlainString() + " " + text(transfer, "currency")
                    + " enviada a " + text(transfer, "counterpartBankName"));
            return Call.xml(response);
        });
        stub.on("/serv/spi/transfer_request_devolution", call -> {
            JsonObject transfer = transfer(call);
            JsonObject request = returnable(call, transfer, "E");
            BigDecimal amount = money(request, "amount");
            mark(transfer, request, "DEVOLUCION SOLICITADA");
            ResponseTransferSpiRequestDevolution response = new ResponseTransferSpiRequestDevolution();
            response.setRefNumber(text(transfer, "refNbr"));
            response.setReturnCode("00");
            response.setReturnMessaje("Solicitud de devolucion de " + amount.toPlainString() + " " + text(transfer, "currency")
                    + " enviada a " + text(transfer, "counterpartBankName"));
            return Call.xml(response);
        });
    }

    /** The customer's SPI transfers of a type (R received, E sent, or both) from dateFrom to dateTo. */
    private static String list(Call call) throws BackendFault {
        JsonObject user = call.user();
        String type = call.param("type");
        LocalDate from = call.date("dateFrom");
        LocalDate to = call.date("dateTo");
        Call.range(from, to);
        List<TransfersSpi> transfers = new ArrayList<>();
        for (JsonObject data : call.bank().owned("spiTransfers", user)) {
            LocalDate day = LocalDate.parse(text(data, "date"), Bank.DATE);
            if ((type == null || type.equals(text(data, "type"))) && (from == null || !day.isBefore(from))
                    && (to == null || !day.isAfter(to))) {
                transfers.add(transfer(user, data));
            }
        }
        TransfersSpiList list = new TransfersSpiList();
        list.setList(transfers);
        return Call.xml(list);
    }

    private static TransfersSpi transfer(JsonObject user, JsonObject data) {
        boolean received = "R".equals(text(data, "type"));
        String customer = text(user, user.has("companyName") ? "companyName" : "fullName");
        TransfersSpi transfer = new TransfersSpi();
        transfer.setType(text(data, "type"));
        transfer.setRefNbr(text(data, "refNbr"));
        transfer.setRequestAccountNbr(received ? text(data, "counterpartAccount") : text(data, "account"));
        transfer.setRequestDocumentNbr(received ? text(data, "counterpartDocument") : text(user, "document"));
        transfer.setRequestName(received ? text(data, "counterpartName") : customer);
        transfer.setRequestSwiPteCode(received ? text(data, "counterpartBankCode") : BANK_CODE);
        transfer.setRequestSwiPteName(received ? text(data, "counterpartBankName") : BANK_NAME);
        transfer.setReceivedAccountNbr(received ? text(data, "account") : text(data, "counterpartAccount"));
        transfer.setReceivedDocumentNbr(received ? text(user, "document") : text(data, "counterpartDocument"));
        transfer.setReceivedName(received ? customer : text(data, "counterpartName"));
        transfer.setReceivedSwiPteCode(received ? BANK_CODE : text(data, "counterpartBankCode"));
        transfer.setReceivedSwiPteName(received ? BANK_NAME : text(data, "counterpartBankName"));
        transfer.setMessage(text(data, "concept"));
        transfer.setConcept(text(data, "concept"));
        transfer.setMessageType(received ? 2 : 1);
        transfer.setOrigin("SPI");
        transfer.setCurrency(text(data, "currency"));
        transfer.setAmount(money(data, "amount").doubleValue());
        transfer.setDate(text(data, "date"));
        transfer.setTime(text(data, "time"));
        transfer.setSituation(text(data, "state"));
        transfer.setState(text(data, "state"));
        transfer.setSpiStatus(text(data, "state"));
        transfer.setCreator(received ? text(data, "counterpartName") : customer);
        transfer.setRequestExternalNbr(text(data, "refNbr"));
        transfer.setReturnCode(text(data, "returnCode"));
        transfer.setReturnMessaje(text(data, "returnMessaje"));
        return transfer;
    }

    /** The customer's transfer of refNumber; otherwise refused. */
    private static JsonObject transfer(Call call) throws BackendFault {
        String ref = call.required("refNumber");
        JsonObject transfer = call.bank().find("spiTransfers", "refNbr", ref);
        if (transfer == null || !text(call.user(), "id").equals(text(transfer, "owner"))) {
            throw BackendFault.unknownProduct(ref);
        }
        return transfer;
    }

    /**
     * Checks the return of a transfer, of the type asked and not yet returned: a known reason,
     * the transactional key, mode T (total) or P (partial, with an amount up to the transfer's).
     * Returns the amount to return with the reason's code and description.
     */
    private static JsonObject returnable(Call call, JsonObject transfer, String type) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String ref = text(transfer, "refNbr");
        if (!type.equals(text(transfer, "type"))) {
            throw BackendFault.invalid("R".equals(type) ? "Solo se devuelven transferencias recibidas"
                    : "Solo se solicita la devolucion de transferencias enviadas");
        }
        JsonObject reason = bank.find("spiReturnReasons", "code", call.required("devolutionReason"));
        if (reason == null) {
            throw BackendFault.invalid("Motivo de devolucion no valido: " + call.param("devolutionReason"));
        }
        String key = text(user, "transactionalKey");
        String pin = call.required("txPin");
        if (!(pin.equals(key) || pin.equals(DigestUtils.md5Hex(DigestUtils.sha1Hex(key))))) {
            throw new BackendFault(400, "A4001", "Clave de confirmacion incorrecta");
        }
        if (!"ACREDITADA".equals(text(transfer, "state"))) {
            throw new BackendFault(400, "A4002", "La transferencia " + ref + " ya tiene una devolucion: " + text(transfer, "state"));
        }
        String mode = call.required("mode");
        BigDecimal amount;
        if ("T".equals(mode)) {
            amount = money(transfer, "amount");
        } else if ("P".equals(mode)) {
            amount = call.amount("amount");
            if (amount.signum() <= 0 || amount.compareTo(money(transfer, "amount")) > 0) {
                throw BackendFault.invalid("El importe a devolver debe ser mayor a cero y no superar " + money(transfer, "amount").toPlainString());
            }
        } else {
            throw BackendFault.invalid("Modo de devolucion no valido: " + mode);
        }
        JsonObject request = reason.deepCopy();
        request.addProperty("amount", amount);
        return request;
    }

    private static void mark(JsonObject transfer, JsonObject request, String state) {
        transfer.addProperty("state", state);
        transfer.addProperty("returnedAmount", money(request, "amount"));
        transfer.addProperty("returnCode", text(request, "code"));
        transfer.addProperty("returnMessaje", text(request, "description"));
    }
}
