// Stand-in for the IDE's policy model: the security policies of one resource.
package oracle.jdeveloper.webservices.model.policy;

import java.util.List;

public interface IPolicyModel {
  List<String> getSecurityPolicies();

  void setSecurityPolicies(List<String> policies);
}
