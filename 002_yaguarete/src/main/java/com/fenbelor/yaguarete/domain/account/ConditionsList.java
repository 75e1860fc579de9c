/*
 * Holds Condition entries that sit inline under a root named "list" and exposes them to
 * YaguareteList only through getList.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
public class ConditionsList extends YaguareteList<Condition> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -379450423448043944L;

    /**
     * The type attribute names Condition as the entry class. The list starts empty, so getList
     * never returns null for a fresh instance.
     */
    @ElementList(inline = true, type = Condition.class)
    private List<Condition> conditions = new ArrayList<>(); // NOSONAR


    @Override
    protected List<Condition> getList() {
        return conditions;
    }

}
