// Stand-in for the portlet container's failure to use a producer connection.
package oracle.portlet.client.container;

public class PortletConnectionException extends PortletException {
  public PortletConnectionException(String message, Throwable cause) {
    super(message, cause);
  }
}
