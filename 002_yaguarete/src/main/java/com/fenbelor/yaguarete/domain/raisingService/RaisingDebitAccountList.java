/*
 * Holds IncomeAccount rows for YaguareteList under a Simple XML list root, with entries inline and
 * optional, and allows the whole backing list to be replaced.
 */
package com.fenbelor.yaguarete.domain.raisingService;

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
public class RaisingDebitAccountList extends YaguareteList<IncomeAccount> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 3632173488012136991L;
    @ElementList(inline = true, required = false)
    private List<IncomeAccount> debitAccounts = new ArrayList<>();

    /**
     * No-argument constructor for XML reading.
     */
    public RaisingDebitAccountList() {
    }

    @Override
    public List<IncomeAccount> getList() {
	return debitAccounts;
    }

    /**
     * Replaces the backing list reference rather than copying it; passing null makes getList
     * return null.
     */
    public void setList(List<IncomeAccount> list) {
	this.debitAccounts = list;
    }

}
