/*
 * Checks that PortletProviderChangeEvent accepts each action from PROVIDER_ADDED through
 * PROVIDER_UPDATED. It also checks that setAction rejects 4 and -1 and the constructor rejects 4,
 * each with PortletDTException.
 */
package oracle.adfinternal.model.portlet.manager.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;

import org.junit.jupiter.api.Test;

class PortletProviderChangeEventTest {
  @Test
  void keepsValidActionsAndRejectsOthers() throws Exception {
    PortletProviderChangeEvent event = new PortletProviderChangeEvent(PortletProviderChangeEvent.PROVIDER_ADDED, "p");
    for (int action = PortletProviderChangeEvent.PROVIDER_ADDED; action <= PortletProviderChangeEvent.PROVIDER_UPDATED;
         action++) {
      event.setAction(action);
      assertEquals(action, event.getAction());
    }
    PortletDTException e = assertThrows(PortletDTException.class, () -> event.setAction(4));
    assertEquals("Invalid Event Action.", e.getMessage());
    assertThrows(PortletDTException.class, () -> event.setAction(-1));
    // The two rejected calls leave the action at PROVIDER_UPDATED, the last value the loop set.
    assertEquals(PortletProviderChangeEvent.PROVIDER_UPDATED, event.getAction());
    assertThrows(PortletDTException.class, () -> new PortletProviderChangeEvent(4, "p"));
  }
}
