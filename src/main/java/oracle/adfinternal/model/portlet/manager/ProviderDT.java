package oracle.adfinternal.model.portlet.manager;

import java.util.Iterator;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;
import oracle.portlet.client.container.Portlet;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.container.Producer;

/**
 * Portlet Producer DataControl. ProviderDT wraps an existing Producer
 * and exposes a set of java bean properties corresponding to the
 * properties of a Producer. Operations are delegated to the
 * PortletProviderManager.
 */
public abstract class ProviderDT {       

  /**
   * A short name used as the source class in log records.
   */
  private static final String CLASS_NAME = "ProviderDT";

  private String mId                          = null;
  private String mName                        = null;
  protected String mConnectionId              = null;
  protected  PortletProviderManager mPtlManager = null;
  /**
   * mLogger and mPtlManager are set only by the two-argument constructor. After the no-arg
   * constructor both are null, including in the catch and finally blocks below.
   */
  private ADFLogger mLogger                 = null;
  /**
   * 0 until setType is called. PortletConstants defines 1 for web and 2 for WSRP; setType checks
   * neither.
   */
  private int mType                           = 0;                       
    
    /**
     * Sets the portlet producer connection id
     * @param connectionId the connection id
     */
    public abstract void setProducerConnectionId(String connectionId);
    /**
     * Returns the portlet producer connection id
     * @return the connection id
     */
    public String getProducerConnectionId() {
        return mConnectionId;
    }

  /**
   * Default constructor
   */
  public ProviderDT() {
          
  }

  /**
   * Create a ProviderDT with the runtime Producer.
   */
  public ProviderDT(Producer provider, PortletProviderManager ptlManager)
    throws PortletDTException {

    // Id and name are read from the producer once. setName later goes to the manager and updates
    // mName when the manager succeeds.
    mId           = provider.getId();
    mName         = provider.getName();
    mPtlManager   = ptlManager;
    mLogger       = LogUtil.getADFLogger();
  }

  /**
   * Add a new offered portlet belonging to this producer.
   * Not supported by default.
   *
   * @param portlet the portlet
   * @exception PortletException
   * @exception PortletDTException
   */
  public void addOfferedPortlet(Portlet portlet)
    throws PortletException, PortletDTException{
      // Always rejected in this class; subclasses that support offered portlets override it.
      PortletUtils.operationNotSupported();
  }

  /**
   * Add a new portlet belonging to this producer.
   * Not supported by default.
   *
   * @param portlet the portlet
   * @exception PortletException
   * @exception PortletDTException
   */
  public void addPortlet(Portlet portlet)
      throws PortletException, PortletDTException{
      // Always rejected in this class; subclasses that support adding portlets override it.
      PortletUtils.operationNotSupported();
  }

  /**
   * Delete this portlet producer.
   * @throws PortletException if delete fails
   */
  public void delete()
    throws PortletException {
    final String METHOD_NAME = "delete";
    try {
      // The checked PortletDTException is logged and wrapped, so callers only handle
      // PortletException.
      mPtlManager.deletePortletProvider(mId);
    } catch (PortletDTException de) {
        mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
        throw new PortletException(de);
    }
  }

  /**
   * Delete this portlet producer.
   * @param overrideServer whether to force the deletion
   * @exception PortletException
   */
  public void delete(boolean overrideServer) throws PortletException {
    final String METHOD_NAME = "delete";
    try {
      // overrideServer is passed to the manager unchanged. Failures are wrapped as in delete().
      mPtlManager.deletePortletProvider(mId, overrideServer);
    } catch (PortletDTException de) {
        mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
        throw new PortletException(de);
    }
  }

  /**
   * Reset the registration info usually collected as part of the producer
   * creation.
   *
   * @param regInfo the registration info
   * @exception PortletException
   */
  public void update(ProviderRegistrationInfoDT regInfo) throws PortletException {
    final String METHOD_NAME = "update";
    try {
      // Uses regInfo, not mId. The manager decides which provider is updated.
      mPtlManager.updatePortletProvider(regInfo);
    } catch (PortletDTException de) {
      mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
      throw new PortletException(de);
    }
  }

  /**
   * Compare this ProviderDT with the passed object
   * @param object Object to be compared with this ProviderDT
   * @return true the passed object represents this producer; false otherwise.
   */
  @Override
  public boolean equals(Object object) {
    final String METHOD_NAME = "equals";
    try {
      // Equality is decided by the manager against this id. Any exception makes the result false
      // instead of propagating.
      return mPtlManager.isProviderEqual(mId, object);
    } catch (Exception e) {
      mLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "EXC_RETURN_FALSE",
                   e);
      return false;
    }
  }

  /**
   * Id of this producer.
   * @return the id of this producer.
   */
  public String getId() {
    return mId;
  }

  /**
   * A list of all offered portlets belonging to this producer.
   *
   * @return    a list of offered portlets, or null on error
   */
  public Iterator getOfferedPortlets() {
    final String METHOD_NAME = "getOfferedPortlets";
    try {
      mLogger.entering(CLASS_NAME, METHOD_NAME);
      // Any exception yields null rather than throwing, so callers must check for null before
      // iterating. The exit is logged in finally on both paths.
      return mPtlManager.getOfferedPortlets(mId);
    } catch (Exception e) {
      mLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "EXC_RETURN_NULL", e);
      return null;
    } finally {
      mLogger.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  /**
   * Get all portlets belonging to this producer.
   *
   * @return    a list of portlets, or null on error
   */
  public Iterator getPortlets() {
    final String METHOD_NAME = "getPortlets";
    try {
      mLogger.entering(CLASS_NAME, METHOD_NAME);
      // Same rule as getOfferedPortlets: null on any exception, never a thrown error.
      return mPtlManager.getPortlets(mId);
    } catch (Exception e) {
      mLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "EXC_RETURN_NULL", e);
      return null;
    } finally {
      mLogger.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  /**
   * Refresh producer metadata.
   * <p>
   * @throws PortletException if error occurs during refresh
   */
  public void refresh() throws PortletException {
    final String METHOD_NAME = "refresh";
    try {
      mPtlManager.refreshPortletProvider(mId);
    } catch (PortletDTException de) {
      mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
      throw new PortletException(de);
    }
  }

  /**
   * Get namespace of this producer.
   * @return namespace
   */
   public String getNameSpace() {
    // Always null in this class.
    return null;
   }

   /**
    * Name of this producer.
    * @return the name of this producer.
    */
   public String getName() {
        return mName;
   }

   /**
    * Set the producer name.
    * @param newName new producer name
    */
   public void setName(String newName) {
        final String METHOD_NAME = "setName";
        try {
        // A failure is swallowed and logged only when FINE is enabled, and mName keeps the old name.
        mPtlManager.setProviderName(mId, newName);
        mName = newName;
        } catch (Exception pe) {
          if (mLogger.isLoggable(Level.FINE) ) {
            mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, 
                              "ERROR_SET_PRODUCER_NAME", 
                              new Object[] { newName }, pe);          
          }
        }
   }

   /**
    * Get the Portlet Provider Manager associated with this portlet provider.
    * @return The PortletProviderManager.
    */
   public PortletProviderManager getPortletProviderManager() {
        return mPtlManager;
   }
   
   
   /**
    * Stored without checking against the PortletConstants provider types.
    */
   public void setType(int type) {
       mType = type;
       
   }
   
   public int getType() {
       return mType;
   }

}
