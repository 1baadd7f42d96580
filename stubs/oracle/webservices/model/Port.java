// Stand-in for a port of the web service model: name, binding, address and one extension per type.
package oracle.webservices.model;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class Port {
  private final QName mName;
  private final Service mService;
  private final QName mBindingName;
  private final String mAddress;
  private final Map<Class<?>, Object> mExtensions = new HashMap<Class<?>, Object>();

  public Port(QName name, Service service, QName bindingName, String address) {
    mName = name;
    mService = service;
    mBindingName = bindingName;
    mAddress = address;
    service.addPort(this);
  }

  public QName getName() {
    return mName;
  }

  public Service getService() {
    return mService;
  }

  public QName getBindingName() {
    return mBindingName;
  }

  /**
   * The soap:address of the port, or null when it has none.
   */
  public String getAddress() {
    return mAddress;
  }

  /**
   * The port's extension of the given type; with create, a new one of that type is kept when the
   * port has none yet.
   */
  public Object getExtension(Class<?> type, boolean create) throws Exception {
    Object extension = mExtensions.get(type);
    if (extension == null && create) {
      extension = type.getDeclaredConstructor().newInstance();
      mExtensions.put(type, extension);
    }
    return extension;
  }
}
