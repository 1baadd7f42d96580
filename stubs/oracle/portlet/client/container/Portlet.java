// Stand-in for a portlet of the portlet container: an offered portlet or a copy of one.
package oracle.portlet.client.container;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.portlet.client.connection.ProducerDocument;

public abstract class Portlet {
  private final Producer mProducer;
  private final String mHandle;
  private final String mSource;
  private final boolean mOffered;
  private String mId;

  /**
   * handle names the portlet in its producer; source is the handle of the offered portlet whose
   * description it takes.
   */
  protected Portlet(Producer producer, String handle, String source, boolean offered) {
    mProducer = producer;
    mHandle = handle;
    mSource = source;
    mOffered = offered;
    mId = producer.getId() + "/" + handle;
  }

  public String getId() {
    return mId;
  }

  public void setId(String id) {
    mId = id;
  }

  public Producer getProducer() {
    return mProducer;
  }

  public boolean isOffered() {
    return mOffered;
  }

  private String describe(String key) {
    return mProducer.record().getProperty(Producer.DOC + mSource + "." + key);
  }

  private List<String> describeList(String key) {
    return ProducerDocument.list(mProducer.record(), Producer.DOC + mSource + "." + key);
  }

  public String getDefaultName() {
    return mSource;
  }

  public String getName() {
    return mProducer.record().getProperty("name." + mHandle, getDefaultName());
  }

  public void setName(String name) {
    Properties record = mProducer.record();
    record.setProperty("name." + mHandle, name);
    mProducer.save(record);
  }

  public String getDefaultTitle() {
    String title = describe("title");
    return (title == null) ? mSource : title;
  }

  public String getDefaultDescription() {
    return describe("description");
  }

  public Iterator getPortletMarkupTypes() {
    return describeList("markupTypes").iterator();
  }

  public List getParameterNames() {
    return describeList("parameters");
  }

  public Iterator getPublicParameterDefs() throws PortletException {
    return describeList("parameters").iterator();
  }

  public Iterator getHandledEventDefs() {
    return describeList("handledEvents").iterator();
  }

  public Iterator getPublishedEventDefs() {
    return describeList("publishedEvents").iterator();
  }

  /**
   * A new portlet, not offered, in the same producer, with the same description.
   */
  public Portlet copy(String newName, String newId) throws PortletException {
    Properties record = mProducer.record();
    for (Portlet portlet : mProducer.list(true))
      if (portlet.mHandle.equals(newId))
        throw new PortletException("A portlet with id " + newId + " exists already");
    List<String> copies = ProducerDocument.list(record, "copies");
    copies.add(newId);
    record.setProperty("copies", String.join(",", copies));
    record.setProperty("copy." + newId, mSource);
    record.setProperty("name." + newId, newName);
    mProducer.save(record);
    return mProducer.newPortlet(newId, mSource, false);
  }

  /**
   * A copy is removed; an offered portlet is no longer offered until the producer is refreshed.
   */
  public void delete() throws PortletException {
    Properties record = mProducer.record();
    String key = mOffered ? Producer.DOC + "portlets" : "copies";
    List<String> handles = ProducerDocument.list(record, key);
    handles.remove(mHandle);
    record.setProperty(key, String.join(",", handles));
    record.remove("copy." + mHandle);
    record.remove("name." + mHandle);
    mProducer.save(record);
  }

  public RunnablePortlet newRunnable() throws PortletException {
    return new RunnablePortlet(this);
  }
}
