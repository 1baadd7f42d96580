// Stand-in for the portlet client's WSRP producer connection: a named WS connection and its settings.
package oracle.portlet.client.connection.wsrp;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.adf.model.connection.webservice.api.WebServiceConnection;
import oracle.adf.model.connection.webservice.api.WebServiceConnectionFactory;
import oracle.portlet.client.connection.ProducerDocument;
import oracle.portlet.client.connection.web.WebProducerConnection;
import oracle.portlet.client.container.PortletConnectionException;
import oracle.portlet.client.container.PortletException;
import oracle.webservices.model.Port;
import oracle.webservices.model.Service;

public class WSRPProducerConnection {
  private final Context mContext;
  private String mWSConnectionName;
  private Integer mTimeout;
  private WSRPRegistrationProperty[] mRegistrationProperties;
  private String mProxyHost;
  private String mProxyPort;
  private String mExtAppId;
  private String mWSDefaultUser;

  private WSRPProducerConnection(Context ctx) {
    mContext = ctx;
  }

  /**
   * Binds a WS connection named id + "-wsconn" for the WSDL at wsdlUrl, read through the proxy
   * where one is given, then the producer connection under id. The timeout is in seconds.
   */
  public static void create(Context ctx, String id, String wsdlUrl, Integer timeout,
                            WSRPRegistrationProperty[] registrationProperties, String proxyHost,
                            String proxyPort, String keyStorePath, String keyStorePassword,
                            String keyStoreType) throws Exception {
    WSRPProducerConnection conn = new WSRPProducerConnection(ctx);
    conn.mWSConnectionName = id + "-wsconn";
    conn.mTimeout = timeout;
    conn.mRegistrationProperties = registrationProperties;
    conn.setProxyHost(proxyHost);
    conn.setProxyPort(proxyPort);
    Attributes attrs = new BasicAttributes();
    attrs.put("name", conn.mWSConnectionName);
    attrs.put("wsdl", new URL(wsdlUrl));
    if (conn.mProxyHost != null)
      attrs.put("wsdl.reader.proxy.host", conn.mProxyHost);
    if (conn.mProxyPort != null)
      attrs.put("wsdl.reader.proxy.port", conn.mProxyPort);
    if (timeout != null && timeout > 0)
      attrs.put("wsdl.reader.timeout", timeout * 1000);
    ctx.bind(conn.mWSConnectionName, new WebServiceConnectionFactory().newInstance(attrs));
    ctx.bind(id, conn);
  }

  /**
   * Unbinds the WS connection that the connection uses; the caller unbinds the connection.
   */
  public static void deleteConnection(Context ctx, String id, WSRPProducerConnection conn)
      throws NamingException {
    ctx.unbind(conn.mWSConnectionName);
  }

  /**
   * Looked up by name on each call, so a replaced WS connection is seen.
   */
  public WebServiceConnection getWSConnection() throws PortletConnectionException {
    try {
      return (WebServiceConnection) mContext.lookup(mWSConnectionName);
    } catch (NamingException e) {
      throw new PortletConnectionException("No WS connection " + mWSConnectionName, e);
    }
  }

  public URL getWSDLUrl() throws PortletConnectionException {
    return getWSConnection().getWsdlUrl();
  }

  /**
   * The addresses of the WSDL's ports.
   */
  public String[] getEndpoints() throws PortletConnectionException {
    List<String> endpoints = new ArrayList<String>();
    for (Service service : getWSConnection().getModel().getServices())
      for (Port port : service.getPorts())
        if (port.getAddress() != null)
          endpoints.add(port.getAddress());
    return endpoints.toArray(new String[endpoints.size()]);
  }

  /**
   * The markup port, or null when the WSDL has none.
   */
  public Port getWSRPBaseServicePort() throws PortletConnectionException {
    return getPort("Markup");
  }

  private Port getPort(String kind) throws PortletConnectionException {
    for (Service service : getWSConnection().getModel().getServices())
      for (Port port : service.getPorts()) {
        String binding = port.getBindingName().getLocalPart();
        if (binding.equals("WSRP_v1_" + kind + "_Binding_SOAP") ||
            binding.equals("WSRP_v2_" + kind + "_Binding_SOAP"))
          return port;
      }
    return null;
  }

  /**
   * The producer's description document, at the address of the service description port
   * resolved against the WSDL URL; null when that port has no address.
   */
  public Properties getServiceDescription() throws PortletException {
    Port port = getPort("ServiceDescription");
    if (port == null || port.getAddress() == null)
      return null;
    try {
      return ProducerDocument.read(new URL(getWSDLUrl(), port.getAddress()));
    } catch (java.net.MalformedURLException e) {
      throw new PortletConnectionException("Bad service description address " + port.getAddress(), e);
    }
  }

  /**
   * The registration properties that the producer asks for, or null when it describes none.
   */
  public WSRPRegistrationProperty[] getAvailableRegistrationProperties() throws PortletException {
    Properties description = getServiceDescription();
    if (description == null)
      return null;
    List<WSRPRegistrationProperty> props = new ArrayList<WSRPRegistrationProperty>();
    for (String name : ProducerDocument.list(description, "registrationProperties"))
      props.add(new WSRPRegistrationProperty(name));
    return props.toArray(new WSRPRegistrationProperty[props.size()]);
  }

  public String getWSConnectionName() {
    return mWSConnectionName;
  }

  public void setWSConnectionName(String name) {
    mWSConnectionName = name;
  }

  public Integer getTimeout() {
    return mTimeout;
  }

  public void setTimeout(Integer timeout) {
    mTimeout = timeout;
  }

  public WSRPRegistrationProperty[] getRegistrationProperties() {
    return mRegistrationProperties;
  }

  public void setRegistrationProperties(WSRPRegistrationProperty[] props) {
    mRegistrationProperties = props;
  }

  public String getProxyHost() {
    return mProxyHost;
  }

  /**
   * Null, empty or the text "null" means no proxy.
   */
  public void setProxyHost(String proxyHost) {
    mProxyHost = WebProducerConnection.isSet(proxyHost) ? proxyHost : null;
  }

  public String getProxyPort() {
    return mProxyPort;
  }

  public void setProxyPort(String proxyPort) {
    mProxyPort = WebProducerConnection.isSet(proxyPort) ? proxyPort : null;
  }

  public String getExtAppId() {
    return mExtAppId;
  }

  public void setExtAppId(String extAppId) {
    mExtAppId = extAppId;
  }

  public String getWSDefaultUser() {
    return mWSDefaultUser;
  }

  public void setWSDefaultUser(String user) {
    mWSDefaultUser = user;
  }
}
