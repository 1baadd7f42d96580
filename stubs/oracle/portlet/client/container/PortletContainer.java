// Stand-in for the portlet container: the producers kept in a metadata store session.
package oracle.portlet.client.container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.mds.core.MDSSession;
import oracle.portlet.client.container.web.WebPortletTechnology;
import oracle.portlet.client.container.web.WebProducer;
import oracle.portlet.client.container.wsrp.WSRPPortletTechnology;
import oracle.portlet.client.container.wsrp.WSRPProducer;

public class PortletContainer {
  final MDSSession mSession;
  private final Context mConnectionsContext;

  public PortletContainer(MDSSession session, Context connectionsContext) {
    mSession = session;
    mConnectionsContext = connectionsContext;
  }

  public Producer getProducer(String id) throws PortletException {
    Properties record = mSession.getDocument(id);
    if (record == null)
      throw new PortletException("No producer " + id);
    return "wsrp".equals(record.getProperty("type")) ? new WSRPProducer(this, id) : new WebProducer(this, id);
  }

  /**
   * The producers whose id lies under path.
   */
  public Collection getProducersByIdPath(String path) throws PortletException {
    String prefix = path.endsWith("/") ? path : path + "/";
    List<Producer> producers = new ArrayList<Producer>();
    for (String id : mSession.getDocumentPaths())
      if (id.startsWith(prefix))
        producers.add(getProducer(id));
    return producers;
  }

  /**
   * A portlet id is its producer's id, "/" and the portlet's handle.
   */
  public Portlet getPortlet(String id) throws PortletException {
    int slash = (id == null) ? -1 : id.lastIndexOf('/');
    if (slash > 0)
      for (Portlet portlet : getProducer(id.substring(0, slash)).list(true))
        if (portlet.getId().equals(id))
          return portlet;
    throw new PortletException("No portlet " + id);
  }

  public boolean isValidNewId(String id) {
    return id != null && id.length() > 0 && mSession.getDocument(id) == null;
  }

  public Object getPortletTechnology(String className) {
    if (WebPortletTechnology.class.getName().equals(className))
      return new WebPortletTechnology(this);
    if (WSRPPortletTechnology.class.getName().equals(className))
      return new WSRPPortletTechnology(this);
    return null;
  }

  public Object lookupConnection(String name) throws PortletException {
    try {
      return mConnectionsContext.lookup(name);
    } catch (NamingException e) {
      throw new PortletException("No connection " + name, e);
    }
  }

  /**
   * Keeps a new producer of the type ("web" or "wsrp") read from its description document.
   */
  public Producer addProducer(String id, String type, String connectionName, Properties document)
      throws PortletException {
    if (!isValidNewId(id))
      throw new PortletException("A producer with id " + id + " is registered already");
    Properties record = new Properties();
    record.setProperty("type", type);
    record.setProperty("name", id);
    record.setProperty("connection", connectionName);
    Producer.putDocument(record, document);
    mSession.putDocument(id, record);
    return getProducer(id);
  }
}
