package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.account.CitiesList;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.Neighborhood;
import com.fenbelor.yaguarete.domain.account.NeighborhoodsList;
import com.fenbelor.yaguarete.domain.checks.CheckAuthorized;
import com.fenbelor.yaguarete.domain.checks.CheckAuthorizedList;
import com.fenbelor.yaguarete.domain.checks.CheckbookUserAuthorizerTransactionToken;
import com.fenbelor.yaguarete.domain.common.UserDirection;
import com.fenbelor.yaguarete.domain.common.UserDirectionList;
import com.fenbelor.yaguarete.domain.common.UserDirectionTransactionToken;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the customer's addresses for checkbook
 * delivery with their cities and neighborhoods, and the people authorized to withdraw checkbooks.
 * Changes to addresses and authorizers are kept until their token is committed.
 */
final class CheckDirections {

    private static final String[] DIRECTION_FIELDS = {"description", "houseNumber", "cityCode", "neighborhoodCode", "phoneNumber"};
    private static final String[] AUTHORIZER_FIELDS = {"fullName", "lineType", "telephoneNumber", "intern", "state"};

    private CheckDirections() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/get_user_directions", call -> {
            UserDirectionList list = new UserDirectionList();
            for (JsonObject data : call.bank().owned("userDirections", call.user())) {
                list.add(direction(call.bank(), data));
            }
            return Call.xml(list);
        });
        stub.on("/serv/get_cities", call -> {
            call.user();
            List<City> cities = new ArrayList<>();
            call.bank().filter("cities", c -> true).forEach(data -> {
                City city = new City();
                city.setCode(text(data, "code"));
                city.setName(text(data, "name"));
                cities.add(city);
            });
            CitiesList list = new CitiesList();
            list.setCities(cities);
            return Call.xml(list);
        });
        stub.on("/serv/get_neighborhoods", call -> {
            call.user();
            String city = call.required("cityCode");
            if (call.bank().find("cities", "code", city) == null) {
                throw BackendFault.invalid("Ciudad no valida: " + city);
            }
            List<Neighborhood> neighborhoods = new ArrayList<>();
            call.bank().filter("neighborhoods", n -> city.equals(text(n, "city"))).forEach(data -> {
                Neighborhood neighborhood = new Neighborhood();
                neighborhood.setCode(text(data, "code"));
                neighborhood.setName(text(data, "name"));
                neighborhoods.add(neighborhood);
            });
            NeighborhoodsList list = new NeighborhoodsList();
            list.setNeighborhoods(neighborhoods);
            return Call.xml(list);
        });
        stub.on("/serv/upd_user_direction", CheckDirections::updateDirection);
        stub.on("/serv/get_check_auth", call -> {
            CheckAuthorizedList list = new CheckAuthorizedList();
            for (JsonObject data : call.bank().owned("checkAuthorizers", call.user())) {
                CheckAuthorized authorized = new CheckAuthorized();
                authorized.setDocumentType(data.get("documentType").getAsInt());
                authorized.setDocumentNumber(text(data, "documentNumber"));
                authorized.setFullName(text(data, "fullName"));
                authorized.setLineType(text(data, "lineType"));
                authorized.setTelephoneNumber(text(data, "telephoneNumber"));
                authorized.setIntern(text(data, "intern"));
                authorized.setState(text(data, "state"));
                list.add(authorized);
            }
            return Call.xml(list);
        });
        stub.on("/serv/upd_check_authorizer", CheckDirections::updateAuthorizer);
    }

    private static UserDirection direction(Bank bank, JsonObject data) {
        UserDirection direction = new UserDirection();
        direction.setDirectionId(text(data, "id"));
        direction.setDescription(text(data, "description"));
        direction.setHouseNumber(text(data, "houseNumber"));
        direction.setCityCode(text(data, "cityCode"));
        direction.setCity(text(bank.find("cities", "code", text(data, "cityCode")), "name"));
        direction.setNeighborhoodCode(text(data, "neighborhoodCode"));
        direction.setNeighborhood(text(bank.find("neighborhoods", "code", text(data, "neighborhoodCode")), "name"));
        direction.setPhoneNumber(text(data, "phoneNumber"));
        return direction;
    }

    /** The fields given replace those of one of the customer's addresses, once the token is committed. */
    private static String updateDirection(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String id = call.required("directionId");
        JsonObject current = bank.owned("userDirections", user).stream().filter(d -> id.equals(text(d, "id")))
                .findFirst().orElseThrow(() -> BackendFault.invalid("La direccion " + id + " no existe"));
        JsonObject changed = current.deepCopy();
        for (String field : DIRECTION_FIELDS) {
            if (call.param(field) != null) {
                changed.addProperty(field, call.param(field));
            }
        }
        JsonObject neighborhood = bank.find("neighborhoods", "code", text(changed, "neighborhoodCode"));
        if (bank.find("cities", "code", text(changed, "cityCode")) == null || neighborhood == null
                || !text(changed, "cityCode").equals(text(neighborhood, "city"))) {
            throw BackendFault.invalid("Ciudad o barrio no valido: " + text(changed, "cityCode") + "/" + text(changed, "neighborhoodCode"));
        }
        UserDirectionTransactionToken token = new UserDirectionTransactionToken();
        token.setUserDirection(direction(bank, changed));
        token.setTokenCode(bank.operations().keep(user, () -> {
            for (String field : DIRECTION_FIELDS) {
                current.add(field, changed.get(field));
            }
            return CheckPaths.done(bank);
        }));
        return Call.xml(token);
    }

    /**
     * Adds an authorizer, or changes the one of documentTypeMod/documentNumberMod when they are
     * given (its document becomes documentType/documentNumber), once the token is committed.
     */
    private static String updateAuthorizer(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String type = call.required("documentType");
        String number = call.required("documentNumber");
        for (String field : AUTHORIZER_FIELDS) {
            if (!"intern".equals(field)) {
                call.required(field);
            }
        }
        String typeMod = call.param("documentTypeMod");
        String numberMod = call.param("documentNumberMod");
        JsonObject target = authorizer(bank, user, numberMod == null ? type : typeMod, numberMod == null ? number : numberMod);
        if (numberMod != null && target == null) {
            throw BackendFault.invalid("No existe el autorizado con documento " + numberMod);
        }
        CheckbookUserAuthorizerTransactionToken token = new CheckbookUserAuthorizerTransactionToken();
        token.setDocumentType(Integer.valueOf(type));
        token.setDocumentNumber(number);
        token.setFullName(call.param("fullName"));
        token.setLineType(call.param("lineType"));
        token.setTelephoneNumber(call.param("telephoneNumber"));
        token.setIntern(call.param("intern"));
        token.setActive(call.param("state"));
        token.setDocumentTypeMod(typeMod == null ? null : Integer.valueOf(typeMod));
        token.setDocumentNumberMod(numberMod);
        token.setTokenCode(bank.operations().keep(user, () -> {
            JsonObject authorizer = target;
            if (authorizer == null) {
                authorizer = new JsonObject();
                authorizer.addProperty("owner", text(user, "id"));
                bank.list("checkAuthorizers").add(authorizer);
            }
            authorizer.addProperty("documentType", Integer.valueOf(type));
            authorizer.addProperty("documentNumber", number);
            for (String field : AUTHORIZER_FIELDS) {
                authorizer.addProperty(field, call.param(field, ""));
            }
            return CheckPaths.done(bank);
        }));
        return Call.xml(token);
    }

    private static JsonObject authorizer(Bank bank, JsonObject user, String type, String number) {
        return bank.owned("checkAuthorizers", user).stream()
                .filter(a -> String.valueOf(type).equals(text(a, "documentType")) && String.valueOf(number).equals(text(a, "documentNumber")))
                .findFirst().orElse(null);
    }
}
