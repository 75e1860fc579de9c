/*
 * Carries one page of gourmet card credit instructions with a total count and a cache key, all
 * optional when reading; unlike the other list types here, it has no base class and exposes plain
 * getters and setters.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditInstruction;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Clase para representar una lista/collecion paginada de movimientos
 * Implementacion basica de paginacion
 */
@Root(name = "list")
@Default(DefaultType.FIELD)
public class GourmetCardCreditMovementList implements Serializable,JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Not inline, so the entries sit inside their own list element nested under the root list
     * element; with no initializer, it stays null until set or read.
     */
    @ElementList(required = false)
    private List<GourmetCardCreditInstruction> list;

    /**
     * Primitive, so when absent on reading it keeps 0.
     */
    @Element(required = false)
    private int total;

    @Element(required = false)
    private String cacheKey;

    public List<GourmetCardCreditInstruction> getList() {
        return list;
    }

    public void setList(List<GourmetCardCreditInstruction> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

}
