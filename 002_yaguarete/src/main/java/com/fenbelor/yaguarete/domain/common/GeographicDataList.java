/*
 * Wraps geographic data entries inline under a root list element, with entries optional on reading
 * and the backing list starting empty.
 */
package com.fenbelor.yaguarete.domain.common;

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
 * Lista de GeographicData
 * Representa una lista de GeographicData
 */
@Root(name = "list")
@Default(DefaultType.FIELD)
public class GeographicDataList extends YaguareteList<GeographicData> implements Serializable,JAXBAspect.JAXBInterface {

    // SERIAL VERSION UID
    private static final long serialVersionUID = -70858489323959875L;

    // ELEMENTO
    @ElementList(inline = true, required = false)
    private List<GeographicData> geographicDataList = new ArrayList<>();

    /**
     * Hands the base class the live field rather than a copy, so changes made through it show up
     * in what is serialized.
     */
    @Override
    protected List<GeographicData> getList() {
        return geographicDataList;
    }


}
