package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * CheckbookList.
 *
 */
@Root(name = "list")
public class CheckbookList extends YaguareteList<Checkbook> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 3823034767322136991L;

    /**
     * Optional inline list: entries sit directly under list, and zero entries read as an empty
     * list.
     */
    @ElementList(inline = true, required = false)
    private List<Checkbook> checkbooks = new ArrayList<>();

    @Override
    protected List<Checkbook> getList() {
        return checkbooks;
    }
}
