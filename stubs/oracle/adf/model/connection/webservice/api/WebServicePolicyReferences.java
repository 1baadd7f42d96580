// Stand-in for the framework's policy references of a web service port.
package oracle.adf.model.connection.webservice.api;

import java.util.ArrayList;
import java.util.List;

public class WebServicePolicyReferences {
  public static final Class<WebServicePolicyReferences> EXTENSION_TYPE =
    WebServicePolicyReferences.class;

  private final List<String> mPolicyReferences = new ArrayList<String>();

  public List<String> getPolicyReferences() {
    return mPolicyReferences;
  }
}
