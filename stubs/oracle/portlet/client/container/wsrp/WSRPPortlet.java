// Stand-in for a portlet of a WSRP producer.
package oracle.portlet.client.container.wsrp;

import oracle.portlet.client.container.Portlet;
import oracle.portlet.client.container.Producer;

public class WSRPPortlet extends Portlet {
  WSRPPortlet(Producer producer, String handle, String source, boolean offered) {
    super(producer, handle, source, offered);
  }
}
