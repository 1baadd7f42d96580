// Stand-in for the portlet client's web producer connection: a named URL connection and its settings.
package oracle.portlet.client.connection.web;

import java.net.URL;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.naming.directory.BasicAttributes;
import javax.naming.spi.ObjectFactory;

import oracle.adf.model.connection.url.HttpURLConnection;
import oracle.adf.model.connection.url.Proxy;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adf.model.connection.url.URLProviderFactory;
import oracle.portlet.client.connection.ProducerDocument;
import oracle.portlet.client.container.PortletConnectionException;
import oracle.portlet.client.container.PortletException;

public class WebProducerConnection implements Referenceable {
  private static final String[] FIELDS = { "urlConnName", "serviceId", "sharedKey", "subscriberId",
                                           "timeout", "establishSession", "extAppId", "mapUser" };

  private final Context mContext;
  private String mURLConnectionName;
  private String mServiceId;
  private String mSharedKey;
  private String mSubscriberId;
  private int mTimeout;
  private boolean mEstablishSession;
  private String mExtAppId;
  private boolean mMapUser;

  private WebProducerConnection(Context ctx) {
    mContext = ctx;
  }

  /**
   * Binds a URL connection named id + "-urlconn" for url (through the proxy, where one is given),
   * then the producer connection under id.
   */
  public static void create(Context ctx, String id, String url, String serviceId,
                            String sharedKey, String subscriberId, int timeout,
                            boolean establishSession, String extAppId, boolean mapUser,
                            String proxyHost, String proxyPort) throws Exception {
    WebProducerConnection conn = new WebProducerConnection(ctx);
    conn.mURLConnectionName = id + "-urlconn";
    BasicAttributes attrs = new BasicAttributes();
    attrs.put("name", conn.mURLConnectionName);
    attrs.put("url", url);
    HttpURLConnection urlConn = new URLProviderFactory().newInstance(attrs, ctx);
    if (isSet(proxyHost))
      urlConn.setProxy(new Proxy(proxyHost, isSet(proxyPort) ? Integer.parseInt(proxyPort) : 80));
    ctx.bind(conn.mURLConnectionName, urlConn);
    conn.mServiceId = serviceId;
    conn.mSharedKey = sharedKey;
    conn.mSubscriberId = subscriberId;
    conn.mTimeout = timeout;
    conn.mEstablishSession = establishSession;
    conn.mExtAppId = extAppId;
    conn.mMapUser = mapUser;
    ctx.bind(id, conn);
  }

  /**
   * Unbinds the URL connection that the connection made; the caller unbinds the connection.
   */
  public static void deleteConnection(Context ctx, String id, WebProducerConnection conn)
      throws NamingException {
    ctx.unbind(conn.mURLConnectionName);
  }

  /**
   * A proxy host or port given as null, empty or the text "null" means none.
   */
  public static boolean isSet(String value) {
    return value != null && value.length() > 0 && !value.equals("null");
  }

  public URLConnection getURLConnection() throws PortletConnectionException {
    try {
      return (URLConnection) mContext.lookup(mURLConnectionName);
    } catch (NamingException e) {
      throw new PortletConnectionException("No URL connection " + mURLConnectionName, e);
    }
  }

  public URL getServiceURL() throws PortletConnectionException {
    return getURLConnection().getURL();
  }

  /**
   * Reads the producer at the service URL; throws when it cannot.
   */
  public void testConnection() throws PortletException {
    ProducerDocument.read(getServiceURL());
  }

  public Reference getReference() {
    Reference ref = new Reference(WebProducerConnection.class.getName(), Factory.class.getName(), null);
    Object[] values = { mURLConnectionName, mServiceId, mSharedKey, mSubscriberId, mTimeout,
                        mEstablishSession, mExtAppId, mMapUser };
    for (int i = 0; i < FIELDS.length; i++)
      ref.add(new StringRefAddr(FIELDS[i], (values[i] == null) ? null : values[i].toString()));
    return ref;
  }

  /**
   * Rebuilds a connection from its Reference, in the context that resolves it.
   */
  public static class Factory implements ObjectFactory {
    public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable<?, ?> env) {
      Reference ref = (Reference) obj;
      String[] values = new String[FIELDS.length];
      for (int i = 0; i < FIELDS.length; i++)
        values[i] = (String) ref.get(FIELDS[i]).getContent();
      WebProducerConnection conn = new WebProducerConnection(ctx);
      conn.mURLConnectionName = values[0];
      conn.mServiceId = values[1];
      conn.mSharedKey = values[2];
      conn.mSubscriberId = values[3];
      conn.mTimeout = Integer.parseInt(values[4]);
      conn.mEstablishSession = Boolean.parseBoolean(values[5]);
      conn.mExtAppId = values[6];
      conn.mMapUser = Boolean.parseBoolean(values[7]);
      return conn;
    }
  }

  public String getURLConnectionName() {
    return mURLConnectionName;
  }

  public void setURLConnectionName(String name) {
    mURLConnectionName = name;
  }

  public String getServiceId() {
    return mServiceId;
  }

  public void setServiceId(String serviceId) {
    mServiceId = serviceId;
  }

  public String getSharedKey() {
    return mSharedKey;
  }

  public void setSharedKey(String sharedKey) {
    mSharedKey = sharedKey;
  }

  public String getSubscriberId() {
    return mSubscriberId;
  }

  public void setSubscriberId(String subscriberId) {
    mSubscriberId = subscriberId;
  }

  public int getTimeout() {
    return mTimeout;
  }

  public void setTimeout(int timeout) {
    mTimeout = timeout;
  }

  public boolean getEstablishSession() {
    return mEstablishSession;
  }

  public void setEstablishSession(boolean establishSession) {
    mEstablishSession = establishSession;
  }

  public String getExtAppId() {
    return mExtAppId;
  }

  public void setExtAppId(String extAppId) {
    mExtAppId = extAppId;
  }

  public void setMapUser(boolean mapUser) {
    mMapUser = mapUser;
  }
}
