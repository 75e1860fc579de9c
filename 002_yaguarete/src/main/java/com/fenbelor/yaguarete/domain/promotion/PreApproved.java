/*
 * Represents a preapproved offer bound to and from XML, whose behavior is chosen by resolving its
 * module code and product code to an EModuleProduct constant through the "module_product" key. The
 * flow, target, display name, details text, banner visibility and flow parameter string are all
 * derived from that constant together with extraDataList entries such as the resident flag and
 * insurance labels. Several getters change state: resolving the constant sets a null productCode
 * to 0. Insurance details may overwrite productCode and fill a static map shared by all instances,
 * guarded by a lock on the class.
 */
package com.fenbelor.yaguarete.domain.promotion;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.ExtraData;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.apache.commons.lang3.text.WordUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Root(name = "preApproved")
@Default(DefaultType.FIELD)
public class PreApproved implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 378395660956359584L;

    public static final String INSTALLMENT_PREFIX = "plz_";

    public static final String BASE_OFFER_TARGET = "selectionDebitAcount";
    public static final String INFO_FLOW_RESIDENCE_REQUIRED = "residenceRequiredWarning";

    private BigDecimal amount;

    @Element(required = false)
    private BigDecimal minimumAmount;

    private String currency;

    /**
     * moduleCode is the first half of the product lookup key and is unboxed when the key is built,
     * so it must be set before any getter that resolves the product.
     */
    private Integer moduleCode;

    @Element(required = false)
    private Integer modalityCode;

    @ElementList(inline = false, name = "extraDataList", type = ExtraData.class,
            entry = "extraData", required = false)
    private List<ExtraData> extraDataList;

    @Transient
    private String product;

    /**
     * productCode is the second half of the lookup key; it may come from XML, be defaulted to 0,
     * or be replaced by the parsed codSeguro value.
     */
    @Element(required = false)
    private Integer productCode;

    /**
     * Static map from insurance code to its formatted type text, shared by every instance and only
     * touched inside blocks locked on PreApproved.class.
     */
    @Transient
    private static HashMap<Integer, String> insurances;

    private static final Logger logger = LoggerFactory.getLogger(PreApproved.class);

    public PreApproved() {
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getMinimumAmount() {
        return this.minimumAmount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getModuleCode() {
        return this.moduleCode;
    }

    public void setModuleCode(Integer moduleCode) {
        this.moduleCode = moduleCode;
    }

    public List<ExtraData> getExtraDataList() {
        return this.extraDataList;
    }

    public void setExtraDataList(List<ExtraData> extraDataList) {
        this.extraDataList = extraDataList;
    }

    public String getFlow() {
        EModuleProduct currentProduct = getModuleProduct();

        // Only a resident flag of "N" (any case) sends the client to the residence warning flow; a
        // missing flag counts as resident.
        if (clientIsResident()) {
            return currentProduct.getFlowId();
        } else {
            return INFO_FLOW_RESIDENCE_REQUIRED;
        }
    }

    public String getTarget() {
        EModuleProduct currentProduct = getModuleProduct();
        if (clientIsResident()) {
            // For LOAN, LOAN_EXTENSION, FIXED_TERM and PLANNED_SAVINGS the constant's target is
            // null, so residents get null here while non-residents get the base offer target.
            return currentProduct.getTargetId();
        } else {
            return BASE_OFFER_TARGET;
        }
    }

    public String getProduct() {
        // The name is resolved lazily and cached in the field, so a value given through setProduct
        // wins, while an empty one is replaced on the next call.
        if (product == null || product.isEmpty()) {
            product = getModuleProduct().getProductName();
        }
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

	/*
     * Registra los detalles de un seguro a partir de dos extradata:
	 * tipSeguro y codSeguro
	 */

    private void populateInsurances() {
        String productDetails = "";
        if (insurances == null || insurances.isEmpty())
            insurances = new HashMap<Integer, String>();
        // extraDataList must be non-null here. Parsing codSeguro overwrites productCode, which is
        // part of the lookup key, so later product resolution uses the insurance code; a
        // non-numeric value stores -1.
        for (ExtraData d : extraDataList) {
            try {
                if (d.getLabel().equals("codSeguro")) {
                    productCode = Integer.parseInt(d.getValue());
                }
            } catch (NumberFormatException e) {
                logger.warn("Se esperaba un numero entero", e);
                productCode = -1;
            }

            // The value is lowercased and then each word is capitalized, so "SEGURO DE VIDA"
            // becomes "Seguro De Vida"; a null value gives an empty string.
            if (d.getLabel().equals("tipSeguro"))
                productDetails = WordUtils.capitalize(d.getValue() != null ? WordUtils.capitalize(d.getValue().toLowerCase()) : "");
        }
        // When no code was ever set, the entry is stored under -1 with empty text.
        if (productCode == null) {
            productCode = new Integer(-1);
            productDetails = new String();
        }
        // Entries accumulate across instances, and a later put for the same code replaces the
        // earlier text.
        insurances.put(productCode, productDetails);
    }

    public String getDetails() {
        String productDetails = "";

        switch (getModuleProduct()) {
            case LOAN:
                // Grouping follows the JVM default locale; for amount 1500000 and currency USD in
                // a locale that groups with dots this gives "hasta 1.500.000 USD".
                NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
                productDetails += "hasta " + numberFormatter.format(getAmount()) + " " + getCurrency();
                break;
            case PERSONAL_ACCIDENT_PERSONAL:
                synchronized (PreApproved.class) {
                    // The lookup reads key 2, the type of PERSONAL_ACCIDENT_PERSONAL, so it finds
                    // text only if some instance stored an insurance under code 2; otherwise it
                    // returns null.
                    populateInsurances();
                    productDetails = insurances.get(EModuleProduct.PERSONAL_ACCIDENT_PERSONAL.getType());
                }
                break;
            case LIFE_INSURANCE:
                synchronized (PreApproved.class) {
                    // The call runs only for its effects on productCode and the shared map; the
                    // returned text comes from the constant's detail instead.
                    populateInsurances();
                }
                productDetails = EModuleProduct.LIFE_INSURANCE.getDetail();
                break;
            case FIXED_TERM:
                productDetails = EModuleProduct.FIXED_TERM.getDetail();
                break;
            case PLANNED_SAVINGS:
                productDetails = EModuleProduct.PLANNED_SAVINGS.getDetail();
                break;
            // UNKNOWN, ADVANCED, CARD and LOAN_EXTENSION fall through and return an empty string.
            default:
                break;
        }

        return productDetails;
    }

    public String getFlowParams() {
        // Builds a JSON-like object by hand, and extraDataList must be non-null. For amount 100,
        // currency USD and no extra data the result is { "amount" : "100", "currency" : "USD",
        // "mode" : "embedded" , "entryPoint" : "oneClick" }.
        StringBuffer flowParams = new StringBuffer("{ ");

        // amount and currency are appended without escaping, and a null amount prints as the text
        // null.
        flowParams.append("\"amount\" : \"").append(amount).append("\"");

        if (minimumAmount != null) {
            flowParams.append(", \"minimumAmount\" : \"").append(minimumAmount).append("\"");
        }

        flowParams.append(", \"currency\" : \"").append(currency).append("\"");

        for (ExtraData extraData : extraDataList) {
            // The banner description is left out; every other entry, including repeated labels,
            // becomes its own key in list order.
            if (ExtraData.LABEL_BANNER_DESC.equalsIgnoreCase(extraData.getLabel())) {
                continue;
            }

            flowParams.append(", \"").append(escapeFlowValue(extraData.getLabel())).append("\" : \"").append(escapeFlowValue(extraData.getValue())).append("\"");
        }

        flowParams.append(", \"mode\" : \"embedded\" ");
        flowParams.append(", \"entryPoint\" : \"").append("oneClick").append("\"");

        flowParams.append(getExtraFlowParams());

        flowParams.append(" }");
        return flowParams.toString();
    }

    private static String escapeFlowValue(String value) {
        // Backslashes are doubled before quotes are escaped, because otherwise the backslash added
        // before each quote would be doubled again; a"b becomes a\"b.
        return value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private String getExtraFlowParams() {
        String extraParams = "";

        // Only FIXED_TERM adds a view key; the returned fragment starts with a comma so it can
        // follow the entry point.
        switch (getModuleProduct()) {
            case FIXED_TERM:
                extraParams = ", \"view\": \"fixedTerm\"";
                break;
            default:
                break;
        }

        return extraParams;
    }

    private EModuleProduct getModuleProduct() {
        // Defaulting a null productCode to 0 changes the object, so getProductCode returns 0 after
        // any product-dependent getter. For moduleCode 1 and productCode 3 the key is "1_3", which
        // resolves to LIFE_INSURANCE.
        if (productCode == null) {
            productCode = new Integer(0);
        }
        String productKw = String.valueOf(moduleCode.intValue()) + "_" + productCode;
        return EModuleProduct.getProduct(productKw);
    }

    public boolean getIsFlow() {
        return getModuleProduct().isFlow();
    }

    public Integer getModalityCode() {
        // Returns the modality of the resolved constant; the modalityCode field set by
        // setModalityCode is not read here.
        return getModuleProduct().getModality();
    }

    public void setModalityCode(Integer modalityCode) {
        this.modalityCode = modalityCode;
    }

    public Integer getProductCode() {
        return productCode;
    }

    public void setProductCode(Integer productCode) {
        this.productCode = productCode;
    }

    public void changeBenefitsSplitter() {
        for (ExtraData ext : extraDataList) {
            if (ext.getLabel().equals("benefUrl")) {
                // replaceAll takes a regex, but ";" has no special meaning there, so each
                // semicolon in a benefUrl value becomes "//", e.g. "a;b" gives "a//b".
                ext.setValue(ext.getValue().replaceAll(";", "//"));
            }
        }
    }

    public boolean getRenderInBanner() {
        boolean render = true;
        EModuleProduct current = getModuleProduct();

        // Only offers whose key matches no known product are hidden from the banner.
        if (current.equals(EModuleProduct.UNKNOWN)) {
            render = false;
        }

        return render;
    }

    public boolean clientIsResident() {
        String residentFlag = getResidentFlagFromExtraData();
        return !"N".equalsIgnoreCase(residentFlag);
    }

    public String getResidentFlagFromExtraData() {
        return getExtradataValueByLabel(ExtraData.LABEL_RESIDENT);
    }

    public String getOneClickDescription() {
        return getExtradataValueByLabel(ExtraData.LABEL_BANNER_DESC);
    }

    public String getOneClickImageSrc() {
        return getExtradataValueByLabel(ExtraData.LABEL_BANNER_IMG_SRC);
    }

    public String getExtradataValueByLabel(String label) {
        ExtraData extraData = getExtradataByLabel(label);
        // An absent label yields an empty string, while a present entry with a null value yields
        // null.
        return (extraData != null) ? extraData.getValue() : "";
    }

    public ExtraData getExtradataByLabel(String label) {
        // Returns the first entry whose label matches case-insensitively, or null when the list is
        // null or nothing matches.
        if (getExtraDataList() == null) {
            return null;
        }
        Stream<ExtraData> dataStream = getExtraDataList().stream();

        ExtraData extraData = dataStream
                .filter(isLabelFound(label))
                .findFirst()
                .orElse(null);

        return extraData;
    }

    private static Predicate<ExtraData> isLabelFound(String keyword) {
        // A null keyword matches nothing, and null entries in the list are skipped instead of
        // failing.
        return d -> keyword != null && d != null && keyword.equalsIgnoreCase(d.getLabel());
    }

    public boolean getIsPlazoFijo() {
        EModuleProduct prod = getModuleProduct();
        // True only when the key resolves to FIXED_TERM; every other product, UNKNOWN included,
        // gives false.
        if (prod != null && prod == EModuleProduct.FIXED_TERM) {
            return true;
        }
        return false;
    }

    public boolean getIsPreaprobado() {
        EModuleProduct prod = getModuleProduct();
        if (prod != null && prod == EModuleProduct.LOAN) {
            return true;
        }
        return false;
    }

    @Override
    public Object deserialize(String xml) throws IntegrationException {
        // Delegates to the deserialize implementation JAXBAspect provides for JAXBInterface,
        // passing this instance and the XML text.
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
                xml);
    }

    @Override
    public String serialize() throws IntegrationException {
        // Delegates to JAXBAspect's serialize implementation for this instance.
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
    }

}
