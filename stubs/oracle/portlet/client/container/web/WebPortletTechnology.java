// Stand-in for the portlet container's web technology, its own producer factory.
package oracle.portlet.client.container.web;

import oracle.portlet.client.container.PortletContainer;
import oracle.portlet.client.container.PortletException;

public class WebPortletTechnology {
  private final PortletContainer mContainer;

  public WebPortletTechnology(PortletContainer container) {
    mContainer = container;
  }

  public WebPortletTechnology getProducerFactory() {
    return this;
  }

  /**
   * Registers a producer read from the document at the connection's URL.
   */
  public WebProducer createProducer(String connectionName, String id) throws PortletException {
    return (WebProducer) mContainer.addProducer(id, "web", connectionName,
                                                WebProducer.read(mContainer, connectionName));
  }
}
