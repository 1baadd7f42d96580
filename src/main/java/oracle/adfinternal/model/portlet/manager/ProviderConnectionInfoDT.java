package oracle.adfinternal.model.portlet.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.resource.ModelRes;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;
import oracle.portlet.client.container.PortletConnectionException;

/**
 * Portlet Producer Connection Info
 */
public abstract class ProviderConnectionInfoDT {
    /**
     * Fully qualified name, unlike the short CLASS_NAME strings in PortletDT and ProviderDT.
     */
    static final String CLASS_NAME = ProviderConnectionInfoDT.class.getName();

    protected static final  ResourceBundle sModelResBundle =
      ResourceBundle.getBundle(ModelRes.class.getName());

    private static ADFLogger mLogger = LogUtil.getADFLogger();

    /**
     * Log lines are always split with "\n", not the platform line separator.
     */
    protected static final String NEW_LINE = "\n"; 
    // Id
    private String      mId = null;
    /**
     * No setter here marks the object dirty or in need of refresh. For example, setUrl leaves
     * isDirty() unchanged; callers set both flags.
     */
    private boolean     mIsDirty        = false;
    private boolean     mRefreshNeeded  = false;
    private String      mUrl            = null;
    private String      mProxyHost      = null;
    private String      mProxyPort      = null;
    /**
     * 0 until setTimeout is called. No unit or range is enforced here.
     */
    private int         mTimeout;
    private String      mExternalAppId = null;
    private String      mConnLocation = null;

    /**
     * Constructor
     */
    public ProviderConnectionInfoDT() {
    }

    /**
     * Constructor
     */
    public ProviderConnectionInfoDT(String id) {
        mId = id;
    }

    /**
     * Returns the id of the connection.
     * @return connection ID
     */
    public String getId() {        
        return mId;
    }
    
    /**
     * Sets the id of the connection.
     * @param id connection ID
     */
    public void setId(String id) {
        mId = id;
    }

    
    /**
     * Sets if the connection data is new or modified.
     * @param isDirty new or modified
     */
    public void setIsDirty(boolean isDirty) {
        mIsDirty = isDirty;
    }
    /**
     * Returns if the connection data is new or modified.
     * @return boolean new or modified. 
     */
    public boolean isDirty() {
        return mIsDirty;
    }
    /**
     * Returns true if refresh is needed for this connection
     * @return boolean refresh needed
     */
    public boolean isRefreshNeeded() {
        return mRefreshNeeded;
    }

    /**
     * Sets if refresh is needed
     * @param refreshNeeded flag if refresh is needed
     */
    public void setRefreshNeeded(boolean refreshNeeded) {
        mRefreshNeeded = refreshNeeded;
    }

    /**
     * Sets the URL of the producer.
     * @param url The URL of the producer.
     */
    public void setUrl(String url) {
        // URL, proxy host, proxy port and external app id pass through convertEmptyString. setId
        // and setConnLocation store their value as given.
        mUrl = PortletUtils.convertEmptyString(url);
    }

    /**
     * Returns the URL of the producer.
     * @return The URL of the producer.
     */
    public String getUrl() {
        return mUrl;
    }    


    /**
     * Sets the host of the proxy server
     * @param proxyHost The host of the proxy server.
     */
    public void setProxyHost(String proxyHost) {
        mProxyHost = PortletUtils.convertEmptyString(proxyHost);
    }

    /**
     * Returns the host of the proxy server.
     * @return The host of the proxy server.
     */
    public String getProxyHost() {
        return mProxyHost;
    }    

    
    /**
     * Sets the port on the proxy host.
     * @param proxyPort The port.
     */
    public void setProxyPort(String proxyPort) {
        // The port is kept as a String and is not parsed or range-checked here.
        mProxyPort = PortletUtils.convertEmptyString(proxyPort);
    }

    /**
     * Returns the port on the proxy host.
     * @return The port.
     */
    public String getProxyPort() {
        return mProxyPort;
    }    

     /**
      * Set the connection timeout period
      */
     public void setTimeout(int timeout) {
       mTimeout = timeout;
     }     

     /**
      * Get connection timeout period
      */
     public int getTimeout() {
       return mTimeout;
     }     

     public void setExternalAppId(String externalAppId) {
       mExternalAppId = PortletUtils.convertEmptyString(externalAppId);
     }

     public String getExternalAppId() {
       return mExternalAppId;
     }


     public void setConnLocation(String connLocation) {
       mConnLocation = connLocation;
     }

     public String getConnLocation() {
       return mConnLocation;
     }


    /**
     * Method used to validate Connection details
     * @param ctx context used to look up the external application
     * @param testConnection Whether you want to test the connection.
     * @return list of any errors that the validation may have found
     * @throws PortletConnectionException
     * @throws Exception
     */
    public List<String> validateConnection(Context ctx, boolean testConnection) throws PortletConnectionException, Exception {       
        // 10 is only the initial capacity; the list grows as needed.
        ArrayList<String> valErrorMsg = new ArrayList<String>(10);
        
        //Check that the external application id can be looked up.
        if(mExternalAppId != null) {
            try {
                ctx.lookup(mExternalAppId);
            }catch(NamingException e) {
                valErrorMsg.add(sModelResBundle.getString("EXTERNAL_APP_DOES_NOT_EXIST"));
            }
        }
                
        // Never null. An empty list means no errors were found.
        return valErrorMsg;
    }

    /**
     * Writes every field in one FINEST record, for tracing connection setup.
     */
    public void logConnection() {
      final String METHOD_NAME = "logConnection";
      // Returns before the message is built when FINEST is off, so the concatenation costs nothing
      // then.
      if (! mLogger.isFinest()) {
        return;
      }

      StringBuffer msg = new StringBuffer();

      msg.append("Producer Connection Details:");
      msg.append(NEW_LINE);
      msg.append("External app ID = " + getExternalAppId());
      msg.append(NEW_LINE);
      msg.append("Connection location = " + getConnLocation());
      msg.append(NEW_LINE);
      msg.append("ID = " + getId());
      msg.append(NEW_LINE);
      msg.append("Proxy host = " + getProxyHost());
      msg.append(NEW_LINE);
      msg.append("Proxy port = " + getProxyPort());
      msg.append(NEW_LINE);
      msg.append("Timeout = " + getTimeout());
      msg.append(NEW_LINE);
      msg.append("URL = " + getUrl());
      msg.append(NEW_LINE);
      msg.append("Is dirty = " + isDirty());
      msg.append(NEW_LINE);
      msg.append("Is refresh needed = " + isRefreshNeeded());
      msg.append(NEW_LINE);
      mLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, msg.toString());
    }
}
