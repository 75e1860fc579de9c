/*
 * Groups two lists offered by a debit account form, Reference payment types and IncomeAccount
 * debit accounts, under an incomeDebitAccountForm XML element. Both lists are optional and start
 * uninitialised, so each getter returns null until a setter is called or XML supplies that list.
 */
package com.fenbelor.yaguarete.domain.raisingService;

import com.fenbelor.yaguarete.beans.internationalTransfer.Reference;
import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "incomeDebitAccountForm")
@Default(DefaultType.FIELD)
public class RaisingDebitAccountForm implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Inline lists: entries appear directly under the root, with no wrapper element.
     */
    @ElementList(inline = true, required = false)
    private List<Reference> paymentTypeList;
    @ElementList(inline = true, required = false)
    private List<IncomeAccount> debitAccountList;

    public RaisingDebitAccountForm() {
    }

    public List<Reference> getPaymentTypeList() {
	return paymentTypeList;
    }

    public void setPaymentTypeList(List<Reference> paymentTypeList) {
	this.paymentTypeList = paymentTypeList;
    }

    public List<IncomeAccount> getDebitAccountList() {
	return debitAccountList;
    }

    public void setDebitAccountList(List<IncomeAccount> debitAccountList) {
	this.debitAccountList = debitAccountList;
    }
}
