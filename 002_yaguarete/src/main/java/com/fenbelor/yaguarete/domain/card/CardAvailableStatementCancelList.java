/*
 * Holds Card entries under an XML "list" root, each written inline as a "card" element. getList
 * returns the live stored list and setList replaces it, so changes made through either are what
 * YaguareteList and the serializer see; the list starts empty.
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

@Root(name = "list")
@Default(DefaultType.FIELD)
public class CardAvailableStatementCancelList extends YaguareteList<Card> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 661700131214842860L;

 
    @ElementList(inline = true, entry = "card", required = false)
    private List<Card> card = new ArrayList<Card>();

    @Override
    public List<Card> getList() {
    	return card;
    }
    
	public void setList(List<Card> card) {
		this.card = card;
	}

	
}
