package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.money;
import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.OperationTypeDetails;
import com.fenbelor.yaguarete.domain.account.Token;
import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.domain.branch.BranchAddress;
import com.fenbelor.yaguarete.domain.branch.BranchList;
import com.fenbelor.yaguarete.domain.common.Country;
import com.fenbelor.yaguarete.domain.common.CountryList;
import com.fenbelor.yaguarete.domain.common.DocumentType;
import com.fenbelor.yaguarete.domain.common.DocumentTypeList;
import com.fenbelor.yaguarete.domain.common.GeographicData;
import com.fenbelor.yaguarete.domain.common.GeographicDataList;
import com.fenbelor.yaguarete.domain.common.Holiday;
import com.fenbelor.yaguarete.domain.common.HolidayFromCoreList;
import com.fenbelor.yaguarete.domain.common.OperationToken;
import com.fenbelor.yaguarete.domain.common.OperationTokenList;
import com.fenbelor.yaguarete.domain.common.OperationTypeList;
import com.fenbelor.yaguarete.domain.common.Parameter;
import com.fenbelor.yaguarete.domain.common.ParameterList;
import com.fenbelor.yaguarete.domain.common.PermissionList;
import com.fenbelor.yaguarete.domain.common.Profession;
import com.fenbelor.yaguarete.domain.common.ProfessionList;
import com.fenbelor.yaguarete.domain.common.ProductType;
import com.fenbelor.yaguarete.domain.common.ResponseMessage;
import com.fenbelor.yaguarete.domain.common.UserPermission;
import com.fenbelor.yaguarete.domain.common.UserProduct;
import com.fenbelor.yaguarete.domain.common.UserProductsList;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.domain.transferLimit.TransferLimit;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Part of the stand-in for the bank's backend server: the paths of the general catalogs and
 * parameters: document types, parameters, holidays, permissions, geographic data, professions,
 * bank offices, countries, file templates, the client's products and operation tokens, the
 * operation types and the transfer limit.
 */
final class GeneralPaths {

    /** A list of yyyyMMdd dates, as the holidays are read. */
    @Root(name = "list")
    static final class Dates {
        @ElementList(inline = true, entry = "string", required = false)
        private List<String> dates = new ArrayList<>();
    }

    private GeneralPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/document_types", call -> {
            call.user();
            return documentTypes(call.bank().filter("documentTypes", d -> d.get("sipap").getAsBoolean()));
        });
        stub.on("/info/document_types", call -> {
            String personType = call.required("person_type");
            return documentTypes(call.bank().filter("documentTypes", d -> personType.equals(text(d, "personType"))));
        });
        stub.on("/info/parameter", call -> SessionPaths.string(parameter(call.bank().object("parameters"), call.required("parameterKey"))));
        stub.on("/info/holidays", call -> {
            Dates dates = new Dates();
            holidays(call).stream().filter(h -> !h.has("officeCode")).forEach(h -> dates.dates.add(text(h, "date")));
            return Call.xml(dates);
        });
        stub.on("/info/holidaysFromCore", call -> {
            HolidayFromCoreList list = new HolidayFromCoreList();
            for (JsonObject data : holidays(call)) {
                Holiday holiday = new Holiday();
                holiday.setDate(Products.date(text(data, "date")));
                holiday.setOfficeCode(data.has("officeCode") ? data.get("officeCode").getAsInt() : null);
                holiday.setReason(text(data, "reason"));
                list.add(holiday);
            }
            return Call.xml(list);
        });
        stub.on("/serv/get_permission", call -> {
            String type = call.required("type");
            for (JsonObject data : call.bank().owned("permissions", call.user())) {
                if (type.equals(text(data, "type")) || type.equals(text(data, "yaguareteType"))) {
                    return Call.xml(permission(call.user(), data));
                }
            }
            throw BackendFault.invalid("Permiso desconocido: " + type);
        });
        stub.on("/serv/get_permissions", call -> {
            JsonObject user = call.user();
            PermissionList list = new PermissionList();
            call.bank().owned("permissions", user).forEach(p -> list.add(permission(user, p)));
            return Call.xml(list);
        });
        stub.on("/serv/check_activity", call -> {
            JsonObject user = call.user();
            ResponseMessage message = new ResponseMessage();
            message.setError("N");
            message.setResponseName("ACTIVE");
            message.setResponseDescription("Sesion activa de " + text(user, "fullName") + ", ultimo acceso " + text(user, "lastAccess"));
            return Call.xml(message);
        });
        stub.on("/serv/client/operation_tokens", GeneralPaths::operationTokens);
        stub.on("/serv/client/products", call -> {
            JsonObject user = call.user();
            List<UserProduct> products = new ArrayList<>();
            for (String key : new String[] {"accounts", "cards", "loans"}) {
                call.bank().owned(key, user).forEach(p -> products.add(userProduct(call.bank(), text(p, "number"))));
            }
            UserProductsList list = new UserProductsList();
            list.setList(products);
            return Call.xml(list);
        });
        stub.on("/serv/common/parameters", call -> {
            String profile = text(call.user(), "profile");
            List<Parameter> parameters = new ArrayList<>();
            for (JsonObject data : call.bank().filter("applicationParameters", p -> p.getAsJsonArray("profiles").toString().contains("\"" + profile + "\""))) {
                Parameter parameter = new Parameter();
                parameter.setName(text(data, "name"));
                parameter.setValue(text(data, "value"));
                parameters.add(parameter);
            }
            ParameterList list = new ParameterList();
            list.setList(parameters);
            return Call.xml(list);
        });
        stub.on("/serv/common/available_operations", call -> {
            String profile = text(call.user(), "profile");
            List<OperationTypeDetails> types = new ArrayList<>();
            call.bank().filter("operationTypes", t -> t.getAsJsonArray("profiles").toString().contains("\"" + profile + "\""))
                    .forEach(t -> types.add(operationType(t)));
            OperationTypeList list = new OperationTypeList();
            list.setList(types);
            return Call.xml(list);
        });
        stub.on("/serv/entity_parameter", call -> {
            call.user();
            String entity = call.required("entityCode");
            String name = call.required("parameter");
            for (JsonObject data : call.bank().filter("entityParameters", p -> entity.equals(text(p, "entity")))) {
                if (name.equals(text(data, "parameter"))) {
                    return SessionPaths.string(text(data, "value"));
                }
            }
            throw BackendFault.invalid("Parametro desconocido: " + name + " de la entidad " + entity);
        });
        stub.on("/serv/transfer_limit", GeneralPaths::transferLimit);
        stub.on("/info/geographic_data", GeneralPaths::geographicData);
        stub.on("/info/professions", call -> {
            String personType = call.required("person_type");
            ProfessionList list = new ProfessionList();
            for (JsonObject data : call.bank().filter("professions", p -> personType.equals(text(p, "personType")))) {
                Profession profession = new Profession();
                profession.setCode(text(data, "code"));
                profession.setDescription(text(data, "description"));
                list.add(profession);
            }
            return Call.xml(list);
        });
        stub.on("/info/bank_offices", call -> {
            BranchList list = new BranchList();
            for (JsonElement element : call.bank().list("bankOffices")) {
                JsonObject data = element.getAsJsonObject();
                Branch office = new Branch();
                office.setBranchNumber(data.get("number").getAsInt());
                office.setName(text(data, "name"));
                office.setPhoneNumber(text(data, "phone"));
                BranchAddress address = new BranchAddress();
                address.setCountry("Paraguay");
                address.setCity(text(data, "city"));
                address.setDescription(text(data, "address"));
                address.setLatitude(data.get("latitude").getAsDouble());
                address.setLongitude(data.get("longitude").getAsDouble());
                office.setAddress(address);
                list.add(office);
            }
            return Call.xml(list);
        });
        stub.on("/serv/operations/file_template", call -> {
            call.user();
            String operation = call.required("operation_name");
            String type = call.param("document_type", "CSV");
            for (JsonObject data : call.bank().filter("fileTemplates", t -> operation.equals(text(t, "operation")))) {
                if (type.equalsIgnoreCase(text(data, "documentType"))) {
                    return Call.xml(Products.document(text(data, "name"), text(data, "contentType"), text(data, "contentType"),
                            Products.base64(List.of(text(data, "content") + "\n"))));
                }
            }
            throw BackendFault.invalid("No hay plantilla " + type + " para la operacion " + operation);
        });
        stub.on("/serv/countries", call -> {
            call.user();
            CountryList list = new CountryList();
            for (JsonElement element : call.bank().list("countries")) {
                JsonObject data = element.getAsJsonObject();
                Country country = new Country();
                country.setCode(data.get("code").getAsInt());
                country.setName(text(data, "name"));
                country.setNacionality(text(data, "nacionality"));
                country.setExternalreference(text(data, "externalreference"));
                list.add(country);
            }
            return Call.xml(list);
        });
    }


    /** The customer's object of the list; otherwise refused. */
    static JsonObject owned(Bank bank, String key, JsonObject user) throws BackendFault {
        List<JsonObject> found = bank.owned(key, user);
        if (found.isEmpty()) {
            throw BackendFault.invalid("Sin datos de " + key + " para el cliente " + text(user, "clientCode"));
        }
        return found.get(0);
    }

    static String parameter(JsonObject parameters, String name) throws BackendFault {
        if (!parameters.has(name)) {
            throw BackendFault.invalid("Parametro desconocido: " + name);
        }
        return parameters.get(name).getAsString();
    }

    /**
     * Keeps an operation of the customer until its token is committed, and lists it among the
     * client's operation tokens, pending until then.
     */
    static String keep(Bank bank, JsonObject user, String operation, String concept, String product, Operations.Commit commit) {
        JsonObject entry = new JsonObject();
        entry.addProperty("owner", text(user, "id"));
        entry.addProperty("id", Long.valueOf(bank.next("")));
        entry.addProperty("status", Token.Status.Pending.name());
        entry.addProperty("date", Bank.today());
        entry.addProperty("operation", operation);
        entry.addProperty("concept", concept);
        entry.addProperty("product", product);
        String tokenCode = bank.operations().keep(user, () -> {
            Object result = commit.run();
            entry.addProperty("status", Token.Status.Processed.name());
            entry.addProperty("processedDate", Bank.today());
            return result;
        });
        entry.addProperty("tokenCode", tokenCode);
        bank.list("operationTokens").add(entry);
        return tokenCode;
    }

    /** The answer of a committed operation. */
    static TransactionResult done(Bank bank, String info) {
        TransactionResult result = new TransactionResult();
        String number = bank.next("");
        result.setTxId("TX" + number);
        result.setOperationNumber(Long.valueOf(number));
        result.setAdditionalInfo(info);
        return result;
    }

    private static String documentTypes(List<JsonObject> data) {
        DocumentTypeList list = new DocumentTypeList();
        for (JsonObject d : data) {
            DocumentType type = new DocumentType();
            type.setCode(d.get("code").getAsInt());
            type.setDescription(text(d, "description"));
            list.add(type);
        }
        return Call.xml(list);
    }


    /** The holidays from initialDate to endDate. */
    private static List<JsonObject> holidays(Call call) throws BackendFault {
        LocalDate from = call.date("initialDate");
        LocalDate to = call.date("endDate");
        if (from == null || to == null) {
            throw BackendFault.required(from == null ? "initialDate" : "endDate");
        }
        Call.range(from, to);
        return call.bank().filter("holidays", h -> {
            LocalDate day = LocalDate.parse(text(h, "date"), Bank.DATE);
            return !day.isBefore(from) && !day.isAfter(to);
        });
    }

    private static UserPermission permission(JsonObject user, JsonObject data) {
        UserPermission permission = new UserPermission();
        permission.setUserId(Integer.parseInt(text(user, "clientCode")));
        permission.setType(text(data, "type"));
        permission.setYaguareteType(text(data, "yaguareteType"));
        permission.setConsultation(text(data, "consultation"));
        permission.setRegister(text(data, "register"));
        permission.setAuthorize(text(data, "authorize"));
        permission.setCantidadAutorizantes(data.get("cantidadAutorizantes").getAsInt());
        permission.setMessageCode("OK");
        return permission;
    }

    private static OperationTypeDetails operationType(JsonObject data) {
        OperationTypeDetails type = new OperationTypeDetails();
        type.setName(text(data, "name"));
        type.setConcept(text(data, "concept"));
        type.setTransactionType(text(data, "transactionType"));
        type.setOperationCode(text(data, "operationCode"));
        type.setReceiptGenerationActive(data.get("receiptGenerationActive").getAsBoolean());
        return type;
    }

    /** The product of this number as a user product, with its type and currency. */
    static UserProduct userProduct(Bank bank, String number) {
        JsonObject data = bank.find("accounts", "number", number);
        String type = text(data, "type");
        if (data == null) {
            data = bank.find("cards", "number", number);
            type = "TJ";
        }
        if (data == null) {
            data = bank.find("loans", "number", number);
            type = "PT";
        }
        UserProduct product = new UserProduct();
        product.setProductNumber(number);
        ProductType productType = new ProductType();
        productType.setCode(type);
        productType.setDenomination(Products.type(type).getDescription());
        product.setProductType(productType);
        product.setCurrency(Products.currency(bank, text(data, "currency")));
        return product;
    }

    /** The client's operation tokens from initialDate to endDate (either may be absent). */
    private static String operationTokens(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        LocalDate from = call.date("initialDate");
        LocalDate to = call.date("endDate");
        Call.range(from, to);
        List<OperationToken> tokens = new ArrayList<>();
        for (JsonObject data : bank.owned("operationTokens", user)) {
            LocalDate day = LocalDate.parse(text(data, "date"), Bank.DATE);
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) {
                continue;
            }
            OperationToken token = new OperationToken();
            token.setId(data.get("id").getAsLong());
            token.setTokenCode(text(data, "tokenCode"));
            token.setStatus(Token.Status.valueOf(text(data, "status")));
            if (data.has("processedDate")) {
                token.setProcessedDate(Date.from(LocalDate.parse(text(data, "processedDate"), Bank.DATE).atStartOfDay(ZoneOffset.UTC).toInstant()));
            }
            JsonObject type = bank.find("operationTypes", "name", text(data, "operation"));
            token.setOperationTypeDetails(operationType(type));
            token.setOperationDocumentNumber(data.get("id").getAsLong());
            token.setRequiredAuth(0);
            token.setPendingAuth(0);
            token.setAmount(data.has("amount") ? money(data, "amount") : null);
            token.setUserProduct(text(data, "product") == null ? null : userProduct(bank, text(data, "product")));
            token.setOperationDate(Products.date(text(data, "date")));
            token.setServiceDescription(text(data, "concept") != null ? text(data, "concept") : text(type, "concept"));
            token.setReceiptAccountNumber(text(data, "receiptAccount"));
            tokens.add(token);
        }
        OperationTokenList list = new OperationTokenList();
        list.setList(tokens);
        return Call.xml(list);
    }

    /**
     * The daily transfer limit of the customer's profile in the currency, less what the
     * customer's accounts in that currency were debited today.
     */
    private static String transferLimit(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        BigDecimal amount = call.amount("amount");
        String currency = call.required("currencyCode");
        if (call.param("accountNumber") != null) {
            bank.account(user, call.param("accountNumber"));
        }
        List<JsonObject> limits = bank.filter("transferLimits",
                l -> text(user, "profile").equals(text(l, "profile")) && currency.equals(text(l, "currency")));
        if (limits.isEmpty()) {
            throw BackendFault.invalid("Moneda no valida: " + currency);
        }
        BigDecimal limit = money(limits.get(0), "limit");
        BigDecimal used = BigDecimal.ZERO;
        for (JsonObject account : bank.owned("accounts", user)) {
            if (currency.equals(text(account, "currency"))) {
                for (JsonObject movement : ProfilePaths.objects(account, "movements")) {
                    if (Bank.today().equals(text(movement, "date")) && money(movement, "amount").signum() < 0) {
                        used = used.add(money(movement, "amount").negate());
                    }
                }
            }
        }
        TransferLimit answer = new TransferLimit();
        answer.setCurrencyCode(currency);
        answer.setLimitAmount(limit);
        answer.setAvailableAmount(limit.subtract(used).max(BigDecimal.ZERO));
        answer.setExceeded(amount.compareTo(answer.getAvailableAmount()) > 0);
        return Call.xml(answer);
    }

    /**
     * Geographic data: by type (P country, D department, C city, B neighborhood) under parentCode
     * as a geographic data list; or, asked with client data codes, the neighborhoods of cityCode,
     * the cities of departmentCode or the departments, as a code-description list.
     */
    private static String geographicData(Call call) throws BackendFault {
        Bank bank = call.bank();
        String type = call.param("type");
        if (type == null) {
            if (call.param("cityCode") != null) {
                return ProfilePaths.codes(ProfilePaths.places(bank, "B", call.param("cityCode")));
            }
            return ProfilePaths.codes(call.param("departmentCode") != null ? ProfilePaths.places(bank, "C", call.param("departmentCode"))
                    : ProfilePaths.places(bank, "D", null));
        }
        GeographicDataList list = new GeographicDataList();
        if ("P".equals(type)) {
            for (JsonElement element : bank.list("countries")) {
                GeographicData item = new GeographicData();
                item.setCode(text(element.getAsJsonObject(), "code"));
                item.setDescription(text(element.getAsJsonObject(), "name"));
                list.add(item);
            }
        } else if (type.matches("[DCB]")) {
            for (JsonObject place : ProfilePaths.places(bank, type, call.param("parentCode"))) {
                GeographicData item = new GeographicData();
                item.setCode(text(place, "code"));
                item.setDescription(text(place, "description"));
                list.add(item);
            }
        } else {
            throw BackendFault.invalid("Tipo de dato geografico no valido: " + type);
        }
        return Call.xml(list);
    }
}
