// Stand-in for the policy manager's resource pattern: equal terms make equal patterns.
package oracle.wsm.policy.util;

import java.util.HashMap;
import java.util.Map;

public class ResourcePattern {
  public enum Term { SUBJECT_TYPE, MODULE, REFERENCE, PORT }

  public enum SubjectType { WS_CONNECTION }

  private final Map<String, String> mTerms;

  public ResourcePattern(Map<String, String> terms) {
    mTerms = new HashMap<String, String>(terms);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResourcePattern && mTerms.equals(((ResourcePattern) other).mTerms);
  }

  @Override
  public int hashCode() {
    return mTerms.hashCode();
  }
}
