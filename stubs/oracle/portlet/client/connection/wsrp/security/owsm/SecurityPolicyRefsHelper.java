// Stand-in for the portlet client's map between security policy references and policy URIs.
package oracle.portlet.client.connection.wsrp.security.owsm;

public class SecurityPolicyRefsHelper {
  private static final String URI_PREFIX = "client-policy/";

  public static String getSecurityPolicyRefURI(SecurityPolicyRef ref) {
    return URI_PREFIX + ref.name().toLowerCase();
  }

  /**
   * The reference whose URI is given, or null for a URI of no reference.
   */
  public static SecurityPolicyRef getSecurityPolicyRefName(String uri) {
    for (SecurityPolicyRef ref : SecurityPolicyRef.values())
      if (getSecurityPolicyRefURI(ref).equals(uri))
        return ref;
    return null;
  }
}
