/*
 * Holds only the restrictions, the token code and the soft token image, under the same
 * notificationChangeToken root name as NotificationChangeToken. With no field default, only these
 * three annotated fields are mapped to XML, and all three are optional.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="notificationChangeToken")
public class NotificationDetailChangeToken implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;
    
    @ElementList(inline=false, entry="restriction",required=false) 
    private List<String> restrictions = new ArrayList<String>();
    
    @Element(required=false)
    private String tokenCode;
    
    @Element(required=false)
    private String softTokenImage;
    
    public NotificationDetailChangeToken(){}

    public List<String> getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(List<String> restrictions) {
        this.restrictions = restrictions;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getSoftTokenImage() {
        return softTokenImage;
    }

    public void setSoftTokenImage(String softTokenImage) {
        this.softTokenImage = softTokenImage;
    }
    
}
