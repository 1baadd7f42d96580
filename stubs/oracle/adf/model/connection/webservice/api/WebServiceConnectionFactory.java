// Stand-in for the framework's web service connection factory: reads the WSDL with wsdl4j.
package oracle.adf.model.connection.webservice.api;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.wsdl.Definition;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import oracle.webservices.model.Model;
import oracle.webservices.model.Port;
import oracle.webservices.model.SerializationException;
import oracle.webservices.model.Service;

import org.xml.sax.InputSource;

public class WebServiceConnectionFactory {
  /**
   * Reads the WSDL at "wsdl" through the proxy "wsdl.reader.proxy.host" / "wsdl.reader.proxy.port"
   * and with the timeout "wsdl.reader.timeout" (ms), and names the connection "name".
   */
  public Object newInstance(Attributes attrs) throws Exception {
    URL wsdl = (URL) attrs.get("wsdl").get();
    Attribute proxyHost = attrs.get("wsdl.reader.proxy.host");
    Attribute proxyPort = attrs.get("wsdl.reader.proxy.port");
    Attribute timeout = attrs.get("wsdl.reader.timeout");
    try {
      java.net.URLConnection conn = (proxyHost == null) ? wsdl.openConnection() :
        wsdl.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
          (String) proxyHost.get(),
          (proxyPort == null) ? 80 : Integer.parseInt(proxyPort.get().toString()))));
      if (timeout != null) {
        conn.setConnectTimeout((Integer) timeout.get());
        conn.setReadTimeout((Integer) timeout.get());
      }
      Definition definition;
      try (InputStream in = conn.getInputStream()) {
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        definition = reader.readWSDL(wsdl.toString(), new InputSource(in));
      }
      return new WebServiceConnection((String) attrs.get("name").get(), wsdl, toModel(definition));
    } catch (Exception e) {
      throw new SerializationException("Cannot read the WSDL at " + wsdl, e);
    }
  }

  private static Model toModel(Definition definition) {
    List<Service> services = new ArrayList<Service>();
    for (Object s : definition.getServices().values()) {
      javax.wsdl.Service wsdlService = (javax.wsdl.Service) s;
      Service service = new Service(wsdlService.getQName());
      for (Object p : wsdlService.getPorts().values()) {
        javax.wsdl.Port wsdlPort = (javax.wsdl.Port) p;
        String address = null;
        for (Object e : wsdlPort.getExtensibilityElements()) {
          if (e instanceof SOAPAddress)
            address = ((SOAPAddress) e).getLocationURI();
          else if (e instanceof SOAP12Address)
            address = ((SOAP12Address) e).getLocationURI();
        }
        new Port(new QName(definition.getTargetNamespace(), wsdlPort.getName()), service,
                 wsdlPort.getBinding().getQName(), address);
      }
      services.add(service);
    }
    return new Model(services.toArray(new Service[services.size()]));
  }
}
