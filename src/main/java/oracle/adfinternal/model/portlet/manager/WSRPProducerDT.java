package oracle.adfinternal.model.portlet.manager;

import java.util.Iterator;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.portlet.client.container.wsrp.WSRPProducer;

public class WSRPProducerDT extends ProviderDT
{
    private static final String CLASS_NAME = WSRPProducerDT.class.getName();
    private static ADFLogger mLogger = LogUtil.getADFLogger();
    private WSRPProducer mRuntimeWSRPProducer;
    private String mId;

    public WSRPProducerDT(WSRPProducer producer, PortletProviderManager ptlManager) throws PortletDTException
    {
        // The base class must be set up from the same runtime producer before the fields below are
        // taken from it.
        super(producer, ptlManager);

        mRuntimeWSRPProducer = producer;
        // The id is read once here, and getUserCategories always uses this cached value.
        mId = mRuntimeWSRPProducer.getId();
        setProducerConnectionId(mRuntimeWSRPProducer.getProducerConnectionId());
    }


    public long getDefaultPortletTimeout()
    {
        // Read from the runtime producer on every call, not cached in this object.
        return mRuntimeWSRPProducer.getDefaultPortletTimeout();
    }


    /**
     * Get an iterator for the user categories for this producer.
     * @return user categories iterator
     * @throws oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException
     */
    public Iterator getUserCategories() throws PortletDTException
    {
        return mPtlManager.getWSRPUserCategories(mId);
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
        // Only the DT field changes. The runtime WSRPProducer keeps its own connection id.
        this.mConnectionId = connId;
    }
}
