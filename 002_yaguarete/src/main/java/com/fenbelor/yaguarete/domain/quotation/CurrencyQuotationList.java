/*
 * Wraps a list of CurrencyQuotation entries under a Simple XML list root and hands that same list
 * to YaguareteList through getList.
 */
package com.fenbelor.yaguarete.domain.quotation;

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
public class CurrencyQuotationList extends YaguareteList<CurrencyQuotation> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -2582469658472687114L;

    /**
     * Inline, so each entry sits directly under the list element with no wrapper element; not
     * required, so a list with no entries still parses.
     */
    @ElementList(inline = true, required = false)
    private List<CurrencyQuotation> currencyQuotations = new ArrayList<CurrencyQuotation>();

    @Override
    protected List<CurrencyQuotation> getList() {
	return this.currencyQuotations;
    }

}
