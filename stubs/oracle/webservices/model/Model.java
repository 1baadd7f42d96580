// Stand-in for the web service model read from a WSDL document: its services.
package oracle.webservices.model;

public class Model {
  private final Service[] mServices;

  public Model(Service[] services) {
    mServices = services;
  }

  public Service[] getServices() {
    return mServices;
  }
}
