// Stand-in for a metadata store session: changes not yet committed, shown to its reader.
package oracle.mds.core;

import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

public class MDSSession {
  private final MDSInstance mInstance;
  private final Map<String, Properties> mChanges = new TreeMap<String, Properties>();

  public MDSSession(MDSInstance instance) {
    mInstance = instance;
  }

  private Map<String, Properties> view() {
    Map<String, Properties> documents = mInstance.getDocuments();
    documents.putAll(mChanges);
    documents.values().removeIf(d -> d == null);
    return documents;
  }

  /**
   * A copy of the document at path, or null when there is none.
   */
  public synchronized Properties getDocument(String path) {
    Properties document = view().get(path);
    return (document == null) ? null : (Properties) document.clone();
  }

  public synchronized Set<String> getDocumentPaths() {
    return view().keySet();
  }

  public synchronized void putDocument(String path, Properties document) {
    mChanges.put(path, (Properties) document.clone());
  }

  public synchronized void removeDocument(String path) {
    mChanges.put(path, null);
  }

  public synchronized void commit() {
    mInstance.apply(mChanges);
    mChanges.clear();
  }

  public synchronized void rollback() {
    mChanges.clear();
  }
}
