/*
 * Holds the card entries of a cardCancelList XML root, each written inline as a card element, and
 * hands them to the shared list base type through getList.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "cardCancelList")
@Default(DefaultType.FIELD)
public class CardCancelList extends YaguareteList<Card> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -867344445760681056L;

    @ElementList(inline = true, entry = "card", required = false)
    private List<Card> cards = new ArrayList<Card>();

    /**
     * Returns the backing list itself, so changes made through the base type reach the cards that
     * get written.
     */
    @Override
    protected List<Card> getList() {
        return cards;
    }

}
