// Stand-in for the portlet container's adapter: a container over a metadata store session.
package oracle.portlet.client.adapter.simple;

import java.util.Locale;

import javax.naming.Context;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.portlet.client.container.PortletContainer;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.containerimpl.LocalPolicy;

public class SimpleAdapter {
  private MDSSession mSession;
  private MDSInstance mInstance;
  private Context mConnectionsContext;
  private PortletContainer mContainer;

  public void setMDSPersistence(MDSSession session) {
    mSession = session;
  }

  /**
   * init() opens a new session on the instance.
   */
  public void setMDSPersistence(MDSInstance instance) {
    mInstance = instance;
  }

  public void setConnectionsContext(Context ctx) {
    mConnectionsContext = ctx;
  }

  /**
   * The stand-in's texts come in one locale only.
   */
  public void setSupportedLocales(Locale[] locales) {
  }

  /**
   * The stand-in allows every call.
   */
  public void setPolicy(LocalPolicy policy) {
  }

  public void init() {
    if (mSession == null)
      mSession = new MDSSession(mInstance);
    newPortletContainer();
  }

  public PortletContainer getPortletContainer() {
    return mContainer;
  }

  public void newPortletContainer() {
    mContainer = new PortletContainer(mSession, mConnectionsContext);
  }

  public void commit() throws PortletException {
    mSession.commit();
  }

  public void rollback() throws PortletException {
    mSession.rollback();
  }

  public void destroy() throws PortletException {
    mContainer = null;
  }
}
