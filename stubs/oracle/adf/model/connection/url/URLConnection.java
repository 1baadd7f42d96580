// Stand-in for the framework's named URL connection.
package oracle.adf.model.connection.url;

import java.net.URL;

public class URLConnection {
  private final String mName;
  private final URL mURL;
  protected Proxy mProxy;

  URLConnection(String name, URL url) {
    mName = name;
    mURL = url;
  }

  public String getName() {
    return mName;
  }

  public URL getURL() {
    return mURL;
  }

  public Proxy getProxy() {
    return mProxy;
  }
}
