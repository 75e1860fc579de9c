/*
 * Wraps pending deposits for XML as a list root element whose PendingDeposit entries sit directly
 * under it with no wrapper, as inline = true sets.
 */
package com.fenbelor.yaguarete.domain.deposit;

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
public class PendingDepositList extends YaguareteList<PendingDeposit> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 7775882940340721075L;

    @ElementList(inline = true, required = false)
    private List<PendingDeposit> deposits = new ArrayList<>();

    /**
     * Hands out the live field rather than a copy, so changes made through it change what is
     * written.
     */
    protected List<PendingDeposit> getList() {
        return deposits;
    }

}
