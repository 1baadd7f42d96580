// Stand-in for a WSRP producer of the portlet container, described at its service description port.
package oracle.portlet.client.container.wsrp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.portlet.client.connection.ProducerDocument;
import oracle.portlet.client.connection.wsrp.WSRPProducerConnection;
import oracle.portlet.client.container.Portlet;
import oracle.portlet.client.container.PortletContainer;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.container.Producer;
import oracle.portlet.utils.PortletWSDLProcessingException;

public class WSRPProducer extends Producer {
  public WSRPProducer(PortletContainer container, String id) {
    super(container, id);
  }

  static Properties read(PortletContainer container, String connectionName) throws PortletException {
    WSRPProducerConnection conn = (WSRPProducerConnection) container.lookupConnection(connectionName);
    try {
      Properties document = conn.getServiceDescription();
      if (document == null)
        throw new PortletException("The WSDL of " + connectionName + " has no service description address");
      return document;
    } catch (PortletException e) {
      throw new PortletWSDLProcessingException("Cannot read the WSRP producer of " + connectionName, e);
    }
  }

  protected Properties readDocument() throws PortletException {
    return read(mContainer, getProducerConnectionId());
  }

  protected Portlet newPortlet(String handle, String source, boolean offered) {
    return new WSRPPortlet(this, handle, source, offered);
  }

  /**
   * The timeout of the producer's connection.
   */
  public long getDefaultPortletTimeout() {
    try {
      Integer timeout = ((WSRPProducerConnection) mContainer.lookupConnection(getProducerConnectionId())).getTimeout();
      return (timeout == null) ? 0 : timeout;
    } catch (PortletException e) {
      throw new IllegalStateException(e);
    }
  }

  public Iterator getUserCategories() {
    List<WSRPUserCategory> categories = new ArrayList<WSRPUserCategory>();
    for (String name : ProducerDocument.list(record(), DOC + "userCategories"))
      categories.add(new WSRPUserCategory(this, name));
    return categories.iterator();
  }

  List getConsumerRoles(String category) {
    return ProducerDocument.list(record(), "roles." + category);
  }

  void setConsumerRoles(String category, List roles) {
    Properties record = record();
    record.setProperty("roles." + category, String.join(",", roles));
    save(record);
  }
}
