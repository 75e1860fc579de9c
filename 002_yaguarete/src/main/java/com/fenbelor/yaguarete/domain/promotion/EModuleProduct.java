/*
 * Catalogue of offer products, each holding a module number, modality, navigation target and flow
 * identifiers, a display name, a flow flag, a type and a mutable detail text. A static map built
 * when the enum loads indexes every constant by the key "module_type". Both getProduct overloads
 * resolve through that map and fall back to UNKNOWN for any key not present. PreApproved builds
 * the same key from its module and product codes to choose the constant that drives its flow,
 * target, name and details.
 */
package com.fenbelor.yaguarete.domain.promotion;

import java.util.HashMap;
import java.util.Map;

public enum EModuleProduct {

    /**
     * UNKNOWN has key "0_0" and empty strings, so a lookup that misses returns a constant whose
     * name and identifiers are empty rather than null.
     */
    UNKNOWN(0, 0, "", "", "", false, 0, null),
    ADVANCED(51, 0, PreApproved.BASE_OFFER_TARGET, "advancedPaymentEntryPoint", "Adelanto en Efectivo", true, 0, null),
    /**
     * Product names hold HTML character entities and are returned as stored, without unescaping.
     */
    LOAN(6, 0, null, "loanPreapproved", "Pr&eacute;stamo al instante", true, 0, null),
    LOAN_EXTENSION(10, 0, null, "extensionLoan", "Exclusi&oacute;n de Pr&eacute;stamo Autom&aacute;tico", true, 0, null),
    CARD(5, 0, PreApproved.BASE_OFFER_TARGET, "cardPreapproved", "Tarjeta Aprobada", true, 0, null),
    /**
     * The two insurance constants share module 1 and differ only by type, giving keys "1_2" and
     * "1_3"; modality is not part of the key.
     */
    PERSONAL_ACCIDENT_PERSONAL(1, 2, PreApproved.BASE_OFFER_TARGET, "hireInsurance", "Seguro Accidentes", true, 2, null),
    LIFE_INSURANCE(1, 2, PreApproved.BASE_OFFER_TARGET, "hireInsurance", "Seguro de Vida", true, 3, "Colectivo Clientes UENO"),
    FIXED_TERM(3, 0, null, "index", "Plazo Fijo Digital", true, 0, "Plazo Fijo"),
    PLANNED_SAVINGS(38, 0, null, "plannedSaving", "Ahorro Programado", true, 0, null);

    private int module;
    private int modality;
    private String targetId;
    private String flowId;
    private String productName;
    private boolean isFlow;
    private int type;

    /**
     * detail is not final, and setDetail replaces it on the single shared constant, so every later
     * reader of that constant sees the new text.
     */
    private String detail;

    // Productos indexados por "modulo_tipo"
    private static final Map<String, EModuleProduct> map = new HashMap<>();

    static {
        // Each constant is put under module + "_" + type; if two constants ever shared a key, put
        // would keep the later one in declaration order.
        for (EModuleProduct product : EModuleProduct.values()) {
            String productKw = String.valueOf(product.module) + "_" + product.type;
            map.put(productKw, product);
        }
    }

    EModuleProduct(int module, int modality, String targetId, String flowId, String productName,
                   boolean isFlow, int type, String detail) {
        this.module = module;
        this.modality = modality;
        this.targetId = targetId;
        this.flowId = flowId;
        this.productName = productName;
        this.isFlow = isFlow;
        this.type = type;
        this.detail = detail;
    }

    public int getModule() {
        return this.module;
    }

    public int getModality() {
        return this.modality;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public boolean isFlow() {
        return isFlow;
    }

    public static EModuleProduct getProduct(String productKw) {
        return map.getOrDefault(productKw, EModuleProduct.UNKNOWN);
    }

    public static EModuleProduct getProduct(int module, int type) {
        // For example getProduct(1, 3) builds "1_3" and returns LIFE_INSURANCE, while
        // getProduct(1, 0) finds no entry and returns UNKNOWN.
        String productKw = String.valueOf(module) + "_" + type;
        return getProduct(productKw);
    }

    public int getType() {
        return this.type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
