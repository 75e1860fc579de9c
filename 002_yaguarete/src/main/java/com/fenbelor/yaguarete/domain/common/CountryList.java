/*
 * Wraps countries in a root list element, with each country written inline directly beneath it,
 * and hands the backing list to the base class through getList.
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
 * Lista de paises
 * Representa un listado de paises
 */
@Root(name = "list")
@Default(DefaultType.FIELD)
public class CountryList extends YaguareteList<Country> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 6798943491240223440L;

    @ElementList(inline = true)
    private List<Country> countries = new ArrayList<>();

    /**
     * Returns the field itself, not a copy, so changes made through it change what gets
     * serialized.
     */
    @Override
    protected List<Country> getList() {
        return countries;
    }

}
