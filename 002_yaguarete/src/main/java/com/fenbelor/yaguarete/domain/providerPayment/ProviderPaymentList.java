/*
 * Holds the SupplierPayment entries that the YaguareteList base class reaches through getList(),
 * and maps them to an XML root named list. The payment elements sit directly under that root, with
 * no wrapper element around them.
 */
package com.fenbelor.yaguarete.domain.providerPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// serialize() and deserialize(String) are supplied by JAXBAspect
@Root(name = "list")
@Default(DefaultType.FIELD)
public class ProviderPaymentList extends YaguareteList<SupplierPayment> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 3632173488012136991L;

    /**
     * Because the list is inline, each entry is written as a providerPayment child of the root.
     * Since the list is not required, a document with no entries leaves the initialized empty list
     * in place rather than null.
     */
    @ElementList(inline = true, required = false)
    private List<SupplierPayment> accounts = new ArrayList<>();

    @Override
    protected List<SupplierPayment> getList() {
	return accounts;
    }

}
