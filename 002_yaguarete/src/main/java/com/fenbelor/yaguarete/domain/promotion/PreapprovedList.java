/*
 * Wraps the XML root "list" and binds its child "preApproved" elements straight into a list of
 * PreApproved offers, exposed through getList for YaguareteList. checkCardProductBenef rewrites
 * benefit URL separators on card offers, and serialization in both directions goes through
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
public class PreapprovedList extends YaguareteList<PreApproved> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 8348310716205509465L;

    /**
     * inline = true means the preApproved elements sit directly under list with no inner wrapper;
     * the field starts empty, so a new instance returns an empty list from getList.
     */
    @ElementList(inline = true, required = false, type = PreApproved.class,
            entry = "preApproved")
    private List<PreApproved> products = new ArrayList<PreApproved>();

    public PreapprovedList() {
    }

    @Override
    public List<PreApproved> getList() {
        return this.products;
    }

    public void checkCardProductBenef() {
        for (PreApproved p : products) {
            // moduleCode is unboxed for this comparison, so each offer needs a non-null code;
            // offers equal to CARD's module 5 get their benefUrl semicolons turned into "//".
            if (p.getModuleCode() == EModuleProduct.CARD.getModule())
                p.changeBenefitsSplitter();
        }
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
