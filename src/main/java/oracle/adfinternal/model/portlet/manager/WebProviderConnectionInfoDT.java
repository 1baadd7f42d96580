package oracle.adfinternal.model.portlet.manager;

import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;

import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;
import oracle.portlet.client.connection.web.WebProducerConnection;
import oracle.portlet.client.container.PortletConnectionException;

/**
 * Web Provider / Producer connection data transfer object.
 */
public class WebProviderConnectionInfoDT extends ProviderConnectionInfoDT
{
    public WebProviderConnectionInfoDT()
    {
    }

    public WebProviderConnectionInfoDT(String id)
    {
        super(id);
    }

    /**
     * Copy constructor
     * @param sourceConnDT source web producer connection info DT
     */
    public WebProviderConnectionInfoDT(WebProviderConnectionInfoDT sourceConnDT)
    {
        // Field initializers run before this body even though they appear after it, so the "=
        // null" defaults below do not wipe the copied values. The id is not copied.
        setTimeout(sourceConnDT.getTimeout());
        setEstablishSession(sourceConnDT.getEstablishSession());
        setProxyHost(sourceConnDT.getProxyHost());
        setProxyPort(sourceConnDT.getProxyPort());
        setExternalAppId(sourceConnDT.getExternalAppId());
        setConnLocation(sourceConnDT.getConnLocation());
        setServiceId(sourceConnDT.getServiceId());
        setSharedKey(sourceConnDT.getSharedKey());
        setSubscriberId(sourceConnDT.getSubscriberId());
        // The URL is copied as given, with no PortletUtils.convertEmptyString step.
        setUrl(sourceConnDT.getUrl());
        setUrlConnName(sourceConnDT.getUrlConnName());
    }

    // Name of the service id used by the web provider connection
    private String mServiceId = null;

    // Shared key used by the web provider connection
    private String mSharedKey = null;

    // Whether session is established with the web provider connection
    private boolean mEstablishSession;

    // Subscriber id used by the web provider connection
    private String mSubscriberId = null;
    
    // Name of the URL connection used for the URL of the web provider
    private String mUrlConnName = null;

    /**
     * Set the service id used by the web provider connection
     */
    public void setServiceId(String serviceId)
    {
        this.mServiceId = PortletUtils.convertEmptyString(serviceId);
    }

    /**
     * Return the service id used by the web provider connection
     */
    public String getServiceId()
    {
        return mServiceId;
    }

    /**
     * Set the shared key used by the web provider connection
     */
    public void setSharedKey(String sharedKey)
    {
        this.mSharedKey = PortletUtils.convertEmptyString(sharedKey);
    }

    /**
     * Return the shared key used by the web provider connection
     */
    public String getSharedKey()
    {
        return mSharedKey;
    }

    /**
     * Set the subscriber id used by the web provider connection
     */
    public void setSubscriberId(String subscriberId)
    {
        this.mSubscriberId = PortletUtils.convertEmptyString(subscriberId);
    }

    /**
     * Return the subscriber id used by the web provider connection
     */
    public String getSubscriberId()
    {
        return mSubscriberId;
    }

    /**
     * Set if a session is established with the web provider connection
     */
    public void setEstablishSession(boolean establishSession)
    {
        this.mEstablishSession = establishSession;
    }

    /**
     * Return if a session is established with the web provider connection
     */
    public boolean getEstablishSession()
    {
        return mEstablishSession;
    }


    /**
     * Return true if a shared key is set
     */
    public boolean hasSecuredAttributes()
    {
        // The result depends on how setSharedKey normalizes its input, because the key is only
        // ever stored through PortletUtils.convertEmptyString.
        return mSharedKey != null;
    }

    /**
     * Return the name of the JNDI / URL connection used for the URL of the web provider
     * @return urlConnName
     */
    public String getUrlConnName()
    {
        return mUrlConnName;
    }

    /**
     * Set the name of the JNDI / URL connection used for the URL of the web provider
     * @param urlConnName
     */
    public void setUrlConnName(String urlConnName)
    {
        mUrlConnName = PortletUtils.convertEmptyString(urlConnName);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> validateConnection(Context ctx, boolean testConnection) throws Exception, PortletConnectionException
    {
        List<String> valErrorMsg = new ArrayList<String>(10);

        // Perform base validation
        valErrorMsg = super.validateConnection(ctx, testConnection);

        // The returned list holds only base validation messages. A failing testConnection() is not
        // caught here and reaches the caller as an exception.
        if (testConnection)
        {
            // The object bound under this id must be a WebProducerConnection, or the cast throws
            // ClassCastException.
            WebProducerConnection webConnection = (WebProducerConnection)ctx.lookup(getId());
            webConnection.testConnection();
        }
        return valErrorMsg;
    }
}
