// Stand-in for the IDE's policy assembly of an application: one per workspace.
package oracle.adfdtinternal.model.adapter.webservice.utils;

import oracle.jdeveloper.webservices.policy.PolicyAssemblyLocationType;

public class ADFAppMetaInfLocationType implements PolicyAssemblyLocationType {
  private final Object mWorkspace;

  public ADFAppMetaInfLocationType(Object workspace, Object project) {
    mWorkspace = workspace;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ADFAppMetaInfLocationType &&
      mWorkspace.equals(((ADFAppMetaInfLocationType) other).mWorkspace);
  }

  @Override
  public int hashCode() {
    return mWorkspace.hashCode();
  }
}
