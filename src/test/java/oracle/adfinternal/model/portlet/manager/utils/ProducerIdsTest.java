/*
 * Checks PortletUtils helpers that build provider ids and cleaned id strings, decide whether a
 * value changed, detect multibyte text and map connection class names to producer types.
 */
package oracle.adfinternal.model.portlet.manager.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.adfinternal.model.portlet.manager.PortletConstants;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.portlet.client.connection.web.WebProducerConnection;
import oracle.portlet.client.connection.wsrp.WSRPProducerConnection;

import org.junit.jupiter.api.Test;

class ProducerIdsTest {
  @Test
  void providerIdsLieUnderTheirNamespace() throws Exception {
    // The name is trimmed, and with no namespace and no application scope the id lies under
    // /oracle/adf/portlet.
    assertEquals("/oracle/adf/portlet/myProd", PortletUtils.getProviderId(" myProd ", null, false, "app1"));
    // Application scope with a non-empty application id puts the id under
    // /oracle/adf/portletappscope/app1; an empty application id falls back to the plain namespace.
    assertEquals("/oracle/adf/portletappscope/app1/myProd", PortletUtils.getProviderId("myProd", null, true, "app1"));
    assertEquals("/oracle/adf/portlet/myProd", PortletUtils.getProviderId("myProd", null, true, ""));
    assertEquals("/ns/myProd", PortletUtils.getProviderId("myProd", "/ns", false, null));
    // A trailing slash on the namespace is not doubled, so /ns/ and /ns give the same id.
    assertEquals("/ns/myProd", PortletUtils.getProviderId("myProd", "/ns/", false, null));
    assertThrows(PortletDTException.class, () -> PortletUtils.getProviderId(null, "/ns", false, null));
  }

  @Test
  void validIdStrings() {
    // The result is matched by pattern because it ends in generated digits; for 12ab-c, the 12 and
    // the hyphen are gone and abc_ comes before them.
    String id = PortletUtils.toValidIDStr("12ab-c");
    assertTrue(id.matches("abc_\\d+"), id);
    assertTrue(PortletUtils.toValidIDStr("x y").matches("xy_\\d+"));
    // Only letters and digits remain; the hyphen, space, underscore and exclamation mark are
    // dropped.
    assertEquals("ab12", PortletUtils.toAlphanumericString("a-b 1_2!"));
  }

  @Test
  void requiresUpdate() {
    // null and the empty string count as the same value, so no update is needed, while null
    // against any other value needs one.
    assertFalse(PortletUtils.requiresUpdate(null, ""));
    assertFalse(PortletUtils.requiresUpdate("a", "a"));
    assertTrue(PortletUtils.requiresUpdate("a", "b"));
    assertTrue(PortletUtils.requiresUpdate("a", null));
    assertTrue(PortletUtils.requiresUpdate(null, "b"));
  }

  @Test
  void multibyte() {
    assertFalse(PortletUtils.hasMultibyte(null));
    assertFalse(PortletUtils.hasMultibyte("caf\u00e9"));
    assertTrue(PortletUtils.hasMultibyte("\u30d7"));
  }

  @Test
  void producerTypesByClassName() {
    assertEquals(PortletConstants.PROVIDER_TYPE_WEB, PortletUtils.getProducerType(WebProducerConnection.class.getName()));
    assertEquals(PortletConstants.PROVIDER_TYPE_WSRP, PortletUtils.getProducerType(WSRPProducerConnection.class.getName()));
    // A class name that is not a producer connection maps to 0.
    assertEquals(0, PortletUtils.getProducerType("java.lang.String"));
    assertTrue(PortletUtils.isProducerConnection(WSRPProducerConnection.class.getName()));
    assertFalse(PortletUtils.isProducerConnection("java.lang.String"));
  }
}
