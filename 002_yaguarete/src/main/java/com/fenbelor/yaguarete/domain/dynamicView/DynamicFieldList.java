/*
 * Wraps DynamicField entries as a list root element with each entry written directly beneath it;
 * an empty list is allowed on reading.
 */
package com.fenbelor.yaguarete.domain.dynamicView;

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
public class DynamicFieldList extends YaguareteList<DynamicField> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;
    @ElementList(inline = true, required = false)
    private List<DynamicField> fields = new ArrayList<>();

    /**
     * Returns the live field, so edits through it alter the serialized content.
     */
    protected List<DynamicField> getList() {
        return fields;
    }

}
