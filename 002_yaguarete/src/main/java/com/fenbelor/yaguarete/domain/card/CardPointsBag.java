/*
 * Maps a points summary under a list root: a points name, a card count, the point total, and a
 * cards wrapper with one card entry per CardBagPointsCard.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class CardPointsBag implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private String pointsName;

    @Element(required = false)
    private Integer numberOfCards;

    /**
     * Not initialized, so getCards returns null until a setter or XML reading assigns it;
     * numberOfCards is a separate element, and nothing here keeps it equal to this list's size.
     */
    @ElementList(inline = false, entry = "card", name = "cards", required = false)
    private List<CardBagPointsCard> cards;

    /**
     * Boxed, so a missing points element stays null rather than zero.
     */
    @Element(required = false)
    private Integer points;

    public String getPointsName() {
        return pointsName;
    }

    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    public Integer getNumberOfCards() {
        return numberOfCards;
    }

    public void setNumberOfCards(Integer numberOfCards) {
        this.numberOfCards = numberOfCards;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public List<CardBagPointsCard> getCards() {
        return cards;
    }

    public void setCards(List<CardBagPointsCard> cards) {
        this.cards = cards;
    }
}
