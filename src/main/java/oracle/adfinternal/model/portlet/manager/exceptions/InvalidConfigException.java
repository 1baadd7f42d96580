/*
 * Exception for portlet provider manager configuration problems, such as missing manager settings
 * in adf-config.xml; constructors without a cause resolve their key through ModelRes, so the
 * no-argument form carries "Invalid configuration for portlet manager."
 */
package oracle.adfinternal.model.portlet.manager.exceptions;

import java.util.ResourceBundle;

import oracle.adfinternal.model.portlet.manager.resource.ModelRes;

/**
 *
 * This exception is thrown when adf-config.xml doesn't have the mandatory
 * portlet provider manager information
 */

public class InvalidConfigException extends PortletDTException
{
   private static final
   ResourceBundle sModelResBundle = 
      ResourceBundle.getBundle(ModelRes.class.getName()); 
   
   public InvalidConfigException()
   {
      super(ModelRes.INVALID_CONFIG_EXCEPTION, sModelResBundle);
   }

   public InvalidConfigException(String msgKey)
   {
      super(msgKey, sModelResBundle);
   }

   /**
    * Goes through the parent's (String, Throwable) constructor, which passes no bundle, so the key
    * itself becomes the message text.
    */
   public InvalidConfigException(String msgKey, Throwable exc)
   {
      super(msgKey, exc);
   }

   public InvalidConfigException(Throwable exc)
   {
      // The message is therefore the literal key "INVALID_CONFIG_EXCEPTION", not the translated
      // sentence.
      this(ModelRes.INVALID_CONFIG_EXCEPTION, exc);
   }
}
