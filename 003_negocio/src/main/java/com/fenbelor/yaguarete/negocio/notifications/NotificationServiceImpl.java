/*
 * Backs the notification screens by turning each NotificationService call into one request to a
 * fixed backend path: the method passes its bean (or nothing, for terms and conditions) to the
 * inherited httpClient, then deserializes the returned string into the matching domain type.
 * Methods share no state and need no call order. Only the two product lookups catch
 * deserialization errors, logging them and falling back to an empty result; every other method
 * lets httpClient and deserialization exceptions reach the caller.
 */
package com.fenbelor.yaguarete.negocio.notifications;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.notifications.NotificationChannelBean;
import com.fenbelor.yaguarete.beans.notifications.NotificationProductsBean;
import com.fenbelor.yaguarete.beans.notifications.NotificationSuscriptionBean;
import com.fenbelor.yaguarete.domain.notifications.BooleanChannels;
import com.fenbelor.yaguarete.domain.notifications.NotificationAddress;
import com.fenbelor.yaguarete.domain.notifications.NotificationChangeToken;
import com.fenbelor.yaguarete.domain.notifications.NotificationDetailChangeToken;
import com.fenbelor.yaguarete.domain.notifications.NotificationEventNew;
import com.fenbelor.yaguarete.domain.notifications.NotificationPackageList;
import com.fenbelor.yaguarete.domain.notifications.NotificationProductList;
import com.fenbelor.yaguarete.domain.notifications.NotificationProductNew;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("notificationService")
public class NotificationServiceImpl extends AbstractYaguareteService implements NotificationService {
    
    @Autowired
    HttpSession session;

    /**
     * Product lookup goes to NOTIFICATION_ACCOUNTS; the NotificationProductList is returned
     * directly as the List, so that type has to remain a List of NotificationProductNew for this
     * to compile.
     */
    @Override
    public List<NotificationProductNew> getNotificationsProduct(NotificationProductsBean productsBean) throws IntegrationException, BackendErrorException, ConnectionException {
        // The empty instance is used both to call deserialize and as the result when deserialize
        // throws, so a bad response yields an empty list rather than an error.
        NotificationProductList notificationProductList = new NotificationProductList();        
        // This call sits outside the try block, so exceptions from the HTTP call itself still
        // propagate to the caller.
        String response = httpClient.getHTTPResponse(NOTIFICATION_ACCOUNTS, productsBean);
        try {
            notificationProductList = notificationProductList.deserialize(response);
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return notificationProductList;
    }
    
    @Override
    public NotificationDetailChangeToken saveNotificationData(NotificationSuscriptionBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
        // Saving posts the subscription to NOTIFICATION_PRODUCT_DETAIL; unlike the product
        // lookups, a deserialization failure here is not caught and reaches the caller.
        String response = httpClient.getHTTPResponse(NOTIFICATION_PRODUCT_DETAIL, bean);
        NotificationDetailChangeToken token = new NotificationDetailChangeToken();
        token = token.deserialize(response);
        return token;
    }

    /**
     * Fetches products from NOTIFICATION_PRODUCTS and returns only the events of the first one;
     * with products A and B in the response, B's events are dropped.
     */
    @Override
    public List<NotificationEventNew> getEventsForAccount(NotificationProductsBean productsBean) throws IntegrationException, BackendErrorException, ConnectionException {
        NotificationProductList notificationProductList = new NotificationProductList();
        String response = httpClient.getHTTPResponse(NOTIFICATION_PRODUCTS, productsBean);
        try {
            notificationProductList = notificationProductList.deserialize(response);
        } catch (Exception e) {
            logger.error("Error", e);
        }
        // Default result when the response fails to deserialize, deserializes to null or contains
        // no products, so callers get an empty list instead of null in those cases.
        List<NotificationEventNew> events = new ArrayList<NotificationEventNew>();
        // Solo tomo los eventos del primer producto
        if (notificationProductList != null && !notificationProductList.isEmpty()) {
            events = notificationProductList.get(0).getEvents();
        }
        return events;
    }

    @Override
    public NotificationAddress getUserNotificationEmails(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
        NotificationAddress configuredEmails = new NotificationAddress();
        String response = httpClient.getHTTPResponse(NOTIFICATION_CONFIGURED_EMAILS, tokenBean);
        configuredEmails = configuredEmails.deserialize(response);
        return configuredEmails;
    }

    /**
     * Uses the same path value as getUserNotificationEmails but sends a NotificationChannelBean
     * instead of a TokenBean, and logs a warning on every call to flag use of this deprecated
     * method.
     */
    @Override    
    public NotificationAddress updateNotificationChannelInfo(NotificationChannelBean notifChannelBean) throws IntegrationException, BackendErrorException, ConnectionException {
        logger.warn("DEPRECADO: updateNotificationChannelInfo ejecutado !!!!!!!");
        NotificationAddress configuredEmails = new NotificationAddress();
        String response = httpClient.getHTTPResponse(NOTIFICATION_SAVE_CHANNEL, notifChannelBean);
        configuredEmails = configuredEmails.deserialize(response);
        return configuredEmails;
    }
    
    /**
     * Same request shape as getUserNotificationEmails, sent to NOTIFICATION_CONFIGURED_CHANNELS,
     * with the result also typed as NotificationAddress.
     */
    @Override
    public NotificationAddress getUserNotificationChannels(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
        NotificationAddress notificationAddress = new NotificationAddress();
        String response = httpClient.getHTTPResponse(NOTIFICATION_CONFIGURED_CHANNELS, tokenBean);
        notificationAddress = notificationAddress.deserialize(response);
        return notificationAddress;
    }
    
    /**
     * Both checkFirstTimeSuscritor and checkExistingAddress deserialize a BooleanChannels; they
     * differ only in the path, NOTIFICATION_CHECK_SUSCRIBED here and NOTIFICATION_EXISTING_ADDRESS
     * in checkExistingAddress.
     */
    @Override
    public BooleanChannels checkFirstTimeSuscritor(NotificationChannelBean notificationChannelBean) throws IntegrationException, BackendErrorException, ConnectionException {
        BooleanChannels bool = new BooleanChannels();
        String response = httpClient.getHTTPResponse(NOTIFICATION_CHECK_SUSCRIBED, notificationChannelBean);
        return bool.deserialize(response);
    }

    @Override
    public Resource getNotifTermsAndConditionsResource() throws IntegrationException, BackendErrorException, ConnectionException {
        // The only call here with no request bean, so it uses the single-argument getHTTPResponse
        // overload.
        String xmlDocument = httpClient.getHTTPResponse(NOTIFICATION_TERMS_CONDITIONS_RESOURCE);
        return new Resource().deserialize(xmlDocument);
    }
    
    /**
     * Reads the default subscription package for the channel described by bean from
     * NOTIFICATION_DEFAULT_PACKAGE.
     */
    @Override
    public NotificationPackageList getDefaultPackageList(NotificationChannelBean bean) throws IntegrationException, BackendErrorException, ConnectionException{
    	String response = httpClient.getHTTPResponse(NOTIFICATION_DEFAULT_PACKAGE, bean);
    	NotificationPackageList nPackage = new NotificationPackageList();
    	nPackage = nPackage.deserialize(response);
    	return nPackage;
    }

    @Override
    public BooleanChannels checkExistingAddress(NotificationChannelBean notificationChannelBean) throws IntegrationException, BackendErrorException, ConnectionException {
        BooleanChannels bool = new BooleanChannels();
        String response = httpClient.getHTTPResponse(NOTIFICATION_EXISTING_ADDRESS, notificationChannelBean);
        return bool.deserialize(response);
    }
    
    /**
     * Sends the channel configuration change to NOTIFICATION_CONFIGURATION and returns the
     * deserialized NotificationChangeToken, letting any deserialization failure propagate.
     */
    @Override
	public NotificationChangeToken changeConfiguration(NotificationChannelBean bean) throws ConnectionException, IntegrationException, BackendErrorException {
	   NotificationChangeToken token = new NotificationChangeToken();
	   String response = httpClient.getHTTPResponse(NOTIFICATION_CONFIGURATION, bean);
	   token = token.deserialize(response);
	   return token;
	}
}
