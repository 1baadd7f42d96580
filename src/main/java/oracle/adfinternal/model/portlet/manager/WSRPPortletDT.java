package oracle.adfinternal.model.portlet.manager;

import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.portlet.client.container.wsrp.WSRPPortlet;

/**
 * Design-time wrapper around a runtime WSRP Portlet.
 */
public class WSRPPortletDT extends PortletDT {

    public WSRPPortletDT() {

    }
    public WSRPPortletDT(WSRPPortlet portlet, PortletProviderManager ptlManager)
             throws PortletDTException {
        super(portlet, ptlManager);
    }
    /**
     * WSRP portlets cannot be copied.
     * @return always false
     */
    public boolean isCopyable() {
        // Constant false. The inherited copy() still delegates to the manager without consulting
        // this method.
        return false;
    }


}
