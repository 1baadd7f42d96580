// Stand-in for the portlet container's portlet instance made ready to run.
package oracle.portlet.client.container;

public class RunnablePortlet {
  private final Portlet mPortlet;

  RunnablePortlet(Portlet portlet) {
    mPortlet = portlet;
  }

  public Portlet getPortlet() {
    return mPortlet;
  }
}
