// Stand-in for a web producer of the portlet container, described at its connection's URL.
package oracle.portlet.client.container.web;

import java.util.Properties;

import oracle.portlet.client.connection.ProducerDocument;
import oracle.portlet.client.connection.web.WebProducerConnection;
import oracle.portlet.client.container.Portlet;
import oracle.portlet.client.container.PortletContainer;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.container.Producer;

public class WebProducer extends Producer {
  public WebProducer(PortletContainer container, String id) {
    super(container, id);
  }

  static Properties read(PortletContainer container, String connectionName) throws PortletException {
    WebProducerConnection conn = (WebProducerConnection) container.lookupConnection(connectionName);
    return ProducerDocument.read(conn.getServiceURL());
  }

  protected Properties readDocument() throws PortletException {
    return read(mContainer, getProducerConnectionId());
  }

  protected Portlet newPortlet(String handle, String source, boolean offered) {
    return new WebPortlet(this, handle, source, offered);
  }
}
