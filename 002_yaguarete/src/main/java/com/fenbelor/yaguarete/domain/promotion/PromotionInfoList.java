/*
 * Wraps the XML root "list" and binds its inline "promotionInfo" elements into a list of
 * PromotionInfo, exposed through getList for YaguareteList, with serialization delegated to
 * JAXBAspect.
 */
package com.fenbelor.yaguarete.domain.promotion;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class PromotionInfoList extends YaguareteList<PromotionInfo> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -6533102234089867665L;

    /**
     * With inline = true the promotionInfo elements sit directly under list; required = false lets
     * input with no such elements be read, and the field starts as an empty list.
     */
    @ElementList(inline = true, required = false, type = PromotionInfo.class,
            entry = "promotionInfo")
    private List<PromotionInfo> promotions = new ArrayList<PromotionInfo>();

    public PromotionInfoList() {
    }

    @Override
    public List<PromotionInfo> getList() {
        return this.promotions;
    }

    @Override
    public Object deserialize(String xml) throws IntegrationException {
        // Delegates to JAXBAspect's deserialize implementation with this instance and the XML
        // text.
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
                xml);
    }

    @Override
    public String serialize() throws IntegrationException {
        // Delegates to JAXBAspect's serialize implementation for this instance.
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
    }
}
