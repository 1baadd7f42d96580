// Stand-in for the portlet container's objects that have an id.
package oracle.portlet.client.container;

public interface Named {
  String getId();
}
