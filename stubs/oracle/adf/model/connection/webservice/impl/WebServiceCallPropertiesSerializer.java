// Stand-in for the framework's call properties of a web service port, kept as java.util.Properties.
package oracle.adf.model.connection.webservice.impl;

import java.util.Properties;

public class WebServiceCallPropertiesSerializer {
  public static final Class<Properties> CALL_PROPERTIES_EXTENSION_TYPE = Properties.class;
}
