/*
 * Exercises ProducerConnectionManager directly on an in-memory HostContext. It covers creating,
 * reading, updating and deleting web and WSRP connections, generating unique connection ids and
 * validating connections. It also checks the security policies a WSRP connection attaches to the
 * ports of its web service connection. mCtx is the very context the manager writes to, since
 * HostContext returns the same one on every call, so tests can bind names to occupy ids or look up
 * companion connections directly. The static fixtures and builders are shared with
 * PortletProviderManagerTest.
 */
package oracle.adfinternal.model.portlet.manager;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import host.HostContext;

import oracle.adf.model.connection.url.URLConnection;
import oracle.ide.Ide;
import oracle.jdeveloper.webservices.model.policy.PolicyModelUtil;
import oracle.jdevimpl.webservices.model.policy.PolicyModelImpl;
import oracle.adfdtinternal.model.adapter.webservice.utils.ADFAppMetaInfLocationType;
import oracle.portlet.client.connection.wsrp.WSRPRegistrationProperty;
import oracle.portlet.client.connection.wsrp.security.owsm.SecurityPolicyRef;
import oracle.portlet.client.connection.wsrp.security.owsm.SecurityPolicyRefsHelper;
import oracle.wsm.policy.util.ResourcePattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProducerConnectionManagerTest {
  /**
   * Absolute URLs of the WSRP WSDL and the web producer document among the test resources.
   */
  static final String WSDL = ProducerConnectionManagerTest.class.getResource("/producers/wsrp.wsdl").toString();
  static final String WEB = ProducerConnectionManagerTest.class.getResource("/producers/producer.properties").toString();

  private final HostContext mHost = new HostContext("connections");
  private final Context mCtx = mHost.getConnectionsContext();
  private final ProducerConnectionManager mManager = new ProducerConnectionManager(mHost);

  /**
   * A null id leaves the id to be generated by the create call.
   */
  static WebProviderConnectionInfoDT webConnection(String id) {
    WebProviderConnectionInfoDT dt = new WebProviderConnectionInfoDT(id);
    dt.setUrl(WEB);
    return dt;
  }

  static WSRPProducerConnectionInfoDT wsrpConnection(String id, String wsdl) {
    WSRPProducerConnectionInfoDT dt = new WSRPProducerConnectionInfoDT(id);
    dt.setUrl(wsdl);
    return dt;
  }

  /**
   * Joins the names with spaces, e.g. "consumerName consumerRole"; trim drops the last separator.
   */
  private static String names(WSRPRegistrationProperty[] props) {
    StringBuilder names = new StringBuilder();
    for (WSRPRegistrationProperty prop : props)
      names.append(prop.getName()).append(' ');
    return names.toString().trim();
  }

  /** The security policies attached to a port of the WS connection, as the manager keys them. */
  private static List<String> policies(String wsConnName, String port) {
    Map<String, String> terms = new HashMap<String, String>();
    terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(), ResourcePattern.SubjectType.WS_CONNECTION.toString());
    terms.put(ResourcePattern.Term.MODULE.toString(), wsConnName);
    terms.put(ResourcePattern.Term.REFERENCE.toString(), "{urn:test:wsrp}WSRP_v2_Service");
    terms.put(ResourcePattern.Term.PORT.toString(), port);
    PolicyModelImpl model = new PolicyModelImpl();
    PolicyModelUtil.populatePolicyModel(model, new ADFAppMetaInfLocationType(Ide.getActiveWorkspace(), null),
                                        new ResourcePattern(terms), false);
    return model.getSecurityPolicies();
  }

  @Test
  void createsAndReadsWebConnections() throws Exception {
    WebProviderConnectionInfoDT dt = webConnection("web1");
    dt.setServiceId("svc");
    dt.setSharedKey("key");
    dt.setSubscriberId("sub");
    dt.setTimeout(30);
    dt.setEstablishSession(true);
    dt.setExternalAppId("extApp");
    dt.setProxyHost("proxy.local");
    dt.setProxyPort("8080");
    mManager.createWebProducerConnection(dt, "web");

    WebProviderConnectionInfoDT read =
        (WebProviderConnectionInfoDT) mManager.getProducerConnection("web1", PortletConstants.PROVIDER_TYPE_WEB);
    // Every field set before create reads back, along with a companion URL connection named id +
    // "-urlconn".
    assertEquals(Arrays.asList("web1", WEB, "svc", "key", "sub", 30, true, "extApp", "web1-urlconn", "proxy.local", "8080"),
                 Arrays.asList(read.getId(), read.getUrl(), read.getServiceId(), read.getSharedKey(),
                               read.getSubscriberId(), read.getTimeout(), read.getEstablishSession(),
                               read.getExternalAppId(), read.getUrlConnName(), read.getProxyHost(), read.getProxyPort()));

    WebProviderConnectionInfoDT unnamed = webConnection(null);
    mManager.createWebProducerConnection(unnamed, "web");
    // Without an id the manager generates "web" plus 32 uppercase hex digits; an unset proxy host
    // reads back as null.
    assertTrue(unnamed.getId().matches("web[0-9A-F]{32}"), unnamed.getId());
    assertNull(((WebProviderConnectionInfoDT) mManager.getProducerConnection(unnamed.getId(), PortletConstants.PROVIDER_TYPE_WEB))
                   .getProxyHost());
  }

  @Test
  void updatesWebConnections() throws Exception {
    mManager.createWebProducerConnection(webConnection("web1"), null);
    WebProviderConnectionInfoDT dt =
        (WebProviderConnectionInfoDT) mManager.getProducerConnection("web1", PortletConstants.PROVIDER_TYPE_WEB);
    String newUrl = WEB + "?v=2";
    dt.setUrl(newUrl);
    dt.setProxyHost("proxy.local");
    dt.setServiceId("svc2");
    dt.setTimeout(5);
    // The update rewrites the companion URL connection in the context; with a proxy host but no
    // port, the proxy gets port 80, which reads back as the string "80".
    mManager.updateWebProducerConnection(dt);

    URLConnection urlConn = (URLConnection) mCtx.lookup("web1-urlconn");
    assertEquals(newUrl, urlConn.getURL().toString());
    assertEquals(80, urlConn.getProxy().getPort());
    WebProviderConnectionInfoDT read =
        (WebProviderConnectionInfoDT) mManager.getProducerConnection("web1", PortletConstants.PROVIDER_TYPE_WEB);
    assertEquals(Arrays.asList(newUrl, "svc2", 5, "proxy.local", "80", "web1-urlconn"),
                 Arrays.asList(read.getUrl(), read.getServiceId(), read.getTimeout(), read.getProxyHost(),
                               read.getProxyPort(), read.getUrlConnName()));
  }

  @Test
  void deletesWebConnections() throws Exception {
    mManager.createWebProducerConnection(webConnection("web1"), null);
    // Deleting also removes the companion URL connection, and reading a missing connection returns
    // null rather than throwing.
    mManager.deleteWebProducerConnection("web1");
    assertFalse(mManager.connectionExists("web1"));
    assertFalse(mManager.connectionExists("web1-urlconn"));
    assertNull(mManager.getProducerConnection("web1", PortletConstants.PROVIDER_TYPE_WEB));
  }

  @Test
  void createsWsrpConnectionsWithTheirSecurity() throws Exception {
    WSRPProducerConnectionInfoDT dt = wsrpConnection("wsrp1", WSDL);
    dt.setTimeout(20);
    dt.setTokenProfile(SecurityPolicyRef.USERNAME_TOKEN_WITH_PASSWORD);
    dt.setDefaultUser("alice");
    dt.setAuthType(WSRPProducerConnectionInfoDT.AUTHENTICATION_TYPE_USER_DEFINED);
    dt.setKeyStorePath("/keys/client.jks");
    dt.setKeyStorePassword("secret");
    dt.setKeyStoreType("JKS");
    dt.setSignatureKeyAlias("sig");
    dt.setExternalAppId("extA");
    mManager.createWSRPProducerConnection(dt, "wsrp");
    // The web service connection is named id + "-wsconn", and create fills the DT with the
    // registration properties the producer declares.
    assertEquals("wsrp1-wsconn", dt.getWSConnName());
    assertEquals("consumerName consumerRole", names(dt.getRegistrationProperties()));

    WSRPProducerConnectionInfoDT read =
        (WSRPProducerConnectionInfoDT) mManager.getProducerConnection("wsrp1", PortletConstants.PROVIDER_TYPE_WSRP);
    assertEquals(Arrays.asList(WSDL, 20, "wsrp1-wsconn", "extA", SecurityPolicyRef.USERNAME_TOKEN_WITH_PASSWORD, "alice",
                               "/keys/client.jks", "secret", "JKS", "sig", "userDefined"),
                 Arrays.asList(read.getUrl(), read.getTimeout(), read.getWSConnName(), read.getExternalAppId(),
                               read.getTokenProfile(),
                               read.getDefaultUser(), read.getKeyStorePath(), read.getKeyStorePassword(),
                               read.getKeyStoreType(), read.getSignatureKeyAlias(), read.getAuthType()));

    // ServiceDescription, Registration and PortletManagement each carry one identical policy,
    // while Markup carries the policy for the chosen token profile.
    List<String> noAuth = policies("wsrp1-wsconn", "ServiceDescription");
    assertEquals(1, noAuth.size());
    assertEquals(noAuth, policies("wsrp1-wsconn", "Registration"));
    assertEquals(noAuth, policies("wsrp1-wsconn", "PortletManagement"));
    assertEquals(Arrays.asList(SecurityPolicyRefsHelper.getSecurityPolicyRefURI(SecurityPolicyRef.USERNAME_TOKEN_WITH_PASSWORD)),
                 policies("wsrp1-wsconn", "Markup"));

    dt = wsrpConnection("wsrp2", WSDL);
    dt.setExternalAppId("extB");
    // Without a token profile the connection reads back NO_POLICY and Markup has no policy.
    mManager.createWSRPProducerConnection(dt, null);
    read = (WSRPProducerConnectionInfoDT) mManager.getProducerConnection("wsrp2", PortletConstants.PROVIDER_TYPE_WSRP);
    assertEquals(SecurityPolicyRef.NO_POLICY, read.getTokenProfile());
    assertEquals("extB", read.getExternalAppId());
    assertTrue(policies("wsrp2-wsconn", "Markup").isEmpty());
  }

  @Test
  void updatesWsrpConnections(@TempDir Path dir) throws Exception {
    WSRPProducerConnectionInfoDT created = wsrpConnection("wsrp1", WSDL);
    created.setTokenProfile(SecurityPolicyRef.USERNAME_TOKEN_WITHOUT_PASSWORD);
    mManager.createWSRPProducerConnection(created, null);
    // The WSDL is copied next to a new producer document that declares no portlets and one
    // registration property, email.
    Files.copy(Path.of(new java.net.URI(WSDL)), dir.resolve("wsrp.wsdl"));
    Files.writeString(dir.resolve("producer.properties"), "portlets=\nregistrationProperties=email\n");
    String newWsdl = dir.resolve("wsrp.wsdl").toUri().toURL().toString();

    WSRPProducerConnectionInfoDT dt =
        (WSRPProducerConnectionInfoDT) mManager.getProducerConnection("wsrp1", PortletConstants.PROVIDER_TYPE_WSRP);
    dt.setUrl(newWsdl);
    dt.setTimeout(45);
    dt.setExternalAppId("extApp");
    dt.setProxyHost("proxy.local");
    dt.setProxyPort("3128");
    dt.setTokenProfile(SecurityPolicyRef.SAML_TOKEN_MSG_INTEGRITY);
    dt.setIssuerName("issuer");
    // The registration properties set on the DT are what the update stores.
    dt.setRegistrationProperties(new WSRPRegistrationProperty[] { new WSRPRegistrationProperty("stored") });
    mManager.updateWsrpProducerConnection(dt, true, true);
    // After the update the DT holds email, declared by the producer at the new WSDL, while the
    // stored connection keeps "stored".
    assertEquals("email", names(dt.getRegistrationProperties()));
    WSRPProducerConnectionInfoDT read =
        (WSRPProducerConnectionInfoDT) mManager.getProducerConnection("wsrp1", PortletConstants.PROVIDER_TYPE_WSRP);
    assertEquals(Arrays.asList(newWsdl, 45, "extApp", "proxy.local", "3128", "wsrp1-wsconn",
                               SecurityPolicyRef.SAML_TOKEN_MSG_INTEGRITY, "stored"),
                 Arrays.asList(read.getUrl(), read.getTimeout(), read.getExternalAppId(), read.getProxyHost(),
                               read.getProxyPort(), read.getWSConnName(), read.getTokenProfile(),
                               names(read.getRegistrationProperties())));
    // After the switch to the SAML token profile, Markup and Registration each carry one policy.
    assertEquals(1, policies("wsrp1-wsconn", "Markup").size());
    assertEquals(1, policies("wsrp1-wsconn", "Registration").size());
  }

  @Test
  void deletesWsrpConnectionsWithTheirPolicies() throws Exception {
    WSRPProducerConnectionInfoDT dt = wsrpConnection("wsrp1", WSDL);
    dt.setTokenProfile(SecurityPolicyRef.USERNAME_TOKEN_WITH_PASSWORD);
    mManager.createWSRPProducerConnection(dt, null);
    // Deleting removes the connection, its web service connection and the policies on its ports.
    mManager.deleteWsrpProducerConnection("wsrp1");
    assertFalse(mManager.connectionExists("wsrp1"));
    assertFalse(mManager.connectionExists("wsrp1-wsconn"));
    assertTrue(policies("wsrp1-wsconn", "Markup").isEmpty());
    assertTrue(policies("wsrp1-wsconn", "Registration").isEmpty());
  }

  @Test
  void createsUniqueConnectionIds() throws Exception {
    // With nothing bound the integer suffix starts at 2, and the suffix argument goes after the
    // number; the call binds nothing, so c2 is still free for the second call.
    assertEquals("c2", mManager.createUniqueConnId("c", ProducerConnectionManager.CONNECTION_SUFFIX_TYPE_INT, null));
    assertEquals("c2-x", mManager.createUniqueConnId("c", ProducerConnectionManager.CONNECTION_SUFFIX_TYPE_INT, "-x"));
    mCtx.bind("c2", "taken");
    mCtx.bind("c_3", "taken");
    // With c2 and c_3 bound, the result is c_4.
    assertEquals("c_4", mManager.createUniqueConnId("c", ProducerConnectionManager.CONNECTION_SUFFIX_TYPE_INT, null));
    // The GUID form appends 32 uppercase hex digits to the prefix; a null prefix gives the digits
    // alone.
    assertTrue(mManager.createUniqueConnId("g", ProducerConnectionManager.CONNECTION_SUFFIX_TYPE_GUID, null)
               .matches("g[0-9A-F]{32}"));
    assertTrue(mManager.createUniqueConnId(null, ProducerConnectionManager.CONNECTION_SUFFIX_TYPE_GUID, null)
               .matches("[0-9A-F]{32}"));
    // Existence is by bound name, so the plain string bound under c2 counts.
    assertTrue(mManager.connectionExists("c2"));
    assertFalse(mManager.connectionExists("c5"));
    assertTrue(mManager.testUrl("http://localhost/x"));
    assertFalse(mManager.testUrl("no url"));
    assertFalse(mManager.testUrl(""));
  }

  @Test
  void validatesConnections() throws Exception {
    WebProviderConnectionInfoDT web = webConnection("web1");
    web.setExternalAppId("noSuchApp");
    mManager.createWebProducerConnection(web, null);
    // An unknown external application is reported as a message rather than thrown.
    assertEquals(Arrays.asList("The external application associated with this producer does not exist."),
                 web.validateConnection(mCtx, true));

    WSRPProducerConnectionInfoDT wsrp = wsrpConnection("wsrp1", WSDL);
    mManager.createWSRPProducerConnection(wsrp, null);
    assertTrue(wsrp.validateConnection(mCtx, true).isEmpty());
    // After create, a connection on noaddress.wsdl has no registration properties, and validation
    // reports the missing end points.
    WSRPProducerConnectionInfoDT bare = wsrpConnection("wsrp2", getClass().getResource("/producers/noaddress.wsdl").toString());
    mManager.createWSRPProducerConnection(bare, null);
    assertNull(bare.getRegistrationProperties());
    assertEquals(Arrays.asList("WSDL end points do not exist for WSRP provider."), bare.validateConnection(mCtx, true));

    WebProviderConnectionInfoDT gone = webConnection("web2");
    gone.setUrl(WEB.replace("producer.properties", "missing.properties"));
    mManager.createWebProducerConnection(gone, null);
    // With false the missing producer document goes unreported; with true, validation throws.
    assertTrue(gone.validateConnection(mCtx, false).isEmpty());
    assertThrows(Exception.class, () -> gone.validateConnection(mCtx, true));
  }
}
