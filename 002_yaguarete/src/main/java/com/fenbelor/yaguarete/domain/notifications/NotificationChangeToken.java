/*
 * Bundles a NotificationAddress, a mode, a notification type code, an address, restriction strings
 * and token fields under the notificationChangeToken element. Fields with no annotation of their
 * own are still mapped through the field default. The type code drives the three isType checks,
 * and the two label methods build on those checks to choose display text.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="notificationChangeToken")
@Default(DefaultType.FIELD)
public class NotificationChangeToken implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;
    
    private NotificationAddress actualNotificationAddress;
    
    private String mode;
    
    private String notificationType;
    
    @Element(required=false)
    private String address;
    
    @ElementList(inline=false, entry="restriction",required=false) 
    private List<String> restrictions = new ArrayList<String>();
    
    private String tokenCode;
    
    /**
     * A primitive int, so it reads 0 until set and can never be null.
     */
    private int softTokenSeed;
    
    @Element(required=false)
    private String softTokenImage;
    
    public NotificationChangeToken(){}

    public NotificationAddress getActualNotificationAddress() {
        return actualNotificationAddress;
    }

    public void setActualNotificationAddress(NotificationAddress actualNotificationAddress) {
        this.actualNotificationAddress = actualNotificationAddress;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    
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

    public int getSoftTokenSeed() {
        return softTokenSeed;
    }

    public void setSoftTokenSeed(int softTokenSeed) {
        this.softTokenSeed = softTokenSeed;
    }
    
    public String getSoftTokenImage() {
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

    /**
     * Null-safe because the literal is the receiver of equals; a null or unknown type code makes
     * all three checks false.
     */
    public boolean isTypeSms(){
    	return "1".equals(notificationType);
    }
    
    public boolean isTypeEmail(){
    	return "2".equals(notificationType);
    }
    
    public boolean isTypePush(){
    	return "3".equals(notificationType);
    }
    
    /**
     * Push (3) and unknown codes both return the empty string. The labels contain HTML character
     * entities, so they display correctly only where the text is not escaped again.
     */
    public String  getSelectedDestinyLabel(){
    	String labelStr = "";
    	if(isTypeSms()){
    		labelStr = "Recibir notificaciones v&iacute;a SMS";
    	}else if(isTypeEmail()){
    		labelStr = "Recibir notificaciones v&iacute;a email";
    	}
    	return labelStr;
    }
    
    /**
     * Example: type 1 gives the phone label, 2 the mail label, 3 an empty string, and null or any
     * other code, such as 4, falls through to the default N.
     */
    public String  getTypeLabel(){
    	String labelStr="N";
    	if(isTypeSms()){
    		labelStr = "Nro. de Tel&eacute;fono";
    	}else if(isTypeEmail()){
    		labelStr = "Direci&oacute;n de Correo";
    	}else if(isTypePush()){
    		labelStr = "";    		
    	}
    	return labelStr;
    }

}
