// Stand-in for the portlet container's failure to read a WSRP producer's description.
package oracle.portlet.utils;

import oracle.portlet.client.container.PortletException;

public class PortletWSDLProcessingException extends PortletException {
  public PortletWSDLProcessingException(String message, Throwable cause) {
    super(message, cause);
  }
}
