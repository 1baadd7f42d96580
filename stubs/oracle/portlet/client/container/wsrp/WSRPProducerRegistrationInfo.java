// Stand-in for the portlet container's WSRP producer registration settings; the stand-in needs none.
package oracle.portlet.client.container.wsrp;

public class WSRPProducerRegistrationInfo {
}
