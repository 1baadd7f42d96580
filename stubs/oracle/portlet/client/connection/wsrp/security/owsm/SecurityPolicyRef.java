// Stand-in for the portlet client's references to the client security policies.
package oracle.portlet.client.connection.wsrp.security.owsm;

public enum SecurityPolicyRef {
  NO_POLICY,
  SAML_TOKEN_MSG_INTEGRITY,
  SAML_TOKEN_MSG_PROTECTION,
  USERNAME_TOKEN_WITH_PASSWORD,
  USERNAME_TOKEN_WITHOUT_PASSWORD,
  WSS11_SAML_TOKEN_MSG_PROTECTION,
  WSS10_SAML_TOKEN_ONLY
}
