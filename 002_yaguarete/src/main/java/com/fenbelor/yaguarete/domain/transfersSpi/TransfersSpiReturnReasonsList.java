/*
 * Holds a list of TransfersSpiReturnReasons for XML binding with Simple XML. The root element is
 * named list, and getList hands the bound items to the YaguareteList base.
 */
package com.fenbelor.yaguarete.domain.transfersSpi;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// serialize() and deserialize() are supplied by JAXBAspect for JAXBInterface implementors
@Root(name = "list")
public class TransfersSpiReturnReasonsList extends YaguareteList<TransfersSpiReturnReasons> implements Serializable,
        JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -3606747057126880511L;

    /**
     * With inline = true, each item sits directly under the root with no wrapper element. With
     * required = false, a document with no entries still binds and leaves list null.
     */
    @ElementList(required = false, entry = "py.com.bbva.yaguarete.beans.transferences.TransferSpiReturnReasons", inline = true)
    private List<TransfersSpiReturnReasons> list;

    @Override
    public List<TransfersSpiReturnReasons> getList() {
        return list;
    }

    public void setList(List<TransfersSpiReturnReasons> list) {
        this.list = list;
    }


}
