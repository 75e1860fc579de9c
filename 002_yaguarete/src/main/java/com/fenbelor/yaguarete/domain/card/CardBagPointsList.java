/*
 * Maps a "list" XML root whose CardPointsBag entries appear inline as sibling "cardPointsBag"
 * elements. The field has no initial value, so getCardPointsBag returns null until
 * setCardPointsBag or deserialization assigns a list.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class CardBagPointsList implements Serializable, JAXBAspect.JAXBInterface {

    @ElementList(inline = true, entry = "cardPointsBag", required = false)
    private List<CardPointsBag> cardPointsBag;

	public List<CardPointsBag> getCardPointsBag() {
		return cardPointsBag;
	}

	public void setCardPointsBag(List<CardPointsBag> cardPointsBag) {
		this.cardPointsBag = cardPointsBag;
	}
}
