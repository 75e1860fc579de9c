/*
 * Groups Check items for YaguareteList and serializes them inline under a root whose name Simple
 * derives from the class, because @Root sets none.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * CheckList.
 *
 */
@Root
@Default(DefaultType.FIELD)
public class CheckList extends YaguareteList<Check> implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * serial version uid.
     */
    private static final long serialVersionUID = 3843294329327136991L;

    @ElementList(inline = true, required = false)
    private List<Check> checks = new ArrayList<>();

    /**
     * Hands back the field itself rather than a copy, so edits to the returned list show up in the
     * serialized output.
     */
    @Override
    protected List<Check> getList() {
        return checks;
    }

}
