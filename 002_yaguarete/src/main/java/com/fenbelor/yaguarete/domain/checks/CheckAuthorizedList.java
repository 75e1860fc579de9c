/*
 * Wraps a list of CheckAuthorized items under a root named list for both JAXB and Simple XML, and
 * exposes that list to YaguareteList through getList.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * CheckAuthorizedList.
 *
 */
@XmlRootElement(name = "list")
@XmlSeeAlso({CheckAuthorized.class})
@Root(name = "list")
public class CheckAuthorizedList extends YaguareteList<CheckAuthorized> implements Serializable,
        JAXBAspect.JAXBInterface {

    /**
     * serial version uid.
     */
    private static final long serialVersionUID = 4705409566671342944L;

    // Inline, so each item appears directly under list with no wrapper. Only this field is mapped,
    // since the class has no @Default.
    @ElementList(inline = true, required = false)
    private List<CheckAuthorized> checkAuthorized = new ArrayList<>();

    @Override
    protected List<CheckAuthorized> getList() {
        return checkAuthorized;
    }
}
