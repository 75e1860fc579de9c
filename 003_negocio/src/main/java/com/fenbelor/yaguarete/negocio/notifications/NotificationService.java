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
import com.fenbelor.yaguarete.domain.notifications.NotificationProductNew;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * Servicios de notificacion de Servicios
 */
public interface NotificationService {
    
    /**
     * Operaciones del portal
     */
    public static final String NOTIFICATION_ACCOUNTS = "/serv/notif/productsAccounts";
    
    /**
     * Recupero los productos para un modulo de notificacion.
     */
    public static final String NOTIFICATION_PRODUCTS = "/serv/notif/productsForModule";    

    /**
     * Recupero los email configurados para las notificaciones
     */
    public static final String NOTIFICATION_CONFIGURED_EMAILS = "/serv/notif/address";

    /**
     * Configura el canal de notificacion (email, sms)
     * Se reutuliza service de recuperacion de emails
     */
    public static final String NOTIFICATION_SAVE_CHANNEL = "/serv/notif/address";

    /**
     * Recuperar los canales configurados por el usuario
     */
    public static final String NOTIFICATION_CONFIGURED_CHANNELS = "/serv/notif/subscription_channels";
    
    /**
     * Verificacion de los canales
     */
    public static final String NOTIFICATION_CHECK_SUSCRIBED = "/serv/notif/suscribed";
    
    /**
     * Obtiene los terminos y condiciones de las notificaciones
     */
    public static final String NOTIFICATION_TERMS_CONDITIONS_RESOURCE = "/serv/notif/terms_and_conditions_resource";
    
    
    /**
    * Obtener paquete por defecto.
    */
    public static final String NOTIFICATION_DEFAULT_PACKAGE = "/serv/notif/suscriptionDefaultPackage";

    
    /**
     * Check existing address
     */
    public static final String NOTIFICATION_EXISTING_ADDRESS = "/serv/notif/existedAddress";
    
    
    /**
     * Cambio de configuracion de las notificaciones
     */
    public static final String NOTIFICATION_CONFIGURATION = "/serv/notif/configuration";
    
    /**
     * Devuelve tarjetas con paquetes, suscripciones existentes.
     */
    public static final String NOTIFICATION_PRODUCT_DETAIL = "/serv/notif/configuration/suscription";
    
    /**
     * Obtengo las cuentas con notificaciones
     * 
     * @param productsBean - Productos de consulta
     * @return List<NotificationProductNew>
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public List<NotificationProductNew> getNotificationsProduct(NotificationProductsBean productsBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Guardo la suscripcion a las notificaciones
     * 
     * @return NotificationDetailChangeToken
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public NotificationDetailChangeToken saveNotificationData(NotificationSuscriptionBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Obtengo los eventos para la cuenta
     * 
     * @param productsBean
     * @return
     */
    public List<NotificationEventNew> getEventsForAccount(NotificationProductsBean productsBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Obtengo los email configurados para las notificaciones.
     * 
     * @return NotificationAddress
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public NotificationAddress getUserNotificationEmails(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Actualiza la informacion del canal notificador del usuario
     * 
     * @deprecated
     * 
     * @param notifChannelBean
     * @return NotificationAddress
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    @Deprecated
    public NotificationAddress updateNotificationChannelInfo(NotificationChannelBean notifChannelBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Obtengo los canales configurados para las notificaciones
     * 
     * @return NotificationAddress
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public NotificationAddress getUserNotificationChannels(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Verifico si el usuario ya esta suscripto a los canales
     * 
     * @param notificationChannelBean
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public BooleanChannels checkFirstTimeSuscritor(NotificationChannelBean notificationChannelBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Obtengo los terminos y condiciones de las notificaciones
     * 
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public Resource getNotifTermsAndConditionsResource() throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtengo el paquete por defecto
     * @param bean
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public NotificationPackageList getDefaultPackageList(NotificationChannelBean bean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Verifico si la direccion ya existe
     * 
     * @param notificationChannelBean
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public BooleanChannels checkExistingAddress(NotificationChannelBean notificationChannelBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Cambia la configuracion de las notificaciones del cliente.
     * @param bean
     * @return
     * @throws ConnectionException
     * @throws IntegrationException
     * @throws BackendErrorException
     */
	public NotificationChangeToken changeConfiguration(NotificationChannelBean bean) throws ConnectionException, IntegrationException, BackendErrorException;    

}
