/*
 * Stores the last login timestamp and channel as optional XML elements and turns them into display
 * text. getPrintableLastLoginDateTime reformats the stored timestamp. getPrintableLastLoginChannel
 * returns a suffix, starting with a space, meant to follow that text. Both return an empty string
 * rather than null when there is nothing to show.
 */
package com.fenbelor.yaguarete.domain.login;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
@Default(DefaultType.FIELD)
public class LoginInfo implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Compared case-insensitively against lastLoginChannel. Being static, these constants are not
     * mapped to XML.
     */
    public static final String CHANNEL_WEB = "WEB";

    public static final String CHANNEL_CONNECT = "CONNECT";

    /**
     * The printable form appears only when this text matches dd-MM-yyyy HH:mm:ss. Other text is
     * kept but prints as empty.
     */
    @Element(required = false)
    private String lastLoginDateTime;

    @Element(required = false)
    private String lastLoginChannel;

    @Element(required = false)
    private Boolean isTimeSync;

    public String getLastLoginDateTime() {
        return lastLoginDateTime;
    }

    public void setLastLoginDateTime(String lastLoginDateTime) {
        this.lastLoginDateTime = lastLoginDateTime;
    }

    public String getLastLoginChannel() {
        return lastLoginChannel;
    }

    public void setLastLoginChannel(String lastLoginChannel) {
        this.lastLoginChannel = lastLoginChannel;
    }

    public Boolean getIsTimeSync() {
        return isTimeSync;
    }

    public void setIsTimeSync(Boolean isTimeSync) {
        this.isTimeSync = isTimeSync;
    }

    public String getPrintableLastLoginDateTime() {

        Date date = null;

        String response = "";

        if (lastLoginDateTime != null && !lastLoginDateTime.trim().isEmpty()) {
            try {
                // SimpleDateFormat is lenient by default and parses only a leading match, so
                // out-of-range parts roll over and trailing text is ignored.
                date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(lastLoginDateTime);

                // Drops the seconds and swaps dashes for slashes, so a stored time of 14:07:59
                // prints as 14:07 after the prefix.
                response = new StringBuilder("Últ. acceso ").append(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(date)).toString();
            } catch (ParseException e) {
            }
        }

        return response;
    }

    public String getPrintableLastLoginChannel() {

        String channel = "";

        // Only the timestamp has to be non-blank here, not parseable, so a timestamp that fails to
        // parse still gets a suffix. A channel with no timestamp prints nothing.
        if (lastLoginDateTime != null && !lastLoginDateTime.trim().isEmpty()) {
            if (lastLoginChannel != null && !lastLoginChannel.trim().isEmpty()) {
                if (CHANNEL_WEB.equalsIgnoreCase(lastLoginChannel)){
                    channel = " desde la WEB";
                }else if (CHANNEL_CONNECT.equalsIgnoreCase(lastLoginChannel)){
                    channel = " desde Beneficios";
                }else {
                    // An unknown channel is shown as it stands, so APP gives " desde un APP".
                    channel = new StringBuilder(" desde un ").append(lastLoginChannel).toString();
                }
            }
        }

        return channel;
    }

    @Override
    public Object deserialize(String s) throws IntegrationException {
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
                s);
    }

    @Override
    public String serialize() throws IntegrationException {
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
    }
}
