// Stand-in for the metadata store: the committed documents, by path.
package oracle.mds.core;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class MDSInstance {
  private final Map<String, Properties> mDocuments = new TreeMap<String, Properties>();

  synchronized Map<String, Properties> getDocuments() {
    return new TreeMap<String, Properties>(mDocuments);
  }

  /**
   * Applies the changes of a session; a null document removes the path.
   */
  synchronized void apply(Map<String, Properties> changes) {
    for (Map.Entry<String, Properties> change : changes.entrySet()) {
      if (change.getValue() == null)
        mDocuments.remove(change.getKey());
      else
        mDocuments.put(change.getKey(), change.getValue());
    }
  }
}
