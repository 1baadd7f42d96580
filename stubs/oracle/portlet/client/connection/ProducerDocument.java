// Stand-in for the remote producers: a producer's description document, read with a plain GET.
package oracle.portlet.client.connection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.portlet.client.container.PortletConnectionException;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.container.PortletHttpException;

public class ProducerDocument {
  /**
   * Reads the document at url; an HTTP error status is a PortletHttpException, any other failure
   * a PortletConnectionException.
   */
  public static Properties read(URL url) throws PortletException {
    try {
      URLConnection conn = url.openConnection();
      if (conn instanceof HttpURLConnection && ((HttpURLConnection) conn).getResponseCode() >= 400)
        throw new PortletHttpException(((HttpURLConnection) conn).getResponseCode());
      Properties document = new Properties();
      try (InputStream in = conn.getInputStream()) {
        document.load(in);
      }
      return document;
    } catch (IOException e) {
      throw new PortletConnectionException("Cannot read the producer at " + url, e);
    }
  }

  /**
   * The comma-separated values of key, in their order; none when the key is absent or empty.
   */
  public static List<String> list(Properties document, String key) {
    List<String> values = new ArrayList<String>();
    for (String value : document.getProperty(key, "").split(","))
      if (value.trim().length() > 0)
        values.add(value.trim());
    return values;
  }
}
