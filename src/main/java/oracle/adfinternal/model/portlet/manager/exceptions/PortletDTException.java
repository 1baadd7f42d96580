/*
 * Base checked exception for the portlet design-time layer, whose message is resolved from a
 * ResourceBundle key when one is supplied. Every constructor except the StringBuffer one funnels
 * into the three-argument constructor, which turns the key into text through getMessage before
 * calling Exception.
 */
package oracle.adfinternal.model.portlet.manager.exceptions;

import java.util.ResourceBundle;

import oracle.adfinternal.model.portlet.manager.resource.ModelRes;

/**
 * DT layer specific to portlets has its own exception. Any underlying
 * exception should be wrapped in the at least one of the exceptions defined in
 * the exceptions package.
 */
public class PortletDTException extends Exception
{
   private static final String CLASS_NAME =
      PortletDTException.class.getName();
   
   private static final
   ResourceBundle sModelResBundle = 
      ResourceBundle.getBundle(ModelRes.class.getName()); 
   
   public PortletDTException()
   {
      this(ModelRes.DEFAULT_EXCEPTION,sModelResBundle);
   }

   public PortletDTException(String msg, ResourceBundle resourceBundle)
   {
      this(msg, resourceBundle, null);
   }

   public PortletDTException(String msg, Throwable cause)
   {
      this(msg, null, cause);
   }

   public PortletDTException(Throwable exc)
   {
      this(ModelRes.DEFAULT_EXCEPTION,sModelResBundle,exc);
   }

   public PortletDTException(String msg, ResourceBundle resBundle, Throwable exc)
   {
      super(getMessage(msg, resBundle), exc);
   }

   /**
    * Takes the text as is, with no bundle lookup and no cause.
    */
   public PortletDTException(StringBuffer message)
   {
      super(message.toString());
   }

   /**
    * With bundle ModelRes and key "EVENT_ACT_INVALID" this returns "Invalid Event Action."; a null
    * bundle returns the key unchanged.
    */
   private static String getMessage(String messageKey,
                                    ResourceBundle resBundle)
   {
      if (resBundle == null)
         return messageKey;
      String msg = null;
      try
      {
         msg = (resBundle==null?messageKey:resBundle.getString(messageKey));
      } catch (Exception e)
      {
         // A key absent from the bundle, or any lookup failure, falls back to the raw key instead
         // of failing construction.
         msg = messageKey;
      }
      return msg;
   }
}
