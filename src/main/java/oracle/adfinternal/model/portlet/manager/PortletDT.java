package oracle.adfinternal.model.portlet.manager;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.resource.ModelRes;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.javatools.annotations.Concealed;
import oracle.portlet.client.container.Portlet;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.container.RunnablePortlet;

/**
 * Design-time wrapper around a runtime Portlet. Lifecycle operations
 * such as copy, delete and renaming are delegated to the
 * PortletProviderManager.
 */
@Concealed("Can be used by WebCenter Portal extensions only.")
public abstract class PortletDT {

  /**
   * A short name used as the source class in log records, not the fully qualified class name.
   */
  private static final String CLASS_NAME = "PortletDT";

  private static final ResourceBundle sModelResBundle =
      ResourceBundle.getBundle(ModelRes.class.getName());
    
  /**
   * Static, so one logger is shared by every instance.
   */
  private static ADFLogger mLogger = LogUtil.getADFLogger();

  /**
   * The no-arg constructor leaves all three fields null. Every method that reads mRuntimePortlet
   * or mPtlManager then throws NullPointerException.
   */
  private Portlet mRuntimePortlet             = null;
  private ProviderDT mProviderDT                = null;
  private PortletProviderManager mPtlManager    = null;
  
  /**
   * Create a PortletDT.
   */
  public PortletDT() {
    
  }

  /**
   * Create a PortletDT with the runtime Portlet.
   */
  public PortletDT(Portlet portlet, PortletProviderManager ptlManager)
    throws PortletDTException {

       // Both references are stored as given, with no null check. mProviderDT is not set here; it
       // stays null until setProducer is called.
       mRuntimePortlet = portlet;
       mPtlManager     = ptlManager;
  }

  /**
   * Get the portlet id.
   * @return the portlet id.
   */
  public String getId() {
    return mRuntimePortlet.getId();
  }

  /**
   * Set the id of the portlet.
   * @param id the portlet id.
   */
  public void setId(String id) {
    mRuntimePortlet.setId(id);
  }

  /**
   * Get the producer of this portlet.
   * @return the producer of this portlet.
   */
  public ProviderDT getProducer() {
    // Null until setProducer has received a non-null provider.
    return mProviderDT;
  }

  /**
   * Set the producer of the portlet. A null producer is ignored.
   * @param provider the producer.
   */
  public void setProducer(ProviderDT provider) throws PortletException {  
    final String METHOD_NAME = "setProducer";
    // A null provider keeps whatever producer was set before and only logs a warning, so this
    // cannot be used to clear the producer.
    if( provider != null ) {
      mProviderDT = provider;
    }else {
      mLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "PROV_NOT_SET");
    }
  }
    
  /**
   * Get the list of public parameter names supported by this Portlet.
   * @return list of public parameter names or null if no public
   * parameters are supported.
   */
  public List getParameterNames() {
    return mRuntimePortlet.getParameterNames();
  }

  /**
   * Returns an iterator of MarkupType objects which describes the Portlet
   * markup types supported by this Portlet. Note that the list does not
   * necessarily reflect those actually returned by the Portlet endpoint.
   * It should be treated as a cached list.
   * @return an iterator of the markup types
   */
  public Iterator getPortletMarkupTypes() {
      return mRuntimePortlet.getPortletMarkupTypes();
  }

  /*-------------------------------------------------------------------*
   *        Portlet Lifecycle methods                                  *
   *-------------------------------------------------------------------*/

  /**
   * Get an instance of the RunnablePortlet that can be used
   * for consumption/runtime (Portlet.process)
   * @return portlet instance for consumption/runtime
   */
  public RunnablePortlet newRunnable() throws PortletException {
    final String METHOD_NAME = "newRunnable";
    try {
      // The manager looks the portlet up by id. The checked PortletDTException is logged and
      // wrapped, so callers only handle the container's PortletException.
      return mPtlManager.getNewRunnablePortlet(getId());
    } catch (PortletDTException de) {  
      mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
      throw new PortletException(de);
    }    
  }

  /**
   * Copy the portlet.
   * @param newName new name for the copied portlet
   * @param newId id for the copied portlet
   * @return the newly created (copied) portlet.
   */
  public PortletDT copy(String newName, String newId)
    throws PortletException {
    final String METHOD_NAME = "copy";
    try {
      // The manager's result is returned as is. This wrapper is not turned into the copy.
      return mPtlManager.copyPortlet(mRuntimePortlet.getId(),
                                                   newName, newId);
    } catch (PortletDTException de) {
      mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
      throw new PortletException(de);
    }
  }

  /**
   * Delete this portlet.
   */
  public void delete() throws PortletException {
    final String METHOD_NAME = "delete";    
    try {           
      // Deletion is by id through the manager. Failures are logged and rethrown as
      // PortletException.
      mPtlManager.deletePortlet(mRuntimePortlet.getId());
    } catch (PortletDTException de) {
      mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
      throw new PortletException(de);
    }
  }

  /*-------------------------------------------------------------------*
   *       Portlet Introspection methods                                *
   *-------------------------------------------------------------------*/

  /**
   * Default portlet name.
   * @return the portlet name.
   */
  public String getDefaultName() {
    return mRuntimePortlet.getDefaultName();
  }

  /**
   * Portlet name.
   * @return the portlet name.
   */
  public String getName() {
    return mRuntimePortlet.getName();
  }

  /**
   * Set the name of the portlet.
   * @param name portlet name.
   */
  public void setName(String name) {
    final String METHOD_NAME = "setName";
    try { 
      // The rename goes through the manager, while getName() reads mRuntimePortlet directly.
      // getName() reflects the change only if the manager updates that portlet.
      mPtlManager.setPortletName(mRuntimePortlet.getId(), name);
    } catch (Exception pe) {
      // Any exception, runtime ones included, is swallowed and logged at INFO. The caller gets no
      // sign that the rename failed.
      mLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
                        "ERROR_SET_PORTLET_NAME", new Object[] { name }, pe);          
    }
  }

  /**
   * Default description of this portlet.
   * @return the default description.
   */
  public String getDefaultDescription() {
    return mRuntimePortlet.getDefaultDescription();
  }

  /**
   * Default title of this portlet
   * @return the default title
   */
  public String getDefaultTitle() {
    return mRuntimePortlet.getDefaultTitle();
  }

  /**
   * Get the Portlet Provider Manager associated with this portlet.
   * @return The PortletProviderManager. 
   */
  public PortletProviderManager getPortletProviderManager() {
    return mPtlManager;
  }

  /**
   * Is this portlet an offered portlet?
   * @return true if this portlet is an offered portlet, false otherwise
   */
    public boolean isOffered() {
        return mRuntimePortlet.isOffered();
    }

    /**
     * Get public parameter definitions
     * @return list of public parameter definitions
     */
    public Iterator getPublicParameterDefs() throws PortletException {
        return mRuntimePortlet.getPublicParameterDefs();
    }
    
    /**
     * Get list of event definitions that this Portlet can handle. May contain
     * definitions that do not have corresponding java classes in the classpath.
     *
     * @return Returns an iterator of event definitions. May be null.
     */
    public Iterator getHandledEventDefs() {
      return mRuntimePortlet.getHandledEventDefs();
    }
    
    /**
     * Get list of event definitions that this Portlet can publish. May contain
     * definitions that do not have corresponding java classes in the classpath.
     *
     * @return Returns an iterator of event definitions. May be null.
     */
    public Iterator getPublishedEventDefs() {
      return mRuntimePortlet.getPublishedEventDefs();
    }

}
