/*
 * Data transfer object for a web portlet, built either empty or from a runtime web portlet and its
 * manager.
 */
package oracle.adfinternal.model.portlet.manager;

import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.portlet.client.container.web.WebPortlet;

/**
 * DT object for Web Portlet.
 */
public class WebPortletDT extends PortletDT
{
    public WebPortletDT()
    {
    }


    public WebPortletDT(WebPortlet portlet, PortletProviderManager ptlManager) throws PortletDTException
    {
        super(portlet, ptlManager);
    }

    /**
     * Web portlets aren't copyable
     */
    public boolean isCopyable()
    {
        // A fixed answer that ignores the wrapped portlet's state.
        return false;
    }
}
