// Stand-in for a user category of a WSRP producer, with the consumer roles mapped to it.
package oracle.portlet.client.container.wsrp;

import java.util.List;

public class WSRPUserCategory {
  private final WSRPProducer mProducer;
  private final String mName;

  WSRPUserCategory(WSRPProducer producer, String name) {
    mProducer = producer;
    mName = name;
  }

  public String getName() {
    return mName;
  }

  public List getConsumerRoles() {
    return mProducer.getConsumerRoles(mName);
  }

  public void setConsumerRoles(List roles) {
    mProducer.setConsumerRoles(mName, roles);
  }
}
