/*
 * Maps a list element whose transfer entries sit directly under it with no wrapping element, and
 * hands those entries to the base list type through getList.
 */
package com.fenbelor.yaguarete.domain.internationaltransfer;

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
 * 
 * Clase usada para deserializar una lista de transferencias internacionales
 *
 */

@Root(name="list")
@Default(value=DefaultType.FIELD)
public class InternationalTransferList extends YaguareteList<InternationalTransfer> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 6681235352592435058L;

	@ElementList(inline=true, required=false)
	private List<InternationalTransfer> internationalTransfer;

	@Override
	protected List<InternationalTransfer> getList() {
		// With required=false and no entries in the XML the field stays null, so an empty
		// ArrayList is created on first use; later calls return that same list, and additions land
		// in the field that gets serialized.
		if (internationalTransfer == null) internationalTransfer = new ArrayList<>();
		return internationalTransfer;
	}

}
