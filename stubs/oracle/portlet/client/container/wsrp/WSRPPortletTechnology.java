// Stand-in for the portlet container's WSRP technology, its own producer factory.
package oracle.portlet.client.container.wsrp;

import oracle.portlet.client.container.PortletContainer;
import oracle.portlet.client.container.PortletException;

public class WSRPPortletTechnology {
  private final PortletContainer mContainer;

  public WSRPPortletTechnology(PortletContainer container) {
    mContainer = container;
  }

  public WSRPPortletTechnology getProducerFactory() {
    return this;
  }

  /**
   * Registers a producer read from the connection's service description.
   */
  public WSRPProducer createProducer(String id, String connectionName) throws PortletException {
    return (WSRPProducer) mContainer.addProducer(id, "wsrp", connectionName,
                                                 WSRPProducer.read(mContainer, connectionName));
  }

  public WSRPProducer getProducer(String id) throws PortletException {
    return (WSRPProducer) mContainer.getProducer(id);
  }
}
