/*
 * Groups account movements for XML as a wrapped movements list plus an optional count and cache
 * key; nothing here ties totalMovements to the list size.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(value = DefaultType.FIELD)
public class AccountMovementList implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -1631256138240804058L;


    /**
     * Not inline, so entries sit inside a movements wrapper element; an absent wrapper leaves the
     * field null.
     */
    @ElementList(required = false)
    @Getter @Setter
    private List<AccountMovement> movements;

    @Element(required = false)
    @Getter @Setter
    private Integer totalMovements;

    @Element(required = false)
    @Getter @Setter
    private String cacheKey;

    public AccountMovementList() {
    }

}
