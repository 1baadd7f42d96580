package oracle.adfinternal.model.portlet.manager.events;

/**
 * Any class that wants to be notified of changes to the portlet provider
 * must implement this interface.
 */
public interface PortletProviderChangeListener
{
   /**
    * When there is a change to a registered provider, this method will be
    * called. For a provider, every event carries the provider involved or
    * its ID and the type of action. Depending on the action,
    * retrieve additional provider parameters.
    *
    * @param event provides information on the provider change
    */
   public void provChanged(PortletProviderChangeEvent event);
}
