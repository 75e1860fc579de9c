/*
 * Wraps beneficiaries under an XML root named list for transport as one document.
 */
package com.fenbelor.yaguarete.domain.gourmetCardCredit;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class GourmetCardCreditBeneficiaryList extends YaguareteList<GourmetCardCreditBeneficiary> implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * With inline = true, each beneficiary element sits directly under the list root with no
     * wrapper. The field starts as an empty ArrayList, so a new instance never has a null list.
     */
    @ElementList(inline = true, required = false)
    private List<GourmetCardCreditBeneficiary> gourmetCardCreditBeneficiary = new ArrayList<>();

    /**
     * Hands the YaguareteList superclass this live field rather than a copy, so changes made
     * through it alter what gets serialized.
     */
    @Override
    protected List<GourmetCardCreditBeneficiary> getList() {
        return gourmetCardCreditBeneficiary;
    }

    private static final long serialVersionUID = 3632173488012136991L;
}
