package com.fenbelor.yaguarete.stubs;

import static com.fenbelor.yaguarete.stubs.Bank.text;

import com.fenbelor.yaguarete.domain.attach.MovementResource;
import com.fenbelor.yaguarete.domain.attach.MovementResourceList;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Part of the stand-in for the bank's backend server: the notes and documents that customers
 * attach to the movements of their accounts, kept in bank.json's "movementResources". A note is
 * of type Text, a document Image or Bynary by its content type; the list filter names a type by
 * its name or its first letter.
 */
final class AccountAttachments {

    private AccountAttachments() {
    }

    static void register(BackendStandIn stub) {
        stub.on("/serv/add_movement_document", call -> {
            String type = call.param("contentType", "application/octet-stream");
            return add(call, type.startsWith("image/") ? "Image" : "Bynary", call.required("fileName"), type);
        });
        stub.on("/serv/add_movement_note", call -> add(call, "Text", "nota.txt", "text/plain"));
        stub.on("/serv/edit_movement_note", call -> {
            JsonObject resource = resource(call);
            if (!"Text".equals(text(resource, "resourceType"))) {
                throw BackendFault.invalid("El adjunto " + text(resource, "id") + " no es una nota");
            }
            resource.addProperty("content", call.required("content"));
            return SessionPaths.string(text(resource, "id"));
        });
        stub.on("/serv/delete_movement_resource", call -> {
            JsonObject resource = resource(call);
            call.bank().list("movementResources").remove(resource);
            return SessionPaths.string(text(resource, "id"));
        });
        stub.on("/serv/movement_resource_list", call -> {
            String movement = movementId(call);
            String filter = call.param("filter");
            MovementResourceList list = new MovementResourceList();
            for (JsonObject data : call.bank().filter("movementResources", r -> movement.equals(text(r, "movementId")))) {
                String type = text(data, "resourceType");
                if (filter == null || filter.equals(type) || filter.equals(type.substring(0, 1).toLowerCase(Locale.ROOT))) {
                    MovementResource resource = resource(data);
                    resource.setContent(null);
                    list.add(resource);
                }
            }
            return Call.xml(list);
        });
        stub.on("/serv/get_movement_resource", call -> Call.xml(resource(resource(call))));
    }

    /** The id of a movement of the customer's accounts; another one is refused. */
    private static String movementId(Call call) throws BackendFault {
        String id = call.required("movementId");
        AccountPaths.movement(call.bank(), call.user(), id);
        return id;
    }

    private static String add(Call call, String type, String fileName, String contentType) throws BackendFault {
        JsonObject resource = new JsonObject();
        resource.addProperty("id", call.bank().next("R"));
        resource.addProperty("movementId", movementId(call));
        resource.addProperty("resourceType", type);
        resource.addProperty("fileName", fileName);
        resource.addProperty("contentType", contentType);
        resource.addProperty("content", call.required("content"));
        resource.addProperty("creationDate", Bank.today());
        call.bank().list("movementResources").add(resource);
        return SessionPaths.string(text(resource, "id"));
    }

    /** The attachment named by resourceId of the movement asked. */
    private static JsonObject resource(Call call) throws BackendFault {
        String movement = movementId(call);
        String id = call.required("resourceId");
        for (JsonObject resource : call.bank().filter("movementResources", r -> movement.equals(text(r, "movementId")))) {
            if (id.equals(text(resource, "id"))) {
                return resource;
            }
        }
        throw BackendFault.invalid("El adjunto " + id + " no existe");
    }

    private static MovementResource resource(JsonObject data) {
        MovementResource resource = new MovementResource();
        resource.setResourceId(text(data, "id"));
        resource.setResourceType(text(data, "resourceType"));
        resource.setFileName(text(data, "fileName"));
        resource.setContentType(text(data, "contentType"));
        resource.setContent(text(data, "content"));
        resource.setCreationDate(Products.date(text(data, "creationDate")));
        return resource;
    }
}
