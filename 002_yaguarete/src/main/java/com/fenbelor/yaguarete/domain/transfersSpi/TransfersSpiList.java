/*
 * Wraps TransfersSpi records in a list XML element, writing each inline as a sibling entry named
 * after the TransfersSpi root. The records are exposed through the YaguareteList getList override.
 */
package com.fenbelor.yaguarete.domain.transfersSpi;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
public class TransfersSpiList extends YaguareteList<TransfersSpi>
        implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -3606747057126880511L;

    /**
     * Has no initializer, so getList returns null until setList runs or entries are read.
     */
    @ElementList(required = false, entry = "py.com.bbva.yaguarete.beans.transferences.TransferSpi", inline = true)
    private List<TransfersSpi> list;

    @Override
    public List<TransfersSpi> getList() {
        return list;
    }

    public void setList(List<TransfersSpi> transfersSpiList) {
        this.list = transfersSpiList;
    }

}
