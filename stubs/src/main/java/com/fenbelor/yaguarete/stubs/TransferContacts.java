package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.beans.contacts.EMovementType;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.Contact;
import com.fenbelor.yaguarete.domain.account.ContactData;
import com.fenbelor.yaguarete.domain.account.ContactList;
import com.fenbelor.yaguarete.domain.account.Country;
import com.fenbelor.yaguarete.domain.common.Document;
import com.fenbelor.yaguarete.domain.common.DocumentType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the bank's backend server: the customer's transfer contacts (third
 * parties, other banks, abroad), each with the accounts kept for it; the actions add (A), change
 * (U) and delete (D) a contact or one of its accounts and answer the whole list.
 */
final class TransferContacts {

    private static final String[] DATA_FIELDS = {"accountNumber", "documentType", "documentNumber", "currencyCode",
        "countryCode", "cityCode", "bankCode", "address"};

    private TransferContacts() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/contacts/get", call -> {
            Bank bank = call.bank();
            JsonObject user = call.user();
            String id = call.param("contactId");
            String type = call.param("operationType");
            ContactList list = new ContactList();
            if (id != null) {
                list.add(contact(bank, find(bank, user, id)));
            } else {
                for (JsonObject data : bank.owned("contacts", user)) {
                    if (type == null || type.equals(text(data, "movementType"))
                            || type.equals(EMovementType.valueOf(text(data, "movementType")).getCode())) {
                        list.add(contact(bank, data));
                    }
                }
            }
            return Call.xml(list);
        });
        stub.on("/serv/contacts/actions", TransferContacts::action);
    }

    private static String action(Call call) throws BackendFault {
        Bank bank = call.bank();
        JsonObject user = call.user();
        String action = call.required("action");
        if ("A".equals(action)) {
            JsonObject contact = new JsonObject();
            contact.addProperty("contactId", bank.next(""));
            contact.addProperty("owner", text(user, "id"));
            contact.addProperty("alias", call.required("alias"));
            contact.addProperty("fullname", call.required("fullname"));
            String type = call.required("movementType");
            try {
                EMovementType.valueOf(type);
            } catch (IllegalArgumentException e) {
                throw BackendFault.invalid("Tipo de contacto desconocido: " + type);
            }
            contact.addProperty("movementType", type);
            contact.add("data", new JsonArray());
            if (call.param("accountNumber") != null) {
                addData(call, bank, user, contact);
            }
            bank.list("contacts").add(contact);
        } else if ("U".equals(action) || "D".equals(action)) {
            JsonObject contact = find(bank, user, call.required("contactId"));
            JsonObject data = null;
            if (call.param("contactDataId") != null) {
                for (JsonElement element : contact.getAsJsonArray("data")) {
                    if (call.param("contactDataId").equals(text(element.getAsJsonObject(), "contactDataId"))) {
                        data = element.getAsJsonObject();
                    }
                }
                if (data == null) {
                    throw BackendFault.unknownProduct(call.param("contactDataId"));
                }
            }
            if ("D".equals(action) && data != null) {
                contact.getAsJsonArray("data").remove(data);
            } else if ("D".equals(action)) {
                bank.list("contacts").remove(contact);
            } else {
                for (String field : new String[] {"alias", "fullname"}) {
                    if (call.param(field) != null) {
                        contact.addProperty(field, call.param(field));
                    }
                }
                if (data != null) {
                    JsonObject changed = data.deepCopy();
                    for (String field : DATA_FIELDS) {
                        if (call.param(field) != null) {
                            changed.addProperty(field, call.param(field));
                        }
                    }
                    check(bank, user, text(contact, "movementType"), changed);
                    contact.getAsJsonArray("data").remove(data);
                    contact.getAsJsonArray("data").add(changed);
                } else if (call.param("accountNumber") != null) {
                    addData(call, bank, user, contact);
                }
            }
        } else {
            throw BackendFault.invalid("Accion desconocida: " + action);
        }
        ContactList list = new ContactList();
        for (JsonObject data : bank.owned("contacts", user)) {
            list.add(contact(bank, data));
        }
        return Call.xml(list);
    }

    private static void addData(Call call, Bank bank, JsonObject user, JsonObject contact) throws BackendFault {
        JsonObject data = new JsonObject();
        data.addProperty("contactDataId", Integer.valueOf(bank.next("")));
        for (String field : DATA_FIELDS) {
            data.addProperty(field, call.param(field));
        }
        check(bank, user, text(contact, "movementType"), data);
        contact.getAsJsonArray("data").add(data);
    }

    /** The account of a third party must be of the bank; the bank of another bank or abroad must be known. */
    private static void check(Bank bank, JsonObject user, String type, JsonObject data) throws BackendFault {
        if (EMovementType.OTHER_ACCOUNT.name().equals(type)) {
            TransferMoves.third(bank, user, text(data, "accountNumber"));
        } else if (EMovementType.OTHER_BANK.name().equals(type)) {
            TransferSnp.institution(bank, text(data, "bankCode"));
        } else if (bank.find("internationalInstitutions", "code", text(data, "bankCode")) == null) {
            throw BackendFault.invalid("Banco del exterior desconocido: " + text(data, "bankCode"));
        }
    }

    private static JsonObject find(Bank bank, JsonObject user, String id) throws BackendFault {
        for (JsonObject contact : bank.owned("contacts", user)) {
            if (id.equals(text(contact, "contactId"))) {
                return contact;
            }
        }
        throw BackendFault.unknownProduct(id);
    }

    private static Contact contact(Bank bank, JsonObject data) {
        Contact contact = new Contact();
        contact.setContactId(text(data, "contactId"));
        contact.setAlias(text(data, "alias"));
        contact.setFullname(text(data, "fullname"));
        contact.setMovementType(text(data, "movementType"));
        List<ContactData> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("data")) {
            JsonObject d = element.getAsJsonObject();
            ContactData contactData = new ContactData();
            contactData.setContactDataId(d.get("contactDataId").getAsInt());
            contactData.setAccountNumber(text(d, "accountNumber"));
            if (text(d, "documentNumber") != null) {
                DocumentType type = new DocumentType();
                type.setDescription(text(d, "documentType"));
                Document document = new Document();
                document.setDocumentType(type);
                document.setDocumentNumber(text(d, "documentNumber"));
                contactData.setDocument(document);
            }
            if (text(d, "currencyCode") != null) {
                contactData.setCurrency(Products.currency(bank, text(d, "currencyCode")));
            }
            if (text(d, "countryCode") != null) {
                Country country = new Country();
                country.setCode(text(d, "countryCode"));
                contactData.setCountry(country);
            }
            if (text(d, "cityCode") != null) {
                City city = new City();
                city.setCode(text(d, "cityCode"));
                city.setName(text(bank.find("internationalCities", "code", text(d, "cityCode")), "name"));
                contactData.setCity(city);
            }
            if (text(d, "bankCode") != null) {
                com.fenbelor.yaguarete.domain.account.Bank contactBank = new com.fenbelor.yaguarete.domain.account.Bank();
                contactBank.setCode(text(d, "bankCode"));
                JsonObject institution = bank.find("financialInstitutions", "code", text(d, "bankCode"));
                contactBank.setName(text(institution != null ? institution
                        : bank.find("internationalInstitutions", "code", text(d, "bankCode")), "name"));
                contactData.setBank(contactBank);
            }
            contactData.setAddress(text(d, "address"));
            list.add(contactData);
        }
        contact.setContactDataList(list);
        return contact;
    }
}
