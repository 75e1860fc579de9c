/*
 * Holds CodDescription entries that sit inline under a root element named "list". getList hands
 * them to YaguareteList, and a separate getter and setter expose the same list directly.
 */
package com.fenbelor.yaguarete.domain.account;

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
public class CodDescriptionList extends YaguareteList<CodDescription> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -7602071723657550392L;

    /**
     * The list starts as an empty ArrayList, so a newly constructed instance returns an empty list
     * rather than null. setCodDescription can still replace it with any list, including null.
     */
    @ElementList(inline = true, required = false)
    private List<CodDescription> codDescription = new ArrayList<>(); // NOSONAR

    /**
     * Returns the same reference as getCodDescription, so YaguareteList sees whatever list the
     * setter last installed.
     */
    @Override
    protected List<CodDescription> getList() {
        return codDescription;
    }

    /**
     * @return the codDescription
     */
    public List<CodDescription> getCodDescription() {
        return codDescription;
    }

    /**
     * @param codDescription the codDescription to set
     */
    public void setCodDescription(List<CodDescription> codDescription) {
        this.codDescription = codDescription;
    }

}
