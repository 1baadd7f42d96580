// Stand-in for the IDE's policy model implementation.
package oracle.jdevimpl.webservices.model.policy;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.webservices.model.policy.IPolicyModel;

public class PolicyModelImpl implements IPolicyModel {
  private List<String> mSecurityPolicies = new ArrayList<String>();

  public List<String> getSecurityPolicies() {
    return mSecurityPolicies;
  }

  public void setSecurityPolicies(List<String> policies) {
    mSecurityPolicies = policies;
  }
}
