package oracle.adfinternal.model.portlet.manager.events;

import java.util.EventObject;
import java.util.ResourceBundle;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.ProviderDT;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.resource.ModelRes;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;

/**
 * For providers, an action figures in every event. An action could be either
 * the provider getting added/deleted/updated or this could be a common event
 * for all providers. Differentiate actions using the <code>mAction</code>.
 */
public class PortletProviderChangeEvent extends EventObject
{
   //
   // Variables.
   //

   private static final String CLASS_NAME =
      "PortletProviderChangeEvent";
   private static final String METHOD_SET_ACTION =
      "setAction";

   /**
    * Loaded when the class is initialised. ModelRes is itself a ListResourceBundle, so the lookup
    * by its class name finds that class.
    */
   private static final
   ResourceBundle sModelResBundle = 
      ResourceBundle.getBundle(ModelRes.class.getName()); 

   /**
    * The action codes must stay contiguous from PROVIDER_ADDED to PROVIDER_UPDATED, because
    * setAction only checks those two bounds. A new code must extend the range and move the upper
    * bound.
    */
   public static final int PROVIDER_ADDED = 0;
   public static final int PROVIDER_DELETED = 1;
   public static final int PROVIDER_REFRESHED = 2;
   public static final int PROVIDER_UPDATED = 3;
   /**
    * The default 0 equals PROVIDER_ADDED, but both constructors always overwrite it.
    */
   private int mAction;


   //
   // Constructors.
   //

   /**
    * @param action must be set to one of the <code>static final int</code>
    * variables defined in this class.
    * @param source <code>Event</code> source
    */
   public PortletProviderChangeEvent(int action, ProviderDT source)
                                     throws PortletDTException
   {
      // EventObject rejects a null source with IllegalArgumentException, so a null source fails
      // before the action is checked.
      super(source);
      setAction(action);
   }

   /**
    * @param action must be set to one of the <code>static final int</code>
    * variables defined in this class.
    * @param source <code>Event</code> source
    */
   public PortletProviderChangeEvent(int action, String source)
                                     throws PortletDTException
   {
      super(source);
      setAction(action);
   }


   //
   // Public methods.
   //


   /**
    * @param action the action intended
    *
    * @throw PortletDTException if an invalid action is set.
    */
   public void setAction(int action) throws PortletDTException
   {
      ADFLogger logger = LogUtil.getADFLogger();
      // Accepts 0 to 3 inclusive. For example, -1 and 4 are rejected.
      if (action>PROVIDER_UPDATED || action<PROVIDER_ADDED)
      {
         PortletDTException exc = 
            new PortletDTException(ModelRes.EVENT_ACT_INVALID,sModelResBundle);
         logger.throwing(CLASS_NAME, METHOD_SET_ACTION, exc);
         // An invalid action leaves the previous mAction in place, so a failed call on an existing
         // event keeps its old action.
         throw exc;  
      } else {
         mAction = action;
      }
   }

   /**
    * @return returns one of the <code>static final int</code> variables
    * set in this class.
    */
   public int getAction()
   {
      return mAction;
   }
}
