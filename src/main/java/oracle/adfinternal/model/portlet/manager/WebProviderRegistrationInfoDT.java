/*
 * Holds web producer registration info and a subscriber id for a provider typed as web. The
 * subscriber id is set only through its setter and never by a constructor.
 */
package oracle.adfinternal.model.portlet.manager;

import oracle.portlet.client.container.web.WebProducerRegistrationInfo;

public class WebProviderRegistrationInfoDT extends ProviderRegistrationInfoDT
{
    private WebProducerRegistrationInfo mWebProviderRegInfo;

    // Subscriber id
    private String mSubscriberId = null;

    public WebProviderRegistrationInfoDT()
    {
        // The registration info stays null here until setRegistrationInfo is called, so
        // getRegistrationInfo returns null before that call.
        setProviderType(PortletConstants.PROVIDER_TYPE_WEB);
    }

    public WebProviderRegistrationInfoDT(WebProducerRegistrationInfo regInfo, String providerName, String providerNamespace)
    {
        // The same type the default constructor sets.
        super(providerName, providerNamespace, PortletConstants.PROVIDER_TYPE_WEB);
        mWebProviderRegInfo = regInfo;
    }

    public void setRegistrationInfo(WebProducerRegistrationInfo regInfo)
    {
        mWebProviderRegInfo = regInfo;
    }

    public WebProducerRegistrationInfo getRegistrationInfo()
    {
        return mWebProviderRegInfo;
    }

    public void setSubscriberId(String subscriberId)
    {
        // Stored exactly as given, with no conversion of empty strings.
        mSubscriberId = subscriberId;
    }
    
    public String getSubscriberId()
    {
        return mSubscriberId;
    }
}
