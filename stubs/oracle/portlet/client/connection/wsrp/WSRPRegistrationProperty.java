// Stand-in for the portlet client's registration property that a WSRP producer asks for.
package oracle.portlet.client.connection.wsrp;

public class WSRPRegistrationProperty {
  private final String mName;

  public WSRPRegistrationProperty(String name) {
    mName = name;
  }

  public String getName() {
    return mName;
  }
}
