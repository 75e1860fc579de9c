package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.common.Email;
import com.fenbelor.yaguarete.domain.common.PhoneNumber;
import com.fenbelor.yaguarete.domain.notifications.BooleanChannels;
import com.fenbelor.yaguarete.domain.notifications.NotificationAccount;
import com.fenbelor.yaguarete.domain.notifications.NotificationAddress;
import com.fenbelor.yaguarete.domain.notifications.NotificationChangeToken;
import com.fenbelor.yaguarete.domain.notifications.NotificationDetailChangeToken;
import com.fenbelor.yaguarete.domain.notifications.NotificationEventNew;
import com.fenbelor.yaguarete.domain.notifications.NotificationPackageList;
import com.fenbelor.yaguarete.domain.notifications.NotificationProductList;
import com.fenbelor.yaguarete.domain.notifications.NotificationProductNew;
import com.fenbelor.yaguarete.domain.notifications.NotificationSubscription;
import com.fenbelor.yaguarete.domain.notifications.NotificationSuscriptionPackage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the paths of notifications: the products
 * and events of each module, the customer's subscriptions per product and event, and the channels
 * (1 SMS, 2 e-mail, 3 push) they go to.
 */
final class ProfileNotificationPaths {

    private ProfileNotificationPaths() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/notif/productsAccounts", ProfileNotificationPaths::products);
        stub.on("/serv/notif/productsForModule", ProfileNotificationPaths::events);
        stub.on("/serv/notif/configuration/suscription", ProfileNotificationPaths::subscribe);
        stub.on("/serv/notif/address", call -> {
            JsonObject user = call.user();
            if (call.param("notificationType") != null) {
                channel(call, settings(call.bank(), user));
            }
            return Call.xml(address(call.bank(), user, true));
        });
        stub.on("/serv/notif/subscription_channels", call -> Call.xml(address(call.bank(), call.user(), false)));
        stub.on("/serv/notif/suscribed", call -> {
            JsonObject settings = settings(call.bank(), call.user());
            BooleanChannels answer = new BooleanChannels();
            answer.setBool(settings.getAsJsonArray("subscriptions").size() > 0);
            JsonObject channel = settings.getAsJsonObject("channels").getAsJsonObject(call.param("notificationType", ""));
            answer.setBool2(channel != null && "S".equals(text(channel, "active")));
            return Call.xml(answer);
        });
        stub.on("/serv/notif/terms_and_conditions_resource", call -> Call.xml(Products.document("terminos_notificaciones",
                "text/plain", "text/plain", Products.base64(List.of(text(call.bank().object("notificationTerms"), "text"))))));
        stub.on("/serv/notif/suscriptionDefaultPackage", ProfileNotificationPaths::defaultPackage);
        stub.on("/serv/notif/existedAddress", call -> {
            JsonObject user = call.user();
            String type = call.required("notificationType");
            String address = call.required("address");
            BooleanChannels answer = new BooleanChannels();
            answer.setBool(known(call.bank(), user, type).contains(address));
            JsonObject channel = settings(call.bank(), user).getAsJsonObject("channels").getAsJsonObject(type);
            answer.setBool2(channel != null && address.equals(text(channel, "address")));
            return Call.xml(answer);
        });
        stub.on("/serv/notif/configuration", ProfileNotificationPaths::configuration);
    }

    /** The customer's notification settings: channels by type and subscriptions; new customers start with none. */
    private static JsonObject settings(Bank bank, JsonObject user) {
        String id = text(user, "id");
        JsonObject settings = bank.find("notificationSettings", "owner", id);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("owner", id);
            settings.add("channels", new JsonObject());
            settings.add("subscriptions", new JsonArray());
            bank.list("notificationSettings").add(settings);
        }
        return settings;
    }

    private static List<JsonObject> modules(Bank bank, String module, String modality) {
        return bank.filter("notificationModules", m -> (module == null || module.equals(text(m, "module")))
                && (modality == null || modality.equals(text(m, "modality"))));
    }

    private static NotificationAccount account(JsonObject module, JsonObject product) {
        NotificationAccount account = new NotificationAccount();
        boolean card = "cards".equals(text(module, "products"));
        account.setAccount(text(product, card ? "account" : "number"));
        account.setCardNumber(card ? text(product, "number") : null);
        account.setAffinity(card ? text(product, "afinity") : null);
        account.setGourmetType(card ? false : null);
        account.setCurrency(text(product, "currency"));
        return account;
    }

    /** The products of the customer that each module notifies about, with the module's events. */
    private static String products(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        List<NotificationProductNew> products = new ArrayList<>();
        for (JsonObject module : modules(bank, call.param("module"), call.param("modality"))) {
            NotificationProductNew product = product(module);
            for (JsonObject owned : bank.owned(text(module, "products"), user)) {
                if (call.param("account") == null || call.param("account").equals(text(owned, "number"))) {
                    product.getAccounts().add(account(module, owned));
                }
            }
            for (JsonObject event : ProfilePaths.objects(module, "events")) {
                product.getEvents().add(event(module, event, user, null, null));
            }
            products.add(product);
        }
        NotificationProductList list = new NotificationProductList();
        list.setNotificationProductList(products);
        return Call.xml(list);
    }

    private static NotificationProductNew product(JsonObject module) {
        NotificationProductNew product = new NotificationProductNew();
        product.setTitle(text(module, "title"));
        product.setModule(module.get("module").getAsInt());
        product.setModality(module.get("modality").getAsInt());
        return product;
    }

    private static NotificationEventNew event(JsonObject module, JsonObject data, JsonObject user, String account,
            JsonObject subscription) {
        NotificationEventNew event = new NotificationEventNew();
        event.setAccount(account);
        event.setCodPersona(text(user, "clientCode"));
        event.setCodModule(module.get("module").getAsInt());
        event.setCodModality(module.get("modality").getAsInt());
        event.setDescModule(text(module, "title"));
        event.setCodEvent(data.get("codEvent").getAsInt());
        event.setEventTitle(text(data, "eventTitle"));
        event.setConfigLowestAmount(text(data, "configLowestAmount"));
        event.setConfigFrecuency(text(data, "configFrecuency"));
        event.setConfigSchedule(text(data, "configSchedule"));
        event.setMandatory(text(data, "mandatory"));
        event.setSetted(subscription == null ? "N" : "S");
        event.setIsConfigured(subscription != null);
        if (subscription != null) {
            event.setActive(text(subscription, "active"));
            event.setDataLowestAmount(subscription.has("lowestAmount") ? subscription.get("lowestAmount").getAsBigDecimal() : null);
            event.setDataFrecuency(text(subscription, "frecuency"));
            event.setDataSchedule(text(subscription, "schedule"));
        }
        return event;
    }

    /** The module of the customer's product with this number (or a card's account); otherwise refused. */
    private static JsonObject moduleOf(Bank bank, JsonObject user, String number, String module) throws BackendFault {
        for (JsonObject candidate : modules(bank, module, null)) {
            for (JsonObject owned : bank.owned(text(candidate, "products"), user)) {
                if (number.equals(text(owned, "number")) || number.equals(account(candidate, owned).getAccount())) {
                    return candidate;
                }
            }
        }
        throw BackendFault.unknownProduct(number);
    }

    private static JsonObject subscription(JsonObject settings, String account, String event) {
        for (JsonElement element : settings.getAsJsonArray("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (account.equals(text(subscription, "account")) && event.equals(text(subscription, "codEvent"))) {
                return subscription;
            }
        }
        return null;
    }

    /** The events of one of the customer's products with the customer's subscriptions to them. */
    private static String events(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String number = call.required("account");
        JsonObject module = moduleOf(bank, user, number, call.param("module"));
        JsonObject settings = settings(bank, user);
        NotificationProductNew product = product(module);
        for (JsonObject event : ProfilePaths.objects(module, "events")) {
            product.getEvents().add(event(module, event, user, number, subscription(settings, number, text(event, "codEvent"))));
        }
        NotificationProductList list = new NotificationProductList();
        list.setNotificationProductList(new ArrayList<>(List.of(product)));
        return Call.xml(list);
    }

    /**
     * Keeps the subscriptions of one product until its token is committed. jsonSuscription:
     * {"account": "...", "events": [{"codEvent": 101, "active": "S", "lowestAmount": 100000,
     * "frecuency": "D", "schedule": "M"}]}.
     */
    private static String subscribe(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject request;
        try {
            request = JsonParser.parseString(call.required("jsonSuscription")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw BackendFault.invalid("Suscripcion no valida");
        }
        String number = text(request, "account");
        if (number == null || !request.has("events")) {
            throw BackendFault.required(number == null ? "account" : "events");
        }
        JsonObject module = moduleOf(bank, user, number, null);
        List<JsonObject> changes = new ArrayList<>();
        for (JsonElement element : request.getAsJsonArray("events")) {
            JsonObject change = element.getAsJsonObject();
            String code = text(change, "codEvent");
            JsonObject event = null;
            for (JsonObject candidate : ProfilePaths.objects(module, "events")) {
                event = code != null && code.equals(text(candidate, "codEvent")) ? candidate : event;
            }
            if (event == null) {
                throw BackendFault.invalid("Evento no valido para el producto " + number + ": " + code);
            }
            JsonObject subscription = new JsonObject();
            subscription.addProperty("account", number);
            subscription.addProperty("module", module.get("module").getAsInt());
            subscription.addProperty("codEvent", Integer.valueOf(code));
            subscription.addProperty("active", "N".equals(text(change, "active")) ? "N" : "S");
            try {
                if (change.has("lowestAmount") && "S".equals(text(event, "configLowestAmount"))) {
                    subscription.addProperty("lowestAmount", new BigDecimal(text(change, "lowestAmount")));
                }
                if (change.has("frecuency") && "S".equals(text(event, "configFrecuency"))) {
                    subscription.addProperty("frecuency", NotificationSubscription.Frecuency.getFrecuency(text(change, "frecuency")).getValue());
                }
                if (change.has("schedule") && "S".equals(text(event, "configSchedule"))) {
                    subscription.addProperty("schedule", NotificationSubscription.Schedule.getSchedule(text(change, "schedule")).getValue());
                }
            } catch (IllegalArgumentException e) {
                throw BackendFault.invalid("Configuracion no valida del evento " + code);
            }
            changes.add(subscription);
        }
        JsonObject settings = settings(bank, user);
        NotificationDetailChangeToken token = new NotificationDetailChangeToken();
        token.setTokenCode(GeneralPaths.keep(bank, user, "NOTIFICATIONS", "Notificaciones del producto " + number, number, () -> {
            JsonArray subscriptions = settings.getAsJsonArray("subscriptions");
            for (JsonObject change : changes) {
                subscriptions.remove(subscription(settings, number, text(change, "codEvent")));
                subscriptions.add(change);
            }
            return GeneralPaths.done(bank, changes.size() + " eventos configurados");
        }));
        return Call.xml(token);
    }

    /** The addresses the customer has for a channel: cellphones for SMS, e-mails for e-mail. */
    private static List<String> known(Bank bank, JsonObject user, String type) throws BackendFault {
        JsonObject data = GeneralPaths.owned(bank, "clientData", user);
        List<String> addresses = new ArrayList<>();
        if ("1".equals(type)) {
            ProfilePaths.phones(data, PhoneNumber.CELLPHONE_TYPE).forEach(p -> addresses.add(p.getNumber()));
        } else if ("2".equals(type)) {
            ProfilePaths.objects(data, "emails").forEach(e -> addresses.add(text(e, "address")));
        }
        return addresses;
    }

    private static NotificationAddress address(Bank bank, JsonObject user, boolean withAddresses) throws BackendFault {
        JsonObject channels = settings(bank, user).getAsJsonObject("channels");
        NotificationAddress address = new NotificationAddress();
        String[] current = new String[3];
        String[] active = new String[3];
        for (int type = 1; type <= 3; type++) {
            JsonObject channel = channels.getAsJsonObject(String.valueOf(type));
            current[type - 1] = text(channel, "address");
            active[type - 1] = channel == null ? "N" : text(channel, "active");
        }
        address.setCurrentSMS(current[0]);
        address.setCurrentEmail(current[1]);
        address.setCurrentPush(current[2]);
        address.setActiveSms(active[0]);
        address.setActiveMail(active[1]);
        address.setActivePush(active[2]);
        if (withAddresses) {
            JsonObject data = GeneralPaths.owned(bank, "clientData", user);
            address.setAddressSMS(ProfilePaths.phones(data, PhoneNumber.CELLPHONE_TYPE));
            List<Email> emails = new ArrayList<>();
            ProfilePaths.objects(data, "emails").forEach(e -> emails.add(new Email(text(e, "address"), text(e, "type"), text(e, "primary"))));
            address.setAddressEmail(emails);
            List<String> push = new ArrayList<>();
            if (current[2] != null) {
                push.add(current[2]);
            }
            address.setPushList(push);
        }
        return address;
    }

    /**
     * Sets the channel of the request's notificationType: mode A activates it at the address, B
     * deactivates it. Returns the change as the customer's channel after it.
     */
    private static JsonObject channel(Call call, JsonObject settings) throws BackendFault {
        String type = call.required("notificationType");
        if (!type.matches("[123]")) {
            throw BackendFault.invalid("Canal no valido: " + type);
        }
        String mode = call.param("mode", "A");
        JsonObject current = settings.getAsJsonObject("channels").getAsJsonObject(type);
        String address = call.param("address", text(current, "address"));
        if (!mode.matches("[AB]")) {
            throw BackendFault.invalid("Modo no valido: " + mode);
        }
        if (address == null) {
            throw BackendFault.required("address");
        }
        if (("1".equals(type) && !address.matches("\\d{6,15}")) || ("2".equals(type) && !address.contains("@"))) {
            throw BackendFault.invalid("Direccion no valida para el canal: " + address);
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("address", address);
        channel.addProperty("active", "A".equals(mode) ? "S" : "N");
        settings.getAsJsonObject("channels").add(type, channel);
        return channel;
    }

    /** Keeps the change of a channel until its token is committed. */
    private static String configuration(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        JsonObject settings = settings(bank, user);
        JsonObject check = settings.deepCopy();
        JsonObject channel = channel(call, check);
        String type = call.required("notificationType");
        NotificationChangeToken token = new NotificationChangeToken();
        token.setActualNotificationAddress(address(bank, user, false));
        token.setNotificationType(type);
        token.setMode(call.param("mode", "A"));
        token.setAddress(text(channel, "address"));
        token.setTokenCode(GeneralPaths.keep(bank, user, "NOTIFICATIONS", "Canal de notificaciones " + type, null, () -> {
            settings.getAsJsonObject("channels").add(type, channel);
            return GeneralPaths.done(bank, "Canal " + type + " " + text(channel, "address"));
        }));
        return Call.xml(token);
    }

    /** The events offered to a new subscriber, of the modules the customer has products in. */
    private static String defaultPackage(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        List<NotificationSuscriptionPackage> packages = new ArrayList<>();
        for (JsonObject module : modules(bank, null, null)) {
            if (bank.owned(text(module, "products"), user).isEmpty()) {
                continue;
            }
            for (JsonObject event : ProfilePaths.objects(module, "events")) {
                if (event.get("default").getAsBoolean()) {
                    NotificationSuscriptionPackage item = new NotificationSuscriptionPackage();
                    item.setCodModule(module.get("module").getAsInt());
                    item.setCodModality(module.get("modality").getAsInt());
                    item.setCodEvent(event.get("codEvent").getAsInt());
                    item.setEventTitle(text(event, "eventTitle"));
                    packages.add(item);
                }
            }
        }
        NotificationPackageList list = new NotificationPackageList();
        list.setNotificationPackageList(packages);
        return Call.xml(list);
    }
}
