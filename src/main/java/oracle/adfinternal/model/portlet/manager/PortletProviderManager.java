package oracle.adfinternal.model.portlet.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.events.PortletProviderChangeEvent;
import oracle.adfinternal.model.portlet.manager.events.PortletProviderChangeListener;
import oracle.adfinternal.model.portlet.manager.exceptions.InvalidConfigException;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.resource.ModelRes;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.portlet.client.adapter.simple.SimpleAdapter;
import oracle.portlet.client.container.Named;
import oracle.portlet.client.container.Portlet;
import oracle.portlet.client.container.PortletContainer;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.container.PortletHttpException;
import oracle.portlet.client.container.Producer;
import oracle.portlet.client.container.RunnablePortlet;
import oracle.portlet.client.container.web.WebPortlet;
import oracle.portlet.client.container.web.WebPortletTechnology;
import oracle.portlet.client.container.web.WebProducer;
import oracle.portlet.client.container.web.WebProducerRegistrationInfo;
import oracle.portlet.client.container.wsrp.WSRPPortlet;
import oracle.portlet.client.container.wsrp.WSRPPortletTechnology;
import oracle.portlet.client.container.wsrp.WSRPProducer;
import oracle.portlet.client.container.wsrp.WSRPProducerRegistrationInfo;
import oracle.portlet.client.container.wsrp.WSRPUserCategory;
import oracle.portlet.client.containerimpl.LocalPolicy;
import oracle.portlet.client.resource.Message;
import oracle.portlet.utils.PortletWSDLProcessingException;

public final class PortletProviderManager implements PortletConstants
{
  private static final String CLASS_NAME =
      PortletProviderManager.class.getName();

  private static final ResourceBundle sModelResBundle =
      ResourceBundle.getBundle(ModelRes.class.getName());

  private static ADFLogger mLogger = LogUtil.getADFLogger();

  private static final String PORTLET_MDS_NAMESPACE = "/oracle/adf/portlet/"; 

  private PortletProviderManagerContext mContext = null;
  /**
   * Instance initializers run at construction, after all static initializers, so EMPTY is already
   * set here even though it is declared further down. The array is copy-on-write: add and remove
   * always install a new array and never change one in place.
   */
  private PortletProviderChangeListener[] mListeners = EMPTY;
  private SimpleAdapter mPortletAdapter = null;
  private ProducerConnectionManager mConnManager = null;
  private String mAppName = "";

  /* Instantiate the Portlet Hash Map*/
  private static HashMap sPtlManagers = new HashMap(2);

  private static final PortletProviderChangeListener[] EMPTY =
  new PortletProviderChangeListener[0];

  /**
   * For the given application name, this method returns the
   * PortletProviderManager, null if there is no instance associated for
   * the appllication name given.
   *
   * @param name
   * @return PortletProviderManager
   */
  public synchronized static final PortletProviderManager getInstance(
      String name)
  {
    PortletProviderManager mgr =
      (PortletProviderManager)sPtlManagers.get(name);
    return mgr;
  }

  /**
   * For a given application name, this method either returns an earlier
   * created instance or creates a new instance for the PortletProvider Manager.
   *
   * @param name
   * @param context
   * @return PortletProviderManager
   * @throws PortletDTException
   */
  public synchronized static final PortletProviderManager getOrCreateInstance(
      String name,
      PortletProviderManagerContext context) throws PortletDTException
  {
    final String METHOD_NAME ="getOrCreateInstance";
    
    PortletProviderManager mgr =
      (PortletProviderManager)sPtlManagers.get(name);
    if (mgr == null)
    {
      if (mLogger.isLoggable(Level.FINEST))
    	  mLogger.logp(Level.FINEST, CLASS_NAME, 
    	    METHOD_NAME, "Creating a new instance of PortletProviderManager for [{0}]", new Object[] { name });
      mgr = new PortletProviderManager(context, name);
    }
    else
    {
      if (mLogger.isLoggable(Level.FINEST))
    	mLogger.logp(Level.FINEST, CLASS_NAME, 
      	    METHOD_NAME, "Get an existing instance of PortletProviderManager for [{0}]", new Object[] { name });	
    }
    // Put the ptlManager into the static instance
    sPtlManagers.put(name, mgr);
    return mgr;
  }

  /**
   * Create a new instance of PortletProviderManager for the given application.
   *
   * @param name
   * @param context
   * @return
   * @throws PortletDTException
   */
  public static final PortletProviderManager createInstance(String name,
                                      PortletProviderManagerContext context)
	  throws PortletDTException
  {
    PortletProviderManager ptlManager =
      new PortletProviderManager(context, name);
    return ptlManager;
  }
  
  /**
   * Any failure creating the connection manager is rethrown as PortletDTException, and then the
   * application name is never assigned.
   */
  private PortletProviderManager(PortletProviderManagerContext ctx,
                                 String name)
	  throws PortletDTException
  {
    mContext = ctx;
    try
    {
      mConnManager = new ProducerConnectionManager(ctx);
    }
    catch (Exception e)
    {
      PortletDTException pe = new PortletDTException(e);
	  mLogger.throwing(CLASS_NAME, "PortletProviderManager(ctx, name)", pe);
      throw pe;
    }
    mAppName = name;
  }
  
  /**
   * Allow Application to destroy this instance of PortletProviderManager.
   *
   * @throws Exception
   */
  public void destroy() throws Exception {
    final String METHOD_NAME = "destroy";
    if (mPortletAdapter != null)
    {
      try
      {
        mPortletAdapter.destroy();
      }
      catch (PortletException pe)
      {
        mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "EXC_WARNING", pe);
      }
      mPortletAdapter = null;
    }
    if (mContext != null)
    {
      mContext.closeConnectionsContext();
      mContext = null;
    }
    mLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "DESTROY_MODEL");
  }

  /**
   * Does nothing.
   */
  public void refresh() { }

  /**
   * Returns the context object associated with the Portlet Provider
   * Manager.
   *
   * @return
   */
  public PortletProviderManagerContext getContext()
  {
    return mContext;
  }

  /**
   * Returns the ProducerConnectionManager associated with this
   * PortletProviderManager instance.
   *
   * @return
   */
  public ProducerConnectionManager getProducerConnectionManager()
  {
    return mConnManager;
  }

    /**
     * Gets the list of portlet producers IDs available for this container.
     * @return A list of <code>String</code> producer IDs.
     */
    public List getPortletProducerIds()
        throws PortletException, PortletDTException
    {
      final String METHOD_NAME = "getPortletProducerIds";
      mLogger.entering(CLASS_NAME, "getPortletProducerIds");

      // The ids come from the application's default namespace, not from an explicit path.
      init();

      Collection producers = getProducers(null);

      List ids = toIds(producers);

      mLogger.exiting(CLASS_NAME, "getPortletProducerIds");
      return ids;
    }

  /**
   * Get all the providers registered with the manager.
   *
   * @return
   * @throws PortletException
   * @throws PortletDTException
   */
  public Iterator getPortletProviders()
      throws PortletException, PortletDTException
  {
    /*
     * Implementation of the method which gets all the portlet providers
     * with this PortletProvderManager
     */

     final String METHOD_NAME = "getPortletProviders";
     mLogger.entering(CLASS_NAME, "getPortletProviders");
     init();

     // Get all the portlet providers for the application from the MDS
     // Collection.
     Collection producers = getProducers(null);

     // This is local DT objects to be populated with the values
     // from the producers;
     ArrayList dtProviders = new ArrayList(producers.size());
     Iterator i = producers.iterator();
     Producer producer = null;
     ProviderDT providerDT = null;

     // A producer that fails to wrap is logged and skipped, so the result can be shorter than the
     // producer collection.
     while (i.hasNext())
     {
       producer = (Producer)i.next();
       try
       {
         providerDT = wrapProvider(producer);
         dtProviders.add(providerDT); // Add the providerDT objects to list.
       }
       catch (PortletDTException e)
       {
         mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "ERR_ADD_PRODUCER_TO_LIST",
                      new Object[]{producer.getName()}, e);
       }
     }  //End While (i.hasNext())
     mLogger.exiting(CLASS_NAME, "getPortletProviders");

     return dtProviders.iterator();
  }

  /**
   * Get all the providers with this path.
   * @param path
   * @return Iterator of ProviderDT
   */
  public Iterator getPortletProviders(String path)
    throws PortletException, PortletDTException
  {
    /*
     * Implementation of the method which gets all the portlet providers
     * with this PortletProvderManager
     * @param path identifies the location of the portlet providers in an
     * application.
     */

    final String METHOD_NAME = "getPortletProviders";
    mLogger.entering(CLASS_NAME, "getPortletProviders");

    init();

    // Get all the portlet providers for the application from the MDS
    // Collection.
    Collection producers = getProducers(path);

    // This is local DT objects to be populated with the values
    // from the producers;
    ArrayList dtProviders = new ArrayList(producers.size());
    Iterator i = producers.iterator();
    Producer producer = null;
    ProviderDT providerDT = null;

    // A producer that fails to wrap is logged and skipped, so the result can be shorter than the
    // producer collection.
    while (i.hasNext())
    {
      producer = (Producer)i.next();
      try
      {
        providerDT = wrapProvider(producer);
        dtProviders.add(providerDT); // Add the providerDT objects to list.
      }
      catch (PortletDTException e)
      {
        mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "ERR_ADD_PRODUCER_TO_LIST",
                     new Object[]{producer.getName()}, e);
      }
    }  //End While (i.hasNext())

    mLogger.exiting(CLASS_NAME, "getPortletProviders");
    return dtProviders.iterator();
  }

  /**
   * This method will be called by the DT layer for obtaining a ProviderDT
   * that is embedded by the PortletProviderManager based on the
   * retreived WebProvider/WSRPProducer object based on providerId.
   *
   * @param providerId
   * @return ProviderDT
   * @throws PortletException
   * @throws PortletDTException
   */
  public ProviderDT getPortletProvider(String providerId)
    throws PortletException, PortletDTException
  {
    /*
     * Implementation of the method which gets the portlet provider with
     * this PortletProvderManager
     * @param providerId identifies the portlet provider in an application
     */
    final String METHOD_NAME = "getPortletProvider";

    if (mLogger.isLoggable(Level.FINEST))
      mLogger.entering(CLASS_NAME, "getPortletProvider");
    init();

    try
    {
      // Get the producer obj for the given producer id.
      Producer producer = mPortletAdapter.getPortletContainer()
                                       .getProducer(providerId);
      return wrapProvider(producer);
    }
    catch (PortletException pe)
    {
      mLogger.throwing(CLASS_NAME, "getPortletProvider", pe);
      throw pe;
    }
  }

  /**
   * Compares the two Producer objects and determines the equality.
   *
   * @param providerId
   * @param object
   * @return boolean
   * @throws PortletException
   * @throws PortletDTException
   */
  public boolean isProviderEqual(String providerId, Object object)
    throws PortletException, PortletDTException
  {
    final String METHOD_NAME = "isProviderEqual";
    init();
    try
    {
      boolean isEqual = false;
      mLogger.entering(CLASS_NAME, "isProviderEqual");
      // Check to see if the object is ProviderDT instance
      if (!(object instanceof ProviderDT))
      {
        throw new PortletDTException("REQ_PROV_DT", sModelResBundle);
      }

      Producer providerObj = mPortletAdapter.getPortletContainer()
                                      .getProducer(
                                          ((ProviderDT)object).getId());
      isEqual =
          mPortletAdapter.getPortletContainer().getProducer(providerId).
          equals(providerObj);
      mLogger.exiting(CLASS_NAME, "isProviderEqual");
      return isEqual;
    }
    catch (PortletException pe)
    {
      mLogger.throwing(CLASS_NAME, "isProviderEqual", pe);
      throw pe;
    }

  }

  /**
   * This method is called by the DT to register the portlet provider.
   *
   * @param info
   * @param connectionName
   * @return ProviderDT
   * @throws PortletException
   * @throws PortletDTException
   */
  public ProviderDT registerPortletProvider(ProviderRegistrationInfoDT info,
                                            String connectionName)
	  throws PortletException, PortletDTException
  {
    return registerPortletProvider(info, connectionName, true);
  }
  
  /**
   * This method is called by the DT to delete a portlet
   * provider.
   *
   * @param providerId
   * @throws PortletException
   * @throws PortletDTException
   */
  public void deletePortletProvider(String providerId)
	  throws PortletException, PortletDTException
  {
    deletePortletProvider(providerId, false, true, true);
  }

  /**
   * This method is called by the DT to delete a portlet
   * provider from the repository.
   *
   * @param providerId
   * @param force passed on to the producer's delete
   * @throws PortletException
   * @throws PortletDTException
   */
  public void deletePortletProvider(String providerId,
                                    boolean force)
	  throws PortletException, PortletDTException
  {
    deletePortletProvider(providerId, force, true, true);
  }

  /**
   * Used by Import/Export.
   * 
   * @param info
   * @param connectionName
   * @return
   * @throws PortletException
   * @throws PortletDTException
   */
  public ProviderDT registerPortletProviderForExportImport(ProviderRegistrationInfoDT info,
                                                           String connectionName)
	  throws PortletException, PortletDTException
  {
    return registerPortletProvider(info, connectionName, false);
  }
  
  /**
   * This method is called by the DT to refresh the meta-data
   * of a portlet provider.
   *
   * @param providerId
   * @throws PortletDTException
   * @throws PortletException
   */
  public void refreshPortletProvider(String providerId)
    throws PortletDTException, PortletException
  {
    final String METHOD_NAME = "refreshPortletProvider";
    PortletContainer container = null;
    mLogger.entering(CLASS_NAME, "refreshPortletProvider");
    init();
    try
    {
      // First get the instance of the portlet container from the
      // adapter.  Using the container instance get the producer
      // for the given manager.
      container = mPortletAdapter.getPortletContainer();
      container.getProducer(providerId).refresh();
      // Persist the changes to the repository
      commit();
      mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Producer [{0}] refreshed", new Object[] { providerId });
      // Notify the change to the listeners
      PortletProviderChangeEvent event = 
        new PortletProviderChangeEvent(PortletProviderChangeEvent.PROVIDER_REFRESHED,
                                       this.getPortletProvider(providerId));
      // getPortletProvider calls init again, so the event carries the provider reloaded after the
      // commit.
      notifyListeners(event);
    }
    catch (PortletHttpException he)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "refreshPortletProvider", he);
      throw he;
    }
    catch (PortletWSDLProcessingException pwe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "refreshPortletProvider", pwe);
      throw pwe;
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "refreshPortletProvider", pe);
      throw pe;
    }
    catch (Error err)
    {
      rollbackPortletAdapter();
      // all the errors from the portal API will be returned as PortletDTException
      PortletDTException de = new PortletDTException(err);
      mLogger.throwing(CLASS_NAME, "refreshPortletProvider", de);
      throw de;
    }
    finally
    {
      mLogger.exiting(CLASS_NAME, "refreshPortletProvider");
    }
  }

  /**
   * This method updates the portlet provider name.
   *
   * @param info
   * @throws PortletDTException
   * @throws PortletException
   */
  public void updatePortletProvider(ProviderRegistrationInfoDT info)
  throws PortletDTException, PortletException
  {
    final String METHOD_NAME = "updatePortletProvider";
    mLogger.entering(CLASS_NAME, METHOD_NAME);
    // Update provider name
    setProviderName(info.getProviderId(), info.getProviderName());
    mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Producer name updated for [{0}]",
                 new Object[] { info.getProviderId() });

    // Notify listeners
    PortletProviderChangeEvent event =
      new PortletProviderChangeEvent(
              PortletProviderChangeEvent.PROVIDER_UPDATED,
              this.getPortletProvider(info.getProviderId()));
    // setProviderName has already committed, so the event's provider is loaded from a new adapter
    // and reflects the new name.
    notifyListeners(event);

    mLogger.exiting(CLASS_NAME, METHOD_NAME);
  }

  /**
   * This method is called by the DT class to set the provider name
   * for a given provder id
   *
   * @param providerId
   * @throws PortletDTException
   * @throws PortletException
   */
  public void setProviderName(String providerId, String newName)
    throws PortletDTException, PortletException
  {
    final String METHOD_NAME = "setProviderName";
    mLogger.entering(CLASS_NAME, "setProviderName");
    init();
    PortletContainer container = null;
    try
    {
    container = mPortletAdapter.getPortletContainer();
    Producer producer = container.getProducer(providerId);
    // The name is set only when it differs, but the commit below runs either way.
    if (!producer.getName().equals(newName))
      producer.setName(newName);
    commit();
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "setProviderName", pe);
      throw pe;
    }
    finally
    {
      mLogger.exiting(CLASS_NAME, "setProviderName");
    }
  }

  /**
   * No init call is made here. The commit runs on whatever adapter the previous operation built,
   * such as getWSRPUserCategories, whose category objects are updated in place. A null or empty
   * map returns before anything is committed.
   */
  public void updateWSRPUserCategories(
      Map<WSRPUserCategory, List> userCatAppRolesMap)
      throws Exception
  {
    final String METHOD_NAME = "updateUserCategories";
    mLogger.entering(CLASS_NAME, "updateUserCategories");

    if ((userCatAppRolesMap == null) || (userCatAppRolesMap.isEmpty()))
      return;

    try
    {
      // Assign the consumer roles to each user category
      Set<Map.Entry<WSRPUserCategory, List>> userCatRoleSet =
        userCatAppRolesMap.entrySet();

      if (userCatRoleSet.isEmpty())
        return;

      Iterator<Map.Entry<WSRPUserCategory, List>> iter =
        userCatRoleSet.iterator();
      while (iter.hasNext())
      {
        Map.Entry<WSRPUserCategory, List> mapping = iter.next();
        WSRPUserCategory producerUserCat = mapping.getKey();
        List consumerUserRoles = mapping.getValue();
        producerUserCat.setConsumerRoles(consumerUserRoles);
      }
      // Persist the changes to the repository
      commit();
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "updateUserCategories", pe);
      throw pe;
    }
    mLogger.exiting(CLASS_NAME, "updateUserCategories");
  }

  public boolean isValidId(String str)
  throws PortletDTException
  {
    final String METHOD_NAME = "isValidId";
    PortletContainer container  = null;
    boolean validString = false;
    init();

    try
    {
      container = mPortletAdapter.getPortletContainer();
      validString = container.isValidNewId(str);
    }
    catch (Exception pde) 
    {
      if (mLogger.isLoggable(Level.FINE))
        mLogger.throwing(Level.FINE,CLASS_NAME,"isValidId",pde);
      return false;
    }

    return validString;
  }

  public boolean isProviderNameUnique(String id, String name)
  throws PortletDTException
  {

    final String METHOD_NAME = "isProviderNameUnique";
    PortletContainer container  = null;
    boolean uniqueName = true;
    init();

    try
    {
      container = mPortletAdapter.getPortletContainer();
      Iterator allProducersDT = this.getPortletProviders();
      // The loop stops at the first clash. A clash with the producer whose id equals id is not
      // counted, because that is the one being renamed. Producers that fail to wrap are skipped by
      // getPortletProviders, so their names are not compared.
      while (allProducersDT.hasNext() && uniqueName)
      {
        ProviderDT producerDT = (ProviderDT)allProducersDT.next();
        if (producerDT.getName().equals(name))
        { //There is already a producer with the same name existing.
          // In case of rename operation, the def id of the producer which is to be renamed
          // should be same as that of the producerDT obtained above.
          if ((id == null) || !(id.equals(producerDT.getId())))
            uniqueName = false;
        }
      }
    }
    catch (Exception pde)
    {
      if (mLogger.isLoggable(Level.FINE))
        mLogger.throwing(Level.FINE,CLASS_NAME,"isProviderNameUnique",pde);
      return false;
    }

    return uniqueName;
  }
  
  public boolean producerExists(String producerId)
  throws PortletDTException
  {
    final String METHOD_NAME   = "producerExists";
    PortletContainer container = null;
    init();
    try
    {
      container = mPortletAdapter.getPortletContainer();
      container.getProducer(producerId);
    }
    catch (PortletException pe)
    {
      if (mLogger.isLoggable(Level.FINE))
      {
    	  
        mLogger.logp(Level.FINE, CLASS_NAME, "producerExists", "Producer [{0}] not found",
                     new Object[]{ producerId }, pe);
      }
      return false;
    }
    catch (Error e) // Errors are returned as PortletDTException
    {
      PortletDTException pde = new PortletDTException(
            PortletUtils.formatMessage(sModelResBundle, "ERR_GETTING_PRODUCER", producerId), e);
      mLogger.throwing(Level.FINE, CLASS_NAME, "producerExists", pde);
      throw pde;
    }
    return true;
  }

  /**
   * Any failure, including a missing producer, returns null instead of throwing, so callers must
   * handle null.
   */
  public Iterator getWSRPUserCategories(String wsrpProducerId)
  throws PortletDTException
  {
    final String METHOD_NAME = "getWSRPUserCategories";
    mLogger.entering(CLASS_NAME, METHOD_NAME);
    init();
      try
      {
          PortletContainer container = mPortletAdapter.getPortletContainer();
          final WSRPPortletTechnology wsrpTech = (WSRPPortletTechnology)
              container.getPortletTechnology(WSRPPortletTechnology.class.getName());
          return wsrpTech.getProducerFactory().getProducer(wsrpProducerId)
                         .getUserCategories();
      }
      catch (PortletException pe)
      {
        // Ignore. Return null.
        mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "EXC_RETURN_NULL", pe);
      }
      catch (Exception e)
      {
        mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "EXC_RETURN_NULL", e);
      }
      finally
      {
      	   mLogger.exiting(CLASS_NAME, METHOD_NAME);
      }
      return null;
  }

  /**
   * This method is called for listing the portlets under an
   * offered tab of a producer.
   *
   * @param providerId
   * @return Iterator
   * @throws PortletException
   * @throws PortletDTException
   */
  public Iterator getOfferedPortlets(String providerId)
      throws PortletException, PortletDTException
  {
    final String METHOD_NAME = "getOfferedPortlets";
    mLogger.entering(CLASS_NAME, "getOfferedPortlets");
    init();

    try
    {
      Producer provider = mPortletAdapter.getPortletContainer()
          .getProducer(providerId);
      Iterator itr = provider.getOfferedPortlets();
      return getDTPortlets(itr, provider);
    }
    catch (PortletException pe)
    {
      mLogger.throwing(CLASS_NAME, "getOfferedPortlets", pe);
      throw pe;
    }
    finally
    {
      mLogger.exiting(CLASS_NAME, "getOfferedPortlets");
    }
  }

  /**
   * This method is called for getting all the portlets under a
   * selected producer.
   *
   * @param providerId
   * @return Iterator
   * @throws PortletException
   * @throws PortletDTException
   */
  public Iterator getPortlets(String providerId)
    throws PortletException, PortletDTException
  {
    final String METHOD_NAME = "getPortlets";
    mLogger.entering(CLASS_NAME, "getPortlets");
    init();

    try
    {
      Producer provider =
          mPortletAdapter.getPortletContainer() .getProducer(providerId);
      Iterator itr = provider.getPortlets();
      return getDTPortlets(itr, provider);
    }
    catch (PortletHttpException he)
    {
      mLogger.throwing(CLASS_NAME, "getPortlets", he);
      throw he;
    }
    catch (PortletWSDLProcessingException pwe)
    {
      mLogger.throwing(CLASS_NAME, "getPortlets", pwe);
      throw pwe;
    }
    catch (PortletException pe)
    {
      mLogger.throwing(CLASS_NAME, "getPortlets", pe);
      throw pe;
    }
    catch (Error err)
    {
      // all the errors from the portal API will be returned as PortletDTException
      PortletDTException de = new PortletDTException(err);
      mLogger.throwing(CLASS_NAME, "getPortlets", de);
      throw de;
    }
    finally
    {
      mLogger.exiting(CLASS_NAME, "getPortlets");
    }
  }

  /**
   * This method is called to obtain a single portlet using its
   * portlet Id.
   *
   * @param portletId
   * @return PortletDT
   * @throws PortletException
   * @throws PortletDTException
   */
  public PortletDT getPortlet(String portletId)
    throws PortletException, PortletDTException
  {
    final String METHOD_NAME = "getPortlet";
    init();

    try
    {
      if (mLogger.isLoggable(Level.FINEST))
      {
        mLogger.logp(Level.FINEST, CLASS_NAME, "getPortlet", "Get Portlet [{0}]", new Object[] { portletId });
      }

      return wrapPortlet(mPortletAdapter.getPortletContainer()
                                        .getPortlet(portletId));
    }
    catch (PortletException pe)
    {
      mLogger.throwing(CLASS_NAME, "getPortlet", pe);
      throw pe;
    }
  }

  /**
   * This method is called by the DT to copy a portlet.
   *
   * @param portletId
   * @param newName
   * @param newId
   * @return PortletDT
   * @throws PortletException
   * @throws PortletDTException
   */
  public PortletDT copyPortlet(String portletId, String newName, String newId)
    throws PortletException, PortletDTException
  {
    final String METHOD_NAME = "copyPortlets";
    mLogger.entering(CLASS_NAME, "copyPortlets");
    init();
    PortletContainer container = null;
    // The copy is committed before it is wrapped. Other checked exceptions become PortletException
    // and Errors become PortletDTException, each after a rollback.
    try
    {
      container = mPortletAdapter.getPortletContainer();
      Portlet portletRT =
      container.getPortlet(portletId).copy(newName, newId);
      commit();
      mLogger.logp(Level.FINE, CLASS_NAME, "copyPortlets", "Cloned a new portlet [{0}]",
                   new Object[] { newId });
      return wrapPortlet(portletRT);
    }
    catch (PortletWSDLProcessingException pwe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "copyPortlets", pwe);
      throw pwe;
    }
    catch (PortletHttpException he)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "copyPortlets", he);
      throw he;
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "copyPortlets", pe);
      throw pe;
    }
    catch (Error err)
    {
      rollbackPortletAdapter();
      // all the errors from the portal API will be returned as PortletDTException
      PortletDTException de = new PortletDTException(err);
      mLogger.throwing(CLASS_NAME, "copyPortlets", de);
      throw de;
    }
    catch (Exception e)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "copyPortlets", e);
      // all the java exception will be returned as PortletException
      throw new PortletException(e);
    }
    finally
    {
      mLogger.exiting(CLASS_NAME, "copyPortlets");
    }
  }

  /**
   * This method is called by the DT to set the name of a portlet.
   *
   * @param portletId
   * @param newName
   * @throws PortletDTException
   * @throws PortletException
   */
  public void setPortletName(String portletId, String newName)
    throws PortletDTException, PortletException
  {
    final String METHOD_NAME = "setPortletName";
    mLogger.entering(CLASS_NAME, "setPortletName");
    init();
    PortletContainer container = null;
    try
    {
      container = mPortletAdapter.getPortletContainer();
      container.getPortlet(portletId).setName(newName);
      commit();
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "setPortletName", pe);
      throw pe;
    }
    finally
    {
      mLogger.exiting(CLASS_NAME, "setPortletName");
    }
  }

  /**
   * Get a new instance of the RunnablePortlet for the given portlet.
   *
   * @param portletId
   * @throws PortletDTException
   * @throws PortletException
   * @return
   */
  public RunnablePortlet getNewRunnablePortlet(String portletId)
  throws PortletDTException,PortletException
  {
    final String METHOD_NAME = "getNewRunnablePortlet";
    RunnablePortlet runPortlet = null;
    mLogger.entering(CLASS_NAME, "getNewRunnablePortlet");
    init();
    PortletContainer container = null;
    // This only reads, so there is no commit or rollback.
    try
    {
      container = mPortletAdapter.getPortletContainer();
      runPortlet = container.getPortlet(portletId).newRunnable();
    }
    catch (PortletException pe)
    {
      mLogger.throwing(CLASS_NAME, "getNewRunnablePortlet", pe);
      throw pe;
    }
    finally
    {
      if (mLogger.isLoggable(Level.FINEST))
    	  mLogger.exiting(CLASS_NAME, "getNewRunnablePortlet");
    }

    return runPortlet;
  }

  /**
   * This method is called by the DT to delete a portlet
   * offered under the Offered portlets list of a producer.
   *
   * @param portletId
   * @throws PortletDTException
   * @throws PortletException
   */
  public void deletePortlet(String portletId)
      throws PortletDTException, PortletException
  {
    final String METHOD_NAME = "deletePortlets";
    mLogger.entering(CLASS_NAME, "deletePortlets");
    init();
    PortletContainer container = null;
    // The delete is committed immediately, and any PortletException rolls it back before
    // rethrowing.
    try
    {
      container = mPortletAdapter.getPortletContainer();
      container.getPortlet(portletId).delete();
      commit();
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "deletePortlets", pe);
      throw pe;
    }
    finally
    {
      mLogger.exiting(CLASS_NAME, "deletePortlets");
    }
  }

  /**
   * Adds a listener to be notified of provider changes.
   *
   * @param listener
   * @return boolean false if the listener was already registered
   * @throws PortletDTException
   */
  public synchronized boolean addProviderListener(
                              PortletProviderChangeListener listener)
	  throws PortletDTException
  {
    final String METHOD_NAME = "addProviderListener";
    try
    {
      // This IllegalArgumentException is caught below and reaches the caller as a
      // PortletDTException.
      if (listener == null)
      {
        throw new IllegalArgumentException(
                                "PortletProviderChangeListener is null");
      }

      // A listener is a duplicate only if it is the same object (==), not merely equal. Adding it
      // again returns false and leaves the array unchanged.
      if (findListener(listener) != -1)
      {
        // Listener is already registered. Exit the method
        mLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "LISTENER_EXISTS",
                     new Object[] { listener.toString() });
        return false;
      }

      int length = mListeners.length;
      PortletProviderChangeListener[] temporary =
            new PortletProviderChangeListener[length + 1];
      System.arraycopy(mListeners, 0, temporary, 0, length);
      temporary[length] = listener;
      mListeners = temporary;
    }
    catch (Exception e)
    {
      mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
      throw new PortletDTException(e);
    }

    return true;
  }

  /**
   * Removes a previously added provider change listener.
   *
   * @param listener
   * @return boolean false if the listener was not registered
   * @throws PortletDTException
   */
  public synchronized boolean removeProviderListener(PortletProviderChangeListener listener)
	  throws PortletDTException
  {
    final String METHOD_NAME = "removeProviderListener";
    try
    {
      if (listener == null)
      {
        throw new IllegalArgumentException("PortletProviderChangeListener is null");
      }

      // The search runs from the end and compares by identity, so an equal but distinct listener
      // object is not removed.
      int i = mListeners.length;
      while (i-- > 0)
      {
        if (mListeners[i] != listener)
          continue;

        // Removing the only listener reverts to the shared EMPTY array instead of allocating a
        // zero-length copy.
        if (mListeners.length == 1)
        {
          mListeners = EMPTY;
          return true;
        }
        // Worked example: with three listeners and a match at i = 1, the new array has length 2.
        // Element 0 is copied, then element 2 moves into slot 1. For a match at the last slot (i =
        // 2), i < temporary.length is false and the second copy is skipped.
        PortletProviderChangeListener[] temporary =
            new PortletProviderChangeListener[mListeners.length - 1];
        System.arraycopy(mListeners, 0, temporary, 0, i);
        if (i < temporary.length)
        {
          System.arraycopy(mListeners, i + 1, temporary, i,
                           temporary.length - i);
        }
        mListeners = temporary;
        return true;
      }
    }
    catch (Exception e)
    {
      mLogger.throwing(CLASS_NAME, "removeProviderListener", e);
      throw new PortletDTException(e);
    }

    return false;
  }

  /**
   * Checks whether a listener of the given class name is registered.
   * @param implName
   * @return boolean
   */
  public synchronized boolean isListenerTypeRegistered(String implName)
  {
    // The runtime class name must match exactly, so a subclass of the named listener class does
    // not count.
    boolean found = false;
    for (int i = 0; (!found && i < mListeners.length); i++)
    {
      if (mListeners[i].getClass().getName().equals(implName))
        found = true;
    }

    return found;
  }

  /**
   * Private method to persist the changes to repository
   * @throws PortletException
   */
  private void commit() throws PortletException {
    // The adapter commits first and only then gets a new portlet container. Later lookups on this
    // adapter then run against a container created after the persisted state. If the commit
    // throws, the container is not replaced and the caller's catch block rolls back.
    mPortletAdapter.commit();
    mPortletAdapter.newPortletContainer();
  }

  /**
   * Private method to roll-back the commit changes
   * @throws PortletException
   */
  private void rollback() throws PortletException {
    mPortletAdapter.rollback();
  }

  /**
   * Every public operation calls this first, and each call replaces mPortletAdapter with a new
   * SimpleAdapter built from the current context. An adapter's container therefore only lives
   * until the next operation that calls init. An MDS session takes precedence over an MDS
   * instance. If neither is available, the call fails with InvalidConfigException.
   */
  private void init()
      throws InvalidConfigException, PortletDTException
  {
    final String METHOD_NAME = "init";
    try
    {
      mPortletAdapter = new SimpleAdapter();
      try
      {
        MDSSession mdsSession = mContext.getMDSSession();
        if (mdsSession != null)
        {
          mPortletAdapter.setMDSPersistence(mdsSession);
        }
        else
        {
          MDSInstance mdsInstance = mContext.getMDSInstance();
          if (mdsInstance == null)
          {
            InvalidConfigException ce = new InvalidConfigException("ERROR_MDS_INFO_NULL");
            mLogger.throwing(CLASS_NAME, "init", ce);
            throw ce;
          }
          mPortletAdapter.setMDSPersistence(mdsInstance);
        }
      }
      catch (InvalidConfigException ce)
      {
        throw ce;
      }
      catch (Exception e)
      {
        InvalidConfigException ice = new InvalidConfigException(e);
        mLogger.throwing(CLASS_NAME, "init", ice);
        throw ice;
      }

      mPortletAdapter.setConnectionsContext(mContext.getConnectionsContext());
      Locale[] locales = mContext.getSupportedLocales();
      // A null or empty locale array leaves the adapter's own locale setting untouched.
      if (locales != null && locales.length > 0)
      {
        mPortletAdapter.setSupportedLocales(locales);
      }
      LocalPolicy localPolicy = new LocalPolicy();
      mPortletAdapter.setPolicy(localPolicy);

      // Initialize the instance of the Portlet adapter
      mPortletAdapter.init();
      mLogger.logp(Level.FINER, CLASS_NAME, "init", "PortletProviderManager Initialized for [{0}]",
                   new Object[] { mAppName });
    }
    catch (InvalidConfigException ice)
    {
      throw ice; // already logged
    }
    catch (Exception e)
    {
      mLogger.throwing(CLASS_NAME, "init", e);
      throw new PortletDTException("INIT_FAILURE", e);
    }
  }

    /**
     * Creates a new ID for the producer
     * @param provRegInfo     the producer registration info
     * @return                a new unique id, as needed.
     */
    private String createUniqueProducerId(final ProviderRegistrationInfoDT provRegInfo)
       throws PortletDTException
    {
        String idStr = "";
        if (provRegInfo.getProviderId() != null &&
          !provRegInfo.getProviderId().equals(""))
          idStr = provRegInfo.getProviderId();
        else
          idStr = PortletUtils.toValidIDStr(provRegInfo.getProviderName());

        return PortletUtils.getProviderId(idStr, provRegInfo.getProviderNamespace(), 
                 mContext.isApplicationStriping(), mContext.getApplicationUID());
    }

  // If no error occurs this method persists registration info to the repository
  private ProviderDT registerPortletProvider(ProviderRegistrationInfoDT info,
                                             String connectionName,
                                             boolean commitPortletAdapter)
      throws PortletException, PortletDTException
  {
    // A web type requires a WebProviderRegistrationInfoDT and a WSRP type a
    // WSRPProducerRegistrationInfoDT; any other info class fails the cast. Other positive types
    // return null without committing, replacing the container or notifying listeners.
    final String METHOD_NAME = "registerPortletProvider";
    mLogger.entering(CLASS_NAME, "registerPortletProvider");
    init();

    validateRegistrationInfo(info);

    final String providerName = info.getProviderName();
    final int providerType = info.getProviderType();

    Producer provider = null;
    // This overwrites the id on the caller's info object. A non-empty supplied id is used as the
    // base; otherwise the id is derived from the provider name. Both go through
    // PortletUtils.getProviderId with the namespace, striping flag and application UID.
    info.setProviderId(createUniqueProducerId(info));
    if (providerType == PROVIDER_TYPE_WEB)
      provider = registerWebProducer(connectionName,
                                     ((WebProviderRegistrationInfoDT) info).getRegistrationInfo(),
                                     providerName, info.getProviderId());

    else if (providerType == PROVIDER_TYPE_WSRP)
      provider = registerWSRPProducer(connectionName,
                                      ((WSRPProducerRegistrationInfoDT) info).getRegistrationInfo(),
                                      providerName, info.getProviderId());
    else
      return null;

    // Register the producer is successful so flush the changes to the repository
    if (commitPortletAdapter)
    {
      commit();
    }
    else
    { // create a new instance of the mPortletContainer via the adapter
      mPortletAdapter.newPortletContainer(); 
    }
    // Wrap the registered provider in a DT object
    final ProviderDT providerDT = wrapProvider(provider);

    // Notify the listeners
    final PortletProviderChangeEvent event =
      new PortletProviderChangeEvent(PortletProviderChangeEvent.PROVIDER_ADDED, providerDT);
    notifyListeners(event);
    mLogger.exiting(CLASS_NAME, "registerPortletProvider");
    return providerDT;
  }
  
  public void deletePortletProviderForExportImport(String providerId)
  throws PortletException, PortletDTException
  {
    deletePortletProvider(providerId, false, false, false);
  }

  /**
   * The flags are positional. The public deletes pass (force, true, true), so they commit and
   * remove the connection. Export/import passes (false, false, false): the container is replaced
   * but nothing is committed, and the connection is kept.
   */
  private void deletePortletProvider(String providerId,
                                     boolean removeHeadlessRegistryEntry,
                                     boolean commitPortletAdapter,
                                     boolean deleteConnection)
	  throws PortletException, PortletDTException
  {
    final String METHOD_NAME = "deletePortletProvider";
    mLogger.entering(CLASS_NAME, "deletePortletProvider");
    init();
    PortletContainer container = null;

    ProviderDT deleteProviderDT = null;
    try
    {
      container = mPortletAdapter.getPortletContainer();

      Producer provider = container.getProducer(providerId);
      // The DT wrapper is built before the delete. The change event and the connection cleanup
      // below both read the producer's data, which cannot be looked up once the producer is gone.
      deleteProviderDT = wrapProvider(provider);
      // Delete the entry from the repository
      provider.delete(removeHeadlessRegistryEntry);

      // Persist the changes to the repository
      if (commitPortletAdapter)
      {
        commit();
      }
      else
      {
        // create a new instance of the mPortletContainer via the adapter
        mPortletAdapter.newPortletContainer(); 
      }
      mLogger.logp(Level.FINE, CLASS_NAME, "deletePortletProvider", "Producer [{0}] deleted",
                   new Object[] { providerId });
      // Notify the change to the listeners
      PortletProviderChangeEvent event = 
        new PortletProviderChangeEvent(PortletProviderChangeEvent.PROVIDER_DELETED, deleteProviderDT);
      notifyListeners(event);
      mLogger.exiting(CLASS_NAME, "deletePortletProvider");
    }
    catch (Error err)
    {
      rollbackPortletAdapter();
      // All errors from the portal API will be returned as PortletDTException
      PortletDTException de = new PortletDTException(err);
      mLogger.throwing(CLASS_NAME, "deletePortletProvider", de);
      throw de;
    }
    catch (PortletHttpException he)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "deletePortletProvider", he);
      throw he;
    }
    catch (PortletWSDLProcessingException pwe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "deletePortletProvider", pwe);
      throw pwe;
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, "deletePortletProvider", pe);
      throw pe;
    }
    catch (PortletDTException de)
    {
      mLogger.throwing(CLASS_NAME, "deletePortletProvider", de);
      throw de;
    }
    catch (Exception e)
    {
      rollbackPortletAdapter();
      // All java exception will be returned as PortletDTException
      PortletDTException de = new PortletDTException(e);
      mLogger.throwing(CLASS_NAME, "deletePortletProvider", de);
      throw de;
    }

    // This runs only after the producer deletion has been committed and listeners notified. A
    // failure here throws PortletDTException, but the producer removal stays in place. A web type
    // removes a web connection and a WSRP type a WSRP connection. Any other type removes nothing.
    if (deleteConnection)
    {
      // The producer was deleted. Delete the associated connection.
      try
      {
        String connId = deleteProviderDT.getProducerConnectionId();
        if (deleteProviderDT.getType() == PROVIDER_TYPE_WEB)
          getProducerConnectionManager().deleteWebProducerConnection(connId);
        else if (deleteProviderDT.getType() == PROVIDER_TYPE_WSRP)
          getProducerConnectionManager().deleteWsrpProducerConnection(connId);

        mLogger.logp(Level.FINE, CLASS_NAME, "deletePortletProvider",
                     "Producer connection [{0}] deleted.", new Object[] { connId });
      }
      catch (Exception e)
      {
        PortletDTException de = new PortletDTException(e);
        mLogger.throwing(CLASS_NAME, "deletePortletProvider", de);
        throw de;
      }
    }
  }
  
  /**
   * Rolls back any in-memory changes in the container and the underlying datastore
   */
  private void rollbackPortletAdapter()
  {
    // Rollback failures are logged at WARNING and swallowed, so the caller's original exception is
    // the one that propagates.
    try
    {
      mPortletAdapter.rollback();
    }
    catch (Exception e)
    {
      mLogger.logp(Level.WARNING, CLASS_NAME, "rollback", "DEFAULT_EXCEPTION", e);
    }
  }
  
  /**
   * Listeners are called from the most recently added to the first added. An exception from one
   * listener propagates to the caller, and the listeners after it are not called.
   */
  private void notifyListeners(PortletProviderChangeEvent event)
  {
    final String METHOD_NAME = "notifyListeners";
    PortletProviderChangeListener[] listeners = mListeners;
    if (listeners.length == 0)
      return;
    int i = listeners.length;
    while (i-- > 0)
    {
      mLogger.logp(Level.FINER, CLASS_NAME, "notifyListeners", "NOTIFYING_LISTENER",
                   new Object[] { listeners[i].toString() });
      listeners[i].provChanged(event);
    }
  }

  private synchronized int findListener(Object listener)
  {
      for (int i = 0; i < mListeners.length; i++)
      {
          if (mListeners[i] == listener)
              return i;
      }
      return -1;
  }

  /**
   * This returns null for a producer that is neither a web nor a WSRP producer. The type codes
   * match registration and connection deletion.
   */
  private ProviderDT wrapProvider(Producer provider) throws PortletDTException
  {
      final String METHOD_NAME = "wrapProvider";
      ProviderDT providerDT = null;
      try
      {
          if (provider instanceof WebProducer)
          {
              providerDT = new WebProviderDT((WebProducer) provider, this);
              providerDT.setType(PROVIDER_TYPE_WEB);
          }
          else if (provider instanceof WSRPProducer)
          {
              providerDT = new WSRPProducerDT((WSRPProducer) provider, this);
              providerDT.setType(PROVIDER_TYPE_WSRP);
          }

          return providerDT;
      }
      catch(PortletDTException e)
      {
          mLogger.throwing(CLASS_NAME, "wrapProvider", e);
          throw e;
      }
  }

  /**
   * The producer is wrapped again for every portlet, so each PortletDT carries its own ProviderDT.
   */
  private PortletDT wrapPortlet(Portlet portlet)
      throws PortletDTException, PortletException
  {
      PortletDT portletDT = null;
      if (portlet instanceof WebPortlet)
      {
          portletDT = new WebPortletDT((WebPortlet) portlet, this);
      }
      else if (portlet instanceof WSRPPortlet)
      {
          portletDT = new WSRPPortletDT((WSRPPortlet) portlet, this);
      }
      portletDT.setProducer(wrapProvider(portlet.getProducer()));

      return portletDT;
  }

  /**
   * The checks are ordered and each later failure overwrites the earlier one, so only the last
   * applicable error is thrown. For example, an empty name together with type 0 reports
   * PROV_TYPE_NULL. Types of 0 or below are rejected.
   */
  private void validateRegistrationInfo(ProviderRegistrationInfoDT regInfo)
      throws PortletDTException
  {
    final String METHOD_NAME = "validateRegistrationInfo";
    PortletDTException de = null;
    if (regInfo == null)
    {
      de = new PortletDTException("NULL_REG_INFO", sModelResBundle);
    }
    if (regInfo != null && (regInfo.getProviderName() == null || "".equals(regInfo.getProviderName())))
    {
      de = new PortletDTException("PROV_NAME_NULL",sModelResBundle);
    }
    if (regInfo != null && regInfo.getProviderType() <= 0)
    {
      de = new PortletDTException("PROV_TYPE_NULL", sModelResBundle);
    }
    if (de != null)
    {
      mLogger.throwing(CLASS_NAME, "validateRegistrationInfo", de);
      throw de;
    }
  }

  /**
   * Register a web producer with the given ID.
   */
  private WebProducer registerWebProducer(String connectionName, WebProducerRegistrationInfo regInfo,
                                          String providerName, String providerId)
      throws PortletException
  {
    final String METHOD_NAME = "registerWebProvder";
    PortletContainer container = null;
    // Failures roll back the uncommitted container changes; the commit itself is done by the
    // caller. Here, Errors surface as PortletException, unlike the public methods, which turn them
    // into PortletDTException.
    try
    {
      // First get the instance of the portlet container from the
      // adapter.  Using the container instance get the producer
      // for the given manager.

      container = mPortletAdapter.getPortletContainer();
      // Using the container get the WebPortletTechnology
      WebPortletTechnology webTech = (WebPortletTechnology)container
          .getPortletTechnology(WebPortletTechnology.class.getName());
      // Register the producer obj using the create producer api from adapter.
      // registry api.
      WebProducer provider = webTech.getProducerFactory()
          .createProducer(connectionName, providerId);
      // Set the producer's display name
      provider.setName(providerName);
      mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Web Producer [{0}] registered",
                   new Object[] { providerId });
      return provider;
    }
    catch (PortletHttpException he)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, he);
      throw he;
    }
    catch (PortletWSDLProcessingException pwe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, pwe);
      throw pwe;
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
      throw pe;
    }
    catch (Error e)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
      // All errors from the portal API will be returned as PortletException
      throw new PortletException(e); // Re-throw the error from portal API
    }
    catch (Exception e)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
      // all the java exception will be returned as PortletException
      throw new PortletException(e);
    }
  }

  /**
   * createProducer here takes (providerId, connectionName), the reverse of the web factory's
   * (connectionName, providerId). Swapping them would register under the wrong id. A null result
   * is turned into a PortletException, which the matching catch below rolls back.
   */
  private WSRPProducer registerWSRPProducer(String connectionName,
                                            WSRPProducerRegistrationInfo regInfo,
                                            String providerName, String providerId)
  throws PortletException
  {
    final String METHOD_NAME = "registerWSRPProducer";
    PortletContainer container = null;
    try
    {
      // First get the instance of the portlet container from the
      // adapter.  Using the container instance get the producer
      // for the given manager.
      container = mPortletAdapter.getPortletContainer();
      // Using the container get the WSRPPortletTechnology
      final WSRPPortletTechnology wsrpTech = (WSRPPortletTechnology)
          container.getPortletTechnology(WSRPPortletTechnology.class.getName());
      // Register the producer obj using the create producer api from adapter.
      // registry api.
      final WSRPProducer provider = wsrpTech.getProducerFactory().
                              createProducer(providerId, connectionName);
      if (provider == null)
      {
        throw new PortletException(Message.wsrpRegistrationNull());
      }
      // Set the producer's display name
      provider.setName(providerName);
      mLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "WSRP Producer [{0}] registered",
                   new Object[] { providerId });
      return provider;
    }
    catch (PortletHttpException he)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, he);
      throw he;
    }
    catch (PortletWSDLProcessingException pwe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, pwe);
      throw pwe;
    }
    catch (PortletException pe)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
      throw pe;
    }
    catch (Error e)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
      throw new PortletException(e); // All errors return PortletException
    }
    catch (Exception e)
    {
      rollbackPortletAdapter();
      mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
      throw new PortletException(e); // All exception return PortletException
    }
  }

  /**
   * Wraps the runtime portlets of a producer into DT portlets.
   * @param rtPortlets
   * @param provider Instance of Web/WSRP provider
   * @return Iterator
   * @throws PortletException
   * @throws PortletDTException
   */
  private Iterator getDTPortlets(Iterator rtPortlets, Producer provider)
    throws PortletException, PortletDTException
  {
    final String METHOD_NAME = "getDTPortlets";
    if (mLogger.isLoggable(Level.FINEST))
    {
      mLogger.logp(Level.FINEST, CLASS_NAME, "getDTPortlets", "Fetch portlets for producer [{0}]",
                   new Object[] { provider.getId() });
    }
    if (mLogger.isLoggable(Level.FINEST) && rtPortlets == null)
    {
    	mLogger.logp(Level.FINEST, CLASS_NAME, "getDTPortlets", "There are no portlets for producer [{0}]",
                new Object[] { provider.getId() });
    }
    // Wrap the runtime provider instance under a DT object
    wrapProvider(provider);
    // Now populate each portlet from the provider obj into the DT
    ArrayList portlets = new ArrayList(50);
    Portlet portlet = null;
    PortletDT portletDT = null;
    while (rtPortlets != null && rtPortlets.hasNext())
    {
      portlet = (Portlet)rtPortlets.next();
      if (mLogger.isLoggable(Level.FINEST))
      {
    	  mLogger.logp(Level.FINEST, CLASS_NAME, "getDTPortlets", "Portlet ID [{0}]", new Object[] { portlet.getId() });
      }
      portletDT = wrapPortlet(portlet);
      portlets.add(portletDT);
    }
    return portlets.iterator();
  }

  /** 
   * Method added to return Producer based on path
   * @param path id path from where producer are fetched
   * @return a collectiono of producer
   */
  private Collection getProducers(String path)
    throws PortletException
  {
    final String METHOD_NAME = "getProducers";

    try
    {
      PortletContainer container = mPortletAdapter.getPortletContainer();
      // A null path means the application's default MDS namespace, built from the application UID
      // and the striping flag.
      if (path == null)
      {
        String appId = mContext.getApplicationUID();
        boolean isAppStriping = mContext.isApplicationStriping();
        path = PortletUtils.getMDSNamespace(isAppStriping, appId);
      }
      Collection producers = container.getProducersByIdPath(path);
      return producers;
    }
    catch (PortletException pe)
    {
      mLogger.throwing(CLASS_NAME, "getProducers", pe);
      throw pe;
    }
    catch (Exception e)
    {
      PortletException pe = new PortletException(e);
	  mLogger.throwing(CLASS_NAME, "getProducers", pe);
      throw pe; // All exceptions have been re-thrown as PortletException
    }
  }

  /**
   * Every element must implement Named; the ids follow the collection's iteration order.
   */
  private List toIds(Collection objects)
  {
    // Create a list of same size
    ArrayList ids = new ArrayList(objects.size());
    Iterator i  = objects.iterator();
    while (i.hasNext())
    {
       ids.add(((Named)i.next()).getId());
    }
    return ids;
  }
}
