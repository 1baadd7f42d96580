// Stand-in for the IDE's policy assemblies: the security policies attached to each resource pattern.
package oracle.jdeveloper.webservices.model.policy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdeveloper.webservices.policy.PolicyAssemblyLocationType;
import oracle.wsm.policy.util.ResourcePattern;

public class PolicyModelUtil {
  private static final Map<PolicyAssemblyLocationType, Map<ResourcePattern, List<String>>> sAssemblies =
    new HashMap<PolicyAssemblyLocationType, Map<ResourcePattern, List<String>>>();

  private static synchronized Map<ResourcePattern, List<String>> assembly(PolicyAssemblyLocationType location) {
    return sAssemblies.computeIfAbsent(location, l -> new HashMap<ResourcePattern, List<String>>());
  }

  /**
   * Attaches the model's security policies to the pattern, after those already attached.
   */
  public static synchronized void populateWsmAssembly(IPolicyModel model,
                                                      PolicyAssemblyLocationType location,
                                                      ResourcePattern pattern) {
    List<String> attached = assembly(location).computeIfAbsent(pattern, p -> new ArrayList<String>());
    for (String policy : model.getSecurityPolicies())
      if (!attached.contains(policy))
        attached.add(policy);
  }

  public static synchronized void removePoliciesFromWsmAssembly(PolicyAssemblyLocationType location,
                                                                ResourcePattern[] patterns) {
    for (ResourcePattern pattern : patterns)
      assembly(location).remove(pattern);
  }

  /**
   * Sets the model's security policies to those attached to the pattern.
   */
  public static synchronized void populatePolicyModel(IPolicyModel model,
                                                      PolicyAssemblyLocationType location,
                                                      ResourcePattern pattern, boolean inherited) {
    List<String> attached = assembly(location).get(pattern);
    model.setSecurityPolicies((attached == null) ? new ArrayList<String>() : new ArrayList<String>(attached));
  }
}
