// Stand-in for the portlet container's HTTP failure; it sets no cause, the caller calls initCause.
package oracle.portlet.client.container;

public class PortletHttpException extends PortletException {
  private final int mStatus;

  public PortletHttpException(int status) {
    super("HTTP status " + status);
    mStatus = status;
  }

  public int getStatus() {
    return mStatus;
  }
}
