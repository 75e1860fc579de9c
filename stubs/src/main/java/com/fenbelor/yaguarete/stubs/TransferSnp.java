package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;
import static com.fenbelor.yaguarete.stubs.TransferPaths.csv;
import static com.fenbelor.yaguarete.stubs.TransferPaths.plain;

import com.fenbelor.yaguarete.domain.account.FinancialInstitution;
import com.fenbelor.yaguarete.domain.account.FinancialInstitutionList;
import com.fenbelor.yaguarete.domain.account.SNPMovementList;
import com.fenbelor.yaguarete.domain.account.SNPPeriod;
import com.fenbelor.yaguarete.domain.snpTransfer.SNPPeriodsDisclaimerList;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the SNP (the national payment system) -
 * its institutions, periods by module, available and credit dates, and the transfers to other
 * banks made, listed and reported.
 */
final class TransferSnp {

    private static final int AVAILABLE_DAYS = 5;

    private TransferSnp() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/snp_financial_institutions", call -> {
            call.user();
            boolean gnb = "true".equals(call.param("showgnb"));
            FinancialInstitutionList list = new FinancialInstitutionList();
            for (JsonObject institution : call.bank().filter("financialInstitutions", i -> gnb || !i.has("gnb"))) {
                list.add(new FinancialInstitution(text(institution, "code"), text(institution, "name")));
            }
            return Call.xml(list);
        });
        stub.on("/serv/consult_transfer_to_other_bank", call -> {
            SNPMovementList list = new SNPMovementList();
            for (JsonObject transfer : TransferPaths.transfers(call, "snpTransfers", "debitAccount")) {
                list.add(TransferMoves.snpToken(call.bank(), transfer));
            }
            return Call.xml(list);
        });
        stub.on("/serv/snp_transfer_statement", call -> {
            List<String> rows = new ArrayList<>();
            rows.add(csv("Operacion", "Fecha", "Cuenta debito", "Entidad", "Cuenta credito", "Beneficiario", "Moneda", "Importe", "Estado"));
            for (JsonObject t : TransferPaths.transfers(call, "snpTransfers", "debitAccount")) {
                rows.add(csv(text(t, "operationNumber"), text(t, "date"), text(t, "debitAccount"), text(t, "institution"),
                        text(t, "creditAccount"), text(t, "beneficiary"), text(t, "currency"), plain(money(t, "amount")), text(t, "state")));
            }
            return Call.xml(Products.csv("transferencias_snp", rows));
        });
        stub.on("/serv/snp_transfer_report", call -> {
            JsonObject user = call.user();
            String number = call.required("docNumber");
            List<JsonObject> found = call.bank().filter("snpTransfers",
                    t -> number.equals(text(t, "operationNumber")) && text(user, "id").equals(text(t, "owner")));
            if (found.isEmpty()) {
                throw BackendFault.unknownProduct(number);
            }
            JsonObject t = found.get(0);
            List<String> rows = new ArrayList<>();
            rows.add("Comprobante de transferencia " + text(t, "channel") + " " + number);
            for (String field : new String[] {"date", "debitAccount", "institution", "creditAccount", "beneficiary", "currency", "amount", "concept", "creditDate", "state"}) {
                rows.add(csv(field, text(t, field)));
            }
            return Call.xml(Products.csv("comprobante_snp_" + number, rows));
        });
        stub.on("/serv/snp_period", call -> {
            call.user();
            return Call.xml(period(call.bank(), call.required("moduleCode")));
        });
        stub.on("/serv/snp_periods_disclaimer", call -> {
            call.user();
            SNPPeriodsDisclaimerList list = new SNPPeriodsDisclaimerList();
            for (String module : call.required("snpPeriodslist").split("[,;| ]+")) {
                list.add(period(call.bank(), module));
            }
            return Call.xml(list);
        });
        stub.on("/serv/snp_available_dates", call -> {
            call.user();
            Bank bank = call.bank();
            JsonObject period = periodData(bank, call.required("moduleCode"));
            LocalDate day = LocalDate.parse(creditDate(bank, text(period, "currency"), null), Bank.DATE);
            StringBuilder xml = new StringBuilder("<list>");
            for (int found = 0; found < AVAILABLE_DAYS; day = day.plusDays(1)) {
                if (TransferPaths.businessDay(bank, day)) {
                    xml.append("<string>").append(day.format(Bank.DATE)).append("</string>");
                    found++;
                }
            }
            return xml.append("</list>").toString();
        });
        stub.on("/serv/credit_date", call -> {
            call.user();
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "OK");
            answer.addProperty("data", creditDate(call.bank(), call.required("currencyCode"), null));
            return answer.toString();
        });
    }


    static JsonObject institution(Bank bank, String code) throws BackendFault {
        JsonObject institution = bank.find("financialInstitutions", "code", code);
        if (institution == null) {
            throw BackendFault.invalid("Entidad financiera desconocida: " + code);
        }
        return institution;
    }

    static FinancialInstitution entity(Bank bank, String code) {
        return new FinancialInstitution(code, text(bank.find("financialInstitutions", "code", code), "name"));
    }

    private static JsonObject periodData(Bank bank, String module) throws BackendFault {
        JsonObject period = bank.find("snpPeriods", "moduleCode", module);
        if (period == null) {
            throw BackendFault.invalid("Modulo SNP desconocido: " + module);
        }
        return period;
    }

    private static SNPPeriod period(Bank bank, String module) throws BackendFault {
        JsonObject data = periodData(bank, module);
        SNPPeriod period = new SNPPeriod();
        period.setModuleCode(data.get("moduleCode").getAsInt());
        period.setDescription(text(data, "description"));
        period.setStartTime(text(data, "startTime"));
        period.setEndTime(text(data, "endTime"));
        return period;
    }

    /**
     * The first business day an SNP transfer in the currency is credited: today until the end of
     * its period, else the next business day. A date asked for must be a later business day.
     */
    static String creditDate(Bank bank, String currency, String asked) throws BackendFault {
        JsonObject period = bank.find("snpPeriods", "currency", currency);
        if (period == null) {
            throw BackendFault.invalid("No hay periodo SNP para la moneda " + currency);
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDate day = now.toLocalTime().isAfter(LocalTime.parse(text(period, "endTime"))) ? now.toLocalDate().plusDays(1) : now.toLocalDate();
        while (!TransferPaths.businessDay(bank, day)) {
            day = day.plusDays(1);
        }
        String first = day.format(Bank.DATE);
        if (asked != null && (asked.compareTo(first) < 0 || !TransferPaths.businessDay(bank, TransferPaths.date(asked)))) {
            throw BackendFault.dates("La fecha de credito " + asked + " no esta disponible");
        }
        return asked == null ? first : asked;
    }
}
