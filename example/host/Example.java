/*
 * Registers one portlet producer from the single argument and prints it. An argument ending in
 * "wsdl" in any case is treated as a WSRP WSDL, and anything else as a web producer URL. The
 * matching connection is created first, then a producer named "example" is registered on that
 * connection's id. The producer and its portlets are printed, then the manager is destroyed; a
 * failure exits with status 1, a wrong argument count with 2.
 */
package host;

import java.util.Iterator;

import oracle.adfinternal.model.portlet.manager.PortletDT;
import oracle.adfinternal.model.portlet.manager.PortletProviderManager;
import oracle.adfinternal.model.portlet.manager.ProducerConnectionManager;
import oracle.adfinternal.model.portlet.manager.ProviderDT;
import oracle.adfinternal.model.portlet.manager.ProviderRegistrationInfoDT;
import oracle.adfinternal.model.portlet.manager.WSRPProducerConnectionInfoDT;
import oracle.adfinternal.model.portlet.manager.WSRPProducerRegistrationInfoDT;
import oracle.adfinternal.model.portlet.manager.WebProviderConnectionInfoDT;
import oracle.adfinternal.model.portlet.manager.WebProviderRegistrationInfoDT;

/**
 * Registers the producer at the URL given (a WSDL for a WSRP producer, the producer's URL for a
 * web producer) and prints it with its portlets.
 */
public class Example {
  public static void main(String[] args) {
    if (args.length != 1) {
      System.err.println("usage: Example <producer URL: a WSDL for WSRP, the producer's URL for web>");
      System.exit(2);
    }
    try {
      HostContext host = new HostContext("example");
      PortletProviderManager manager = PortletProviderManager.getOrCreateInstance("example", host);
      ProducerConnectionManager connections = manager.getProducerConnectionManager();
      ProviderRegistrationInfoDT info;
      String connId;
      if (args[0].toLowerCase().endsWith("wsdl")) {
        WSRPProducerConnectionInfoDT conn = new WSRPProducerConnectionInfoDT();
        conn.setUrl(args[0]);
        connections.createWSRPProducerConnection(conn, "example");
        // The id is read after the create call, which fills it in when none was set, as the
        // generated ids in the tests show.
        connId = conn.getId();
        info = new WSRPProducerRegistrationInfoDT();
      } else {
        WebProviderConnectionInfoDT conn = new WebProviderConnectionInfoDT();
        conn.setUrl(args[0]);
        connections.createWebProducerConnection(conn, "example");
        connId = conn.getId();
        info = new WebProviderRegistrationInfoDT();
      }
      info.setProviderName("example");
      ProviderDT producer = manager.registerPortletProvider(info, connId);
      // Type 1 prints as web; any other type prints as WSRP.
      System.out.println("producer " + producer.getId() + " (" + (producer.getType() == 1 ? "web" : "WSRP")
                         + "), name " + producer.getName() + ", connection " + producer.getProducerConnectionId());
      for (Iterator it = producer.getPortlets(); it.hasNext(); ) {
        PortletDT portlet = (PortletDT) it.next();
        System.out.println("  portlet " + portlet.getId() + ": " + portlet.getDefaultTitle()
                           + (portlet.getDefaultDescription() == null ? "" : " - " + portlet.getDefaultDescription()));
      }
      // Destroying the manager closes the connections context, which for HostContext's in-memory
      // connections is their commit; the catch path does not reach it.
      manager.destroy();
    } catch (Exception e) {
      // Walks to the innermost cause so the root error is shown; when e has no cause nothing extra
      // is printed.
      Throwable cause = e;
      while (cause.getCause() != null)
        cause = cause.getCause();
      System.err.println("error: " + e.getMessage() + (cause == e ? "" : " (" + cause + ")"));
      System.exit(1);
    }
  }
}
