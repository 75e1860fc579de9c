/*
 * Wraps the City entries of a "citiesList" XML element and exposes them to YaguareteList through
 * getList.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "citiesList")
@Default(DefaultType.FIELD)
public class CitiesList extends YaguareteList<City> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 5624560766379586875L;
    
    /**
     * The list is inline, so each city element sits directly under the root with no wrapper. The
     * list is not initialized, so it is null until it is set or deserialized.
     */
    @ElementList(inline = true)
    private List<City> cities;

    public CitiesList() {
        super();
    }

    /**
     * Returns the same reference as getCities, so a change through either accessor is seen by the
     * other.
     */
    @Override
    protected List<City> getList() {
        return cities;
    }

    /**
     * @return the cities
     */
    public List<City> getCities() {
        return cities;
    }

    /**
     * @param cities the cities to set
     */
    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
