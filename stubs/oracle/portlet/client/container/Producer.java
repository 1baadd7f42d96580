// Stand-in for a producer of the portlet container; every change goes to the session at once.
package oracle.portlet.client.container;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.portlet.client.connection.ProducerDocument;

public abstract class Producer implements Named {
  /** Keys of the producer's description document, as kept in its record. */
  protected static final String DOC = "doc.";

  protected final PortletContainer mContainer;
  private final String mId;

  protected Producer(PortletContainer container, String id) {
    mContainer = container;
    mId = id;
  }

  /** Reads the producer's description document again. */
  protected abstract Properties readDocument() throws PortletException;

  protected abstract Portlet newPortlet(String handle, String source, boolean offered);

  protected Properties record() {
    Properties record = mContainer.mSession.getDocument(mId);
    return (record == null) ? new Properties() : record;
  }

  protected void save(Properties record) {
    mContainer.mSession.putDocument(mId, record);
  }

  static void putDocument(Properties record, Properties document) {
    record.keySet().removeIf(key -> ((String) key).startsWith(DOC));
    for (String key : document.stringPropertyNames())
      record.setProperty(DOC + key, document.getProperty(key));
  }

  public String getId() {
    return mId;
  }

  public String getName() {
    return record().getProperty("name");
  }

  public void setName(String name) {
    Properties record = record();
    record.setProperty("name", name);
    save(record);
  }

  public String getProducerConnectionId() {
    return record().getProperty("connection");
  }

  public Iterator getOfferedPortlets() {
    return list(false).iterator();
  }

  /** The offered portlets, then the copies. */
  public Iterator getPortlets() {
    return list(true).iterator();
  }

  List<Portlet> list(boolean withCopies) {
    Properties record = record();
    List<Portlet> portlets = new ArrayList<Portlet>();
    for (String handle : ProducerDocument.list(record, DOC + "portlets"))
      portlets.add(newPortlet(handle, handle, true));
    if (withCopies)
      for (String handle : ProducerDocument.list(record, "copies"))
        portlets.add(newPortlet(handle, record.getProperty("copy." + handle), false));
    return portlets;
  }

  /** Reads the producer's document again; copies and names stay. */
  public void refresh() throws PortletException {
    Properties record = record();
    putDocument(record, readDocument());
    save(record);
  }

  /** Without force, the producer must still be reachable. */
  public void delete(boolean force) throws PortletException {
    if (!force)
      readDocument();
    mContainer.mSession.removeDocument(mId);
  }

  @Override
  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass() && mId.equals(((Producer) other).mId);
  }

  @Override
  public int hashCode() {
    return mId.hashCode();
  }
}
