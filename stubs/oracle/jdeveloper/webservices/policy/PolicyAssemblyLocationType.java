// Stand-in for the IDE's location of a policy assembly.
package oracle.jdeveloper.webservices.policy;

public interface PolicyAssemblyLocationType {
}
