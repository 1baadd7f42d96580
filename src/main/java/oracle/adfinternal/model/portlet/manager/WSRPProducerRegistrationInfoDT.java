/*
 * Pairs a WSRP producer registration info object with the WSRP provider type. The default
 * constructor creates a fresh info object; the other constructor takes one along with the producer
 * name and namespace.
 */
package oracle.adfinternal.model.portlet.manager;

import oracle.portlet.client.container.wsrp.WSRPProducerRegistrationInfo;

public class WSRPProducerRegistrationInfoDT extends ProviderRegistrationInfoDT
{
    private WSRPProducerRegistrationInfo mWSRPProducerRegInfo;

    public WSRPProducerRegistrationInfoDT()
    {
        // Created here so that getRegistrationInfo does not return null for an instance built this
        // way.
        mWSRPProducerRegInfo = new WSRPProducerRegistrationInfo();
        setProviderType(PortletConstants.PROVIDER_TYPE_WSRP);
    }

    public WSRPProducerRegistrationInfoDT(WSRPProducerRegistrationInfo regInfo, String producerName, String producerNamespace)
    {
        super(producerName, producerNamespace, PortletConstants.PROVIDER_TYPE_WSRP);
        mWSRPProducerRegInfo = regInfo;
    }

    public WSRPProducerRegistrationInfo getRegistrationInfo()
    {
        return mWSRPProducerRegInfo;
    }
}
