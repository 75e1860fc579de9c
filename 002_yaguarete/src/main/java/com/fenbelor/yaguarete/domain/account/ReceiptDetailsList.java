/*
 * Maps the movementDetails XML element to a list of MovementReceiptDetails entries and hands that
 * list to YaguareteList through getList.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Clase que modela un recibo de una transacción consultada
 */
@Root(name = "movementDetails")
public class ReceiptDetailsList extends YaguareteList<MovementReceiptDetails> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * With inline=true each entry sits directly under the root with no wrapper element; the
	 * initializer means getList returns an empty list, not null, when no entries were read.
	 */
	@ElementList(inline=true, type=MovementReceiptDetails.class, required = false)
	private List<MovementReceiptDetails> details = new ArrayList<>();

	/*
	     * (non-Javadoc)
	     * @see {@link YaguareteList#getList()}
	     */
	protected List<MovementReceiptDetails> getList(){
		return details;
	}


}
