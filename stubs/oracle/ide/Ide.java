// Stand-in for the IDE host: the process has one workspace.
package oracle.ide;

public class Ide {
  private static final Object sWorkspace = new Object();

  public static Object getActiveWorkspace() {
    return sWorkspace;
  }
}
