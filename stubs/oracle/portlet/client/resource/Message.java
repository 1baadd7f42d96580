// Stand-in for the portlet container's message texts.
package oracle.portlet.client.resource;

public class Message {
  public static String wsrpRegistrationNull() {
    return "The WSRP producer registration returned no producer.";
  }
}
