package oracle.adfinternal.model.portlet.manager;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.portlet.client.container.web.WebProducer;

/**
 * Web Provider DT object
 */
public class WebProviderDT extends ProviderDT
{
   /**
    * Simple object class name used for logging 
    */
   private static final String CLASS_NAME = WebProviderDT.class.getName();


   // Web runtime producer
   private WebProducer mRuntimeWebProducer = null;

   // Logger
   private ADFLogger mLogger = LogUtil.getADFLogger();

   public WebProviderDT(WebProducer provider, PortletProviderManager ptlManager) throws PortletDTException
   {
     super(provider, ptlManager);

     mRuntimeWebProducer = provider;
     // Starts from the runtime producer's connection id. Later changes through
     // setProducerConnectionId stay in this DT.
     setProducerConnectionId(provider.getProducerConnectionId());
   }

   /**
    * Return the producer connection id used by the web producer
    * @return producer connection id
    */
   @Override
   public String getProducerConnectionId()
   {
     // Returns the DT's own field, not the runtime producer's value, so local changes are visible
     // before anything is saved.
     return mConnectionId;
   }

   /**
    * Set the producer connection id being used by the producer.
    * Use this method on the DT object to set the producer connection id without having
    * to do it on the runtime artifact first.
    * @param connId producer connection id
    */
   @Override
   public void setProducerConnectionId(String connId)
   {
     this.mConnectionId = connId;
   }
}
