// Stand-in for the framework's URL connection factory; it also rebuilds connections from their Reference.
package oracle.adf.model.connection.url;

import java.net.URL;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.directory.Attributes;
import javax.naming.spi.ObjectFactory;

public class URLProviderFactory implements ObjectFactory {
  /**
   * Builds the connection from the attributes "name" and "url".
   */
  public HttpURLConnection newInstance(Attributes attrs, Context ctx) throws Exception {
    return new HttpURLConnection((String) attrs.get("name").get(),
                                 new URL(String.valueOf(attrs.get("url").get())));
  }

  public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable<?, ?> env)
      throws Exception {
    Reference ref = (Reference) obj;
    HttpURLConnection conn = new HttpURLConnection((String) ref.get("name").getContent(),
                                                   new URL((String) ref.get("url").getContent()));
    RefAddr proxyHost = ref.get("proxyHost");
    if (proxyHost != null)
      conn.setProxy(new Proxy((String) proxyHost.getContent(),
                              Integer.parseInt((String) ref.get("proxyPort").getContent())));
    return conn;
  }
}
