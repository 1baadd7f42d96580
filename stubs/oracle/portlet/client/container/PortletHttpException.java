// Stand-in for the portlet container's HTTP failure; it sets no cause, the caller calls initCause.
package oracle.portlet.client.container;

public class PortletHttpException extends PortletException {
  public PortletHttpException(int status) {
    super("HTTP status " + status);
  }
}
