// Stand-in for a portlet of a web producer.
package oracle.portlet.client.container.web;

import oracle.portlet.client.container.Portlet;
import oracle.portlet.client.container.Producer;

public class WebPortlet extends Portlet {
  WebPortlet(Producer producer, String handle, String source, boolean offered) {
    super(producer, handle, source, offered);
  }
}
