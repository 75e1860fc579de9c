/*
 * Wraps CardAdditional entries for XML under a "list" root, writing each as a sibling
 * "cardAdditional" element with no enclosing wrapper. YaguareteList reaches the entries through
 * getList, which hands back the stored list itself rather than a copy; the list starts empty.
 */
package com.fenbelor.yaguarete.domain.card;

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
public class CardAdditionalsList extends YaguareteList<CardAdditional> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -867344445760681056L;

    @ElementList(inline = true, entry = "cardAdditional", required = false)
    private List<CardAdditional> cardAdditionals = new ArrayList<CardAdditional>();

    @Override
    protected List<CardAdditional> getList() {
        return this.cardAdditionals;
    }
}
