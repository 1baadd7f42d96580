// Stand-in for the portlet container's local (in-process) access policy; it grants everything.
package oracle.portlet.client.containerimpl;

public class LocalPolicy {
}
