package oracle.adfinternal.model.portlet.manager;

import java.util.Locale;

import javax.naming.Context;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;

/**
  *  
  * Portlet Manager Context which holds context objects from application.
  *  
  */
public interface PortletProviderManagerContext {
    
    /**
     * Gets MDS instance
     * @return <code>{@link MDSInstance}</code>
     * @throws Exception
     */
    public MDSInstance getMDSInstance()throws Exception;
    
    /**
     * Gets MDS session
     * @return <code>{@link MDSSession}</code>
     * @throws Exception
     */
    public MDSSession getMDSSession()throws Exception;
    
    /**
     * Gets context for connections repository
     * @return <code>{@link Context}</code>
     * @throws Exception
     */
    public Context getConnectionsContext()throws Exception;

    /**
     * Gets application name
     * @return Application name
     * @throws Exception
     */

    public String getApplicationName()throws Exception;
    
    /**
     * Gets supported locales for application
     * @return Array of supported Locales
     * @throws Exception
     */
    public Locale[] getSupportedLocales()throws Exception;
    
    /**
     * Close the connections context obtained using the earlier call to getConnectionsContext()
     * @throws Exception
     */
    public void closeConnectionsContext()throws Exception;
    
    /**
     * Returns a unique identifier for the currently scoped application.
     * @return String
     */
    public String getApplicationUID();

    /**
     * Returns whether the current application is capable of holding namespaces
     * @return boolean
     */
    public boolean isApplicationStriping();

}
