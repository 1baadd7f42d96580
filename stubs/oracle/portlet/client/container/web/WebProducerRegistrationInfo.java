// Stand-in for the portlet container's web producer registration settings; the stand-in needs none.
package oracle.portlet.client.container.web;

public class WebProducerRegistrationInfo {
}
