package com.fenbelor.yaguarete.stubs;

import com.fenbelor.yaguarete.backend.error.Error;
import com.fenbelor.yaguarete.backend.error.Errores;
import com.fenbelor.yaguarete.xml.XmlUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * Part of the stand-in for the bank's backend server: a refused call, answered with an HTTP error
 * status and an error body whose code the errors catalog maps.
 */
public class BackendFault extends Exception {

    private static final long serialVersionUID = 1L;

    private final int status;
    private final String code;

    public BackendFault(int status, String code, String description) {
        super(description);
        this.status = status;
        this.code = code;
    }

    public static BackendFault unknownProduct(String number) {
        return new BackendFault(400, "A3001", "El producto " + number + " no existe");
    }

    public static BackendFault required(String field) {
        return new BackendFault(400, "A3002", "Falta el dato " + field);
    }

    public static BackendFault dates(String what) {
        return new BackendFault(400, "A3003", what);
    }

    public static BackendFault invalid(String what) {
        return new BackendFault(400, "A3004", what);
    }

    public int getStatus() {
        return status;
    }

    String toXml() {
        Errores errores = new Errores();
        errores.setErrores(Collections.singletonList(error()));
        try {
            return XmlUtil.serialize(errores);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String toJson() {
        Error error = error();
        JsonObject json = new JsonObject();
        json.addProperty("code", error.getCode());
        json.addProperty("severity", error.getSeverity());
        json.addProperty("technicalDescription", error.getTechnicalDescription());
        json.addProperty("alertDescription", error.getAlertDescription());
        json.addProperty("customerDescription", error.getCustomerDescription());
        JsonArray array = new JsonArray();
        array.add(json);
        return array.toString();
    }

    private Error error() {
        Error error = new Error();
        error.setCode(code);
        error.setSeverity("ERROR");
        error.setTechnicalDescription(getMessage());
        error.setAlertDescription(getMessage());
        error.setCustomerDescription(getMessage());
        return error;
    }
}
