/*
 * Holds two Boolean flags that Simple XML maps to a booleanChannels element, with bool required
 * and bool2 optional. The no-arg constructor and the setters let the reader build and fill an
 * instance, and toString prints both values.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="booleanChannels")
@Default(DefaultType.FIELD)
public class BooleanChannels implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -5638583608087210792L;
    
    /**
     * Marked required, so reading XML that has no bool element fails instead of leaving the field
     * null.
     */
    @Element(name="bool",required=true)
    private Boolean bool;
    
    @Element(name="bool2", required=false)
    private Boolean bool2;
    
    public BooleanChannels(){
    }
    


    public Boolean getBool() {
        return bool;
    }

    public void setBool(Boolean bool) {
        this.bool = bool;
    }
    
    @Override
    public String toString(){
        return new StringBuilder("BooleanChannels [").append("bool=").append(bool).append("; ").
                append("bool2=").append(bool2).append("]").toString();
    }



    public Boolean getBool2() {
        return bool2;
    }



    public void setBool2(Boolean bool2) {
        this.bool2 = bool2;
    }
    

}
