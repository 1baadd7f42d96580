package host;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;

import oracle.adfinternal.model.portlet.manager.PortletProviderManagerContext;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;

import org.apache.naming.NamingContext;

/**
 * The context that a host application hands to the portlet manager: a metadata store session on
 * an instance, and an in-memory JNDI context that keeps the connections.
 */
public class HostContext implements PortletProviderManagerContext {
  private final String mApplicationName;
  private final MDSInstance mMDSInstance = new MDSInstance();
  private final MDSSession mMDSSession = new MDSSession(mMDSInstance);
  private final Context mConnectionsContext;

  public HostContext(String applicationName) {
    mApplicationName = applicationName;
    mConnectionsContext = new NamingContext(new Hashtable<String, Object>(), applicationName);
  }

  public MDSInstance getMDSInstance() {
    return mMDSInstance;
  }

  public MDSSession getMDSSession() {
    return mMDSSession;
  }

  /**
   * The same context on every call, so that what was bound stays.
   */
  public Context getConnectionsContext() {
    return mConnectionsContext;
  }

  /**
   * The connections live in memory: closing the context is their commit.
   */
  public void closeConnectionsContext() throws Exception {
    mConnectionsContext.close();
  }

  public String getApplicationName() {
    return mApplicationName;
  }

  public String getApplicationUID() {
    return mApplicationName;
  }

  public Locale[] getSupportedLocales() {
    return new Locale[] { Locale.getDefault() };
  }

  public boolean isApplicationStriping() {
    return false;
  }
}
