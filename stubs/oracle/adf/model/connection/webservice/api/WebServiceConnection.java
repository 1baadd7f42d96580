// Stand-in for the framework's web service connection: a WSDL read into a model.
package oracle.adf.model.connection.webservice.api;

import java.net.URL;

import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;

import oracle.webservices.model.Model;

public class WebServiceConnection {
  private final String mName;
  private final URL mWsdlUrl;
  private final Model mModel;

  WebServiceConnection(String name, URL wsdlUrl, Model model) {
    mName = name;
    mWsdlUrl = wsdlUrl;
    mModel = model;
  }

  public Name getJndiName() throws InvalidNameException {
    return new CompositeName(mName);
  }

  public URL getWsdlUrl() {
    return mWsdlUrl;
  }

  public Model getModel() {
    return mModel;
  }
}
