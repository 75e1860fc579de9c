/*
 * Registers handlers on the given server object that read and change per-customer JSON records
 * held in Bank, answering in XML or, when the call asks for JSON, a small status object built by
 * ok. Address, phone and email additions and product cancellations are not applied at once: each
 * change is wrapped in a closure passed to GeneralPaths.keep, which returns the token code sent
 * back to the caller. SMS PINs sit in the shared smsPins object keyed by user id, so a PIN must be
 * requested before it is checked, and a matching check removes it. checkSurvey, answerSurvey and
 * the blacklist handler share survey state through the surveyAnswers and surveyBlackList lists.
 */
package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.CodDescription;
import com.fenbelor.yaguarete.domain.account.CodDescriptionList;
import com.fenbelor.yaguarete.domain.common.Email;
import com.fenbelor.yaguarete.domain.common.PhoneNumber;
import com.fenbelor.yaguarete.domain.common.YaguareteBEResponse;
import com.fenbelor.yaguarete.domain.complementary.everilion.EverilionConnectionData;
import com.fenbelor.yaguarete.domain.login.UserAddress;
import com.fenbelor.yaguarete.domain.profile.CancelProductToken;
import com.fenbelor.yaguarete.domain.profile.ClientData;
import com.fenbelor.yaguarete.domain.profile.ClientInfo;
import com.fenbelor.yaguarete.domain.profile.CustomerModificationResponse;
import com.fenbelor.yaguarete.domain.profile.CustomerModificationResponse.CustomerModificationStatus;
import com.fenbelor.yaguarete.domain.profile.CustomerModificationResponse.DataModificationType;
import com.fenbelor.yaguarete.domain.profile.RiskRating;
import com.fenbelor.yaguarete.domain.surveys.CustomerSurveyInfo;
import com.fenbelor.yaguarete.domain.surveys.Survey;
import com.fenbelor.yaguarete.domain.surveys.SurveyQuestionDetail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the paths of client data (with the SMS PIN
 * and the geographic lists), risk rating, cancel products, surveys and the Everilion connection;
 * notifications, general catalogs and parameters, and SPI returns are registered from their own
 * classes.
 */
final class ProfilePaths {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ProfilePaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/client/data", call -> Call.xml(clientInfo(call.bank(), call.user())));
        stub.on("/serv/client_data_sql", ProfilePaths::clientDataSql);
        stub.on("/serv/update_client_data", ProfilePaths::updateClientData);
        stub.on("/security/sms/simple-auth", ProfilePaths::smsPin);
        stub.on("/serv/client/add_main_address", ProfilePaths::addAddress);
        stub.on("/serv/client/add_phone_number", ProfilePaths::addPhone);
        stub.on("/serv/client/add_email_address", ProfilePaths::addEmail);
        stub.on("/info/geographic_data_dpto", call -> codes(places(call.bank(), "C", call.required("departmentCode"))));
        stub.on("/serv/risk_rating", call -> {
            JsonObject data = GeneralPaths.owned(call.bank(), "riskRatings", call.user());
            RiskRating rating = new RiskRating();
            rating.setRating(text(data, "rating"));
            rating.setDescription(text(data, "description"));
            return Call.xml(rating);
        });
        stub.on("/serv/cancelproducts/send", ProfilePaths::cancelProduct);
        stub.on("/serv/cancelproducts/statement", ProfilePaths::cancelStatement);
        stub.on("/serv/surveys/check", ProfilePaths::checkSurvey);
        stub.on("/serv/surveys/answer", ProfilePaths::answerSurvey);
        stub.on("/serv/surveys/blacklist/add", call -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("owner", text(call.user(), "id"));
            entry.addProperty("survey", call.param("surveyId", "*"));
            call.bank().list("surveyBlackList").add(entry);
            return ok(call);
        });
        stub.on("/serv/everilion/connection_info", call -> {
            JsonObject user = call.user();
            EverilionConnectionData data = new EverilionConnectionData();
            data.setTokenData(Base64.getEncoder().encodeToString(("clientCode=" + text(user, "clientCode") + ";name="
                    + text(user, "fullName") + ";session=" + call.bank().next("EV")).getBytes(StandardCharsets.UTF_8)));
            return Call.xml(data);
        });
        ProfileNotificationPaths.register(stub);
        GeneralPaths.register(stub);
        GeneralSpiPaths.register(stub);
    }

    static String ok(Call call) {
        if (call.json()) {
            JsonObject json = new JsonObject();
            json.addProperty("status", YaguareteBEResponse.STATUS_OK);
            return json.toString();
        }
        YaguareteBEResponse response = new YaguareteBEResponse();
        response.setStatus(YaguareteBEResponse.STATUS_OK);
        return Call.xml(response);
    }


    static List<JsonObject> objects(JsonObject data, String field) {
        List<JsonObject> found = new ArrayList<>();
        if (data != null && data.has(field)) {
            data.getAsJsonArray(field).forEach(e -> found.add(e.getAsJsonObject()));
        }
        return found;
    }

    static ClientInfo clientInfo(Bank bank, JsonObject user) throws BackendFault {
        JsonObject data = GeneralPaths.owned(bank, "clientData", user);
        ClientInfo info = new ClientInfo();
        info.setFullName(text(data, "fullName"));
        info.setDocNumber(text(user, "document"));
        List<UserAddress> addresses = new ArrayList<>();
        for (JsonObject a : objects(data, "addresses")) {
            UserAddress address = new UserAddress();
            address.setCountry(text(a, "country"));
            address.setDepartment(text(a, "department"));
            address.setCity(text(a, "city"));
            address.setCityCode(Long.valueOf(text(a, "cityCode")));
            address.setNeighborhood(text(a, "neighborhood"));
            address.setNeighborhoodCode(Long.valueOf(text(a, "neighborhoodCode")));
            address.setDescription(text(a, "description"));
            address.setHouseNumber(text(a, "houseNumber"));
            addresses.add(address);
        }
        info.setAddresses(addresses);
        info.setPhoneNumbers(phones(data, null));
        List<Email> emails = new ArrayList<>();
        objects(data, "emails").forEach(e -> emails.add(new Email(text(e, "address"), text(e, "type"), text(e, "primary"))));
        info.setEmails(emails);
        return info;
    }

    /** The client's phone numbers, of one type (C cellphone, B line) or all. */
    static List<PhoneNumber> phones(JsonObject data, String type) {
        List<PhoneNumber> phones = new ArrayList<>();
        for (JsonObject p : objects(data, "phones")) {
            if (type == null || type.equals(text(p, "type"))) {
                PhoneNumber phone = new PhoneNumber();
                phone.setNumber(text(p, "number"));
                phone.setType(text(p, "type"));
                phones.add(phone);
            }
        }
        return phones;
    }

    private static String clientDataSql(Call call) throws BackendFault {
        JsonObject user = call.user();
        JsonObject data = GeneralPaths.owned(call.bank(), "clientData", user);
        ClientData answer = new ClientData();
        answer.setDocNumber(text(user, "document"));
        answer.setFullName(text(data, "fullName"));
        answer.setEmail(text(data, "email"));
        answer.setCellPhoneNumber(text(data, "cellPhoneNumber"));
        return Call.xml(answer);
    }

    private static String updateClientData(Call call) throws BackendFault {
        JsonObject data = GeneralPaths.owned(call.bank(), "clientData", call.user());
        email(call.param("email"));
        digits(call.param("cellPhoneNumber"));
        for (String field : new String[] {"fullName", "email", "cellPhoneNumber"}) {
            if (call.param(field) != null) {
                data.addProperty(field, call.param(field));
            }
        }
        return SessionPaths.string(YaguareteBEResponse.STATUS_OK);
    }

    private static void email(String address) throws BackendFault {
        if (address != null && !address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw BackendFault.invalid("Correo no valido: " + address);
        }
    }

    private static void digits(String number) throws BackendFault {
        if (number != null && !number.matches("\\d{6,15}")) {
            throw BackendFault.invalid("Numero de telefono no valido: " + number);
        }
    }

    /**
     * Without authPin, sends a new PIN by SMS to the cellphone given or the client's; with it,
     * checks it against the PIN sent, which is then used up.
     */
    private static String smsPin(Call call) throws BackendFault {
        JsonObject user = call.user();
        JsonObject pins = call.bank().object("smsPins");
        String id = text(user, "id");
        String pin = call.param("authPin");
        if (pin == null) {
            String phone = call.param("cellphoneNumber",
                    text(GeneralPaths.owned(call.bank(), "clientData", user), "cellPhoneNumber"));
            digits(phone);
            JsonObject sent = new JsonObject();
            sent.addProperty("pin", String.format("%06d", RANDOM.nextInt(1_000_000)));
            sent.addProperty("phone", phone);
            pins.add(id, sent);
        } else {
            if (!pins.has(id)) {
                throw new BackendFault(400, "A4002", "No hay un codigo enviado pendiente");
            }
            if (!pin.equals(text(pins.getAsJsonObject(id), "pin"))) {
                throw new BackendFault(400, "A4001", "El codigo ingresado no es correcto");
            }
            pins.remove(id);
        }
        return ok(call);
    }

    private static String addAddress(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String street = call.required("address");
        JsonObject department = place(bank, "D", call.required("departmentCode"), null);
        JsonObject city = place(bank, "C", call.required("cityCode"), text(department, "code"));
        JsonObject neighborhood = place(bank, "B", call.required("neighborhoodCode"), text(city, "code"));
        JsonObject address = new JsonObject();
        address.addProperty("country", "Paraguay");
        address.addProperty("department", text(department, "description"));
        address.addProperty("city", text(city, "description"));
        address.addProperty("cityCode", Long.valueOf(text(city, "code")));
        address.addProperty("neighborhood", text(neighborhood, "description"));
        address.addProperty("neighborhoodCode", Long.valueOf(text(neighborhood, "code")));
        address.addProperty("description", street);
        address.addProperty("houseNumber", street.replaceAll("^\\D*", ""));
        return modification(call, user, DataModificationType.ADDRESS, "Nuevo domicilio: " + street, data -> {
            JsonArray addresses = data.getAsJsonArray("addresses");
            if (addresses.size() == 0) {
                addresses.add(address);
            } else {
                addresses.set(0, address);
            }
        });
    }

    private static String addPhone(Call call) throws BackendFault {
        String cellphone = call.param("cellphoneNumber");
        String number = cellphone != null ? cellphone : call.required("phoneNumber");
        digits(number);
        JsonObject phone = new JsonObject();
        phone.addProperty("number", number);
        phone.addProperty("type", cellphone != null ? PhoneNumber.CELLPHONE_TYPE : PhoneNumber.TELEPHONE_TYPE);
        return modification(call, call.user(), cellphone != null ? DataModificationType.MOBILE_PHONE_NUMBER
                : DataModificationType.PHONE_NUMBER, "Nuevo telefono: " + number, data -> data.getAsJsonArray("phones").add(phone));
    }

    private static String addEmail(Call call) throws BackendFault {
        String address = call.required("email");
        email(address);
        JsonObject email = new JsonObject();
        email.addProperty("address", address);
        email.addProperty("type", "PERSONAL");
        email.addProperty("primary", "N");
        return modification(call, call.user(), DataModificationType.EMAIL, "Nuevo correo: " + address,
                data -> data.getAsJsonArray("emails").add(email));
    }

    private interface Change {
        void apply(JsonObject clientData);
    }

    /** Keeps the change of the client's data until its token is committed. */
    private static String modification(Call call, JsonObject user, DataModificationType type, String concept, Change change)
            throws BackendFault {
        Bank bank = call.bank();
        JsonObject data = GeneralPaths.owned(bank, "clientData", user);
        CustomerModificationResponse response = new CustomerModificationResponse();
        response.setTokenCode(GeneralPaths.keep(bank, user, "CLIENT_DATA", concept, null, () -> {
            change.apply(data);
            return GeneralPaths.done(bank, concept);
        }));
        response.setModifiedData(new ArrayList<>(List.of(type)));
        response.setStatus(CustomerModificationStatus.PENDING);
        response.setClientInfo(clientInfo(bank, user));
        return Call.xml(response);
    }

    /** The geographic entries of one type (D department, C city, B neighborhood) under a parent. */
    static List<JsonObject> places(Bank bank, String type, String parent) {
        return bank.filter("geography", g -> type.equals(text(g, "type")) && (parent == null || parent.equals(text(g, "parent"))));
    }

    private static JsonObject place(Bank bank, String type, String code, String parent) throws BackendFault {
        for (JsonObject place : places(bank, type, parent)) {
            if (code.equals(text(place, "code"))) {
                return place;
            }
        }
        throw BackendFault.invalid("Codigo geografico no valido: " + code);
    }

    static String codes(List<JsonObject> places) {
        CodDescriptionList list = new CodDescriptionList();
        for (JsonObject place : places) {
            CodDescription item = new CodDescription();
            item.setCode(text(place, "code"));
            item.setDescription(text(place, "description"));
            list.add(item);
        }
        return Call.xml(list);
    }

    /** The customer's account, card or loan of this number; otherwise refused. */
    static JsonObject product(Bank bank, JsonObject user, String number) throws BackendFault {
        for (String key : new String[] {"accounts", "cards", "loans"}) {
            for (JsonObject product : bank.owned(key, user)) {
                if (number.equals(text(product, "number"))) {
                    return product;
                }
            }
        }
        throw BackendFault.unknownProduct(number);
    }

    /** Keeps the cancellation request of one of the customer's products until its token is committed. */
    private static String cancelProduct(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String number = call.required("productNumber");
        product(bank, user, number);
        String reason = call.required("cancelReason");
        String productType = call.required("productType");
        for (JsonObject earlier : bank.filter("cancelRequests", r -> number.equals(text(r, "product")))) {
            if (!"PENDING".equals(text(earlier, "status"))) {
                throw BackendFault.invalid("Ya existe una solicitud de baja del producto " + number);
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("owner", text(user, "id"));
        request.addProperty("product", number);
        request.addProperty("productType", productType);
        request.addProperty("reason", reason);
        request.addProperty("comment", call.param("comment"));
        request.addProperty("contact", String.join(" ", call.param("phone", ""), call.param("cellphone", ""), call.param("email", "")).trim());
        request.addProperty("date", Bank.today());
        request.addProperty("status", "PENDING");
        String tokenCode = GeneralPaths.keep(bank, user, "CANCEL_PRODUCT", "Baja de " + productType + " " + number, number, () -> {
            request.addProperty("status", "CONFIRMED");
            return GeneralPaths.done(bank, "Solicitud de baja del producto " + number + " registrada");
        });
        request.addProperty("tokenCode", tokenCode);
        bank.list("cancelRequests").add(request);
        CancelProductToken token = new CancelProductToken();
        token.setTokenCode(tokenCode);
        token.setTransactionalKeyStatus("ACTIVE");
        return Call.xml(token);
    }

    /** The receipt of a confirmed cancellation request, by its token code. */
    private static String cancelStatement(Call call) throws BackendFault {
        JsonObject user = call.user();
        String number = call.required("resourceNumber");
        JsonObject request = call.bank().find("cancelRequests", "tokenCode", number);
        if (request == null || !text(user, "id").equals(text(request, "owner"))) {
            throw BackendFault.invalid("Constancia inexistente: " + number);
        }
        if (!"CONFIRMED".equals(text(request, "status"))) {
            throw new BackendFault(400, "A4002", "La solicitud " + number + " no fue confirmada");
        }
        String text = "Constancia de solicitud de baja\nCliente: " + text(user, "fullName") + "\nProducto: "
                + text(request, "productType") + " " + text(request, "product") + "\nMotivo: " + text(request, "reason")
                + "\nFecha: " + text(request, "date") + "\nSolicitud: " + number + "\n";
        return Call.xml(Products.document("baja_" + text(request, "product"), "text/plain", "text/plain", Products.base64(List.of(text))));
    }

    private static boolean answered(Bank bank, JsonObject user, String survey) {
        String id = text(user, "id");
        return !bank.filter("surveyAnswers", a -> id.equals(text(a, "owner")) && survey.equals(text(a, "survey"))).isEmpty()
                || !bank.filter("surveyBlackList", b -> id.equals(text(b, "owner"))
                        && ("*".equals(text(b, "survey")) || survey.equals(text(b, "survey")))).isEmpty();
    }

    /** The first survey the customer has neither answered nor refused. */
    private static String checkSurvey(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        CustomerSurveyInfo info = new CustomerSurveyInfo();
        info.setHasSurvey(false, false);
        for (JsonElement element : bank.list("surveys")) {
            JsonObject data = element.getAsJsonObject();
            if (!answered(bank, user, text(data, "id"))) {
                info.setHasSurvey(true, data.get("timeSurvey").getAsBoolean());
                info.setSurveyId(text(data, "id"));
                info.setInitialMessage(text(data, "initialMessage"));
                info.setShowOnEvent(text(data, "showOnEvent"));
                Survey survey = new Survey();
                survey.setSurveyCode(data.get("code").getAsInt());
                survey.setTitle(text(data, "title"));
                survey.setQuestion(text(data, "question"));
                List<SurveyQuestionDetail> details = new ArrayList<>();
                for (JsonObject o : objects(data, "options")) {
                    SurveyQuestionDetail detail = new SurveyQuestionDetail();
                    detail.setQuestionDetailCode(o.get("code").getAsInt());
                    detail.setOrder(o.get("order").getAsInt());
                    detail.setValue(text(o, "value"));
                    detail.setDescription(text(o, "description"));
                    details.add(detail);
                }
                survey.setQuestionDetails(details);
                info.setSurvey(survey);
                break;
            }
        }
        return Call.xml(info);
    }

    /** Keeps the answers (a JSON object, question code to option value) of a survey answered once. */
    private static String answerSurvey(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String id = call.required("surveyId");
        JsonObject survey = bank.find("surveys", "id", id);
        if (survey == null) {
            throw BackendFault.invalid("Encuesta inexistente: " + id);
        }
        if (answered(bank, user, id)) {
            throw new BackendFault(400, "A4002", "La encuesta " + id + " ya fue respondida");
        }
        JsonObject answers;
        try {
            answers = JsonParser.parseString(call.required("answers")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw BackendFault.invalid("Respuestas no validas");
        }
        List<String> values = new ArrayList<>();
        objects(survey, "options").forEach(o -> values.add(text(o, "value")));
        if (answers.size() == 0) {
            throw BackendFault.required("answers");
        }
        for (String question : answers.keySet()) {
            if (!values.contains(answers.get(question).getAsString())) {
                throw BackendFault.invalid("Respuesta no valida: " + answers.get(question).getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("owner", text(user, "id"));
        answer.addProperty("survey", id);
        answer.addProperty("date", Bank.today());
        answer.add("answers", answers);
        bank.list("surveyAnswers").add(answer);
        return ok(call);
    }
}
