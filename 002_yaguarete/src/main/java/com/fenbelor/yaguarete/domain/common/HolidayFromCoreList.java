/*
 * Lists holidays inline under a root list element, with entries optional, and exposes the backing
 * list through getList.
 */
package com.fenbelor.yaguarete.domain.common;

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
public class HolidayFromCoreList extends YaguareteList<Holiday> implements Serializable,JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 661700131214842858L;

    @ElementList(inline=true, required = false)
    private List<Holiday> holidayList = new ArrayList<>();


    /**
     * Public here, unlike the protected override in the sibling lists, so any caller can read and
     * change the live list directly.
     */
    @Override
    public List<Holiday> getList() {
        return holidayList;
    }

}
