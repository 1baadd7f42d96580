/*
 * Tests the message lookups of PortletUtils against its bundle, in English when the locale is null
 * and in Japanese under Locale.JAPANESE. It also checks that exceptions and ADFLogger records turn
 * message keys into text. The two translateString overloads differ on an unknown key: the one
 * without a parameter array throws, and the one with it returns the key. Logging is checked by
 * attaching a handler that collects records and formatting them with SimpleFormatter.
 */
package oracle.adfinternal.model.portlet.manager.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.exceptions.MissingParameterException;
import oracle.adfinternal.model.portlet.exceptions.OperationNotSupportedException;
import oracle.adfinternal.model.portlet.manager.exceptions.InvalidConfigException;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;

import org.junit.jupiter.api.Test;

class MessagesTest {
  /**
   * Every lookup here uses the bundle name PortletUtils itself uses, so the expected texts are the
   * ones PortletUtils reads.
   */
  private static final String BUNDLE = PortletUtils.BUNDLE_NAME;
  private static final String JA_PROV_NAME_NULL =
    "\u30d7\u30ed\u30d0\u30a4\u30c0\u540d\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002";

  @Test
  void translatesKnownKeysInEachLocale() {
    assertEquals("Provider name cannot be null.",
                 PortletUtils.translateString("PROV_NAME_NULL", BUNDLE, null));
    assertEquals(JA_PROV_NAME_NULL,
                 PortletUtils.translateString("PROV_NAME_NULL", BUNDLE, Locale.JAPANESE));
    // The parameter array fills the placeholder of ERROR_MISSING_PARAMETER, so "id" appears
    // between the brackets.
    assertEquals("Missing required parameter. Parameter=[id].",
                 PortletUtils.translateString("ERROR_MISSING_PARAMETER", new Object[] { "id" }, BUNDLE, null));
    assertEquals("\u5fc5\u9808\u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u3042\u308a\u307e\u305b\u3093\u3002"
                 + "\u30d1\u30e9\u30e1\u30fc\u30bf=[id]\u3002",
                 PortletUtils.translateString("ERROR_MISSING_PARAMETER", new Object[] { "id" }, BUNDLE,
                                              Locale.JAPANESE));
  }

  @Test
  void unknownKeyThrowsInOneOverloadAndIsReturnedByTheOther() {
    assertThrows(MissingResourceException.class,
                 () -> PortletUtils.translateString("NO_SUCH_KEY", BUNDLE, null));
    assertThrows(MissingResourceException.class,
                 () -> PortletUtils.translateString("NO_SUCH_KEY", BUNDLE, Locale.JAPANESE));
    // Even with a null parameter array, this overload gives back the key itself on a missing key
    // instead of throwing.
    assertEquals("NO_SUCH_KEY", PortletUtils.translateString("NO_SUCH_KEY", null, BUNDLE, null));
    assertEquals("NO_SUCH_KEY", PortletUtils.translateString("NO_SUCH_KEY", null, BUNDLE, Locale.JAPANESE));
  }

  @Test
  void formatsMessages() {
    assertEquals("Error trying to add producer a to the list of producers b.",
                 PortletUtils.formatMessage(ResourceBundle.getBundle(BUNDLE), "ERR_ADD_PRODUCER_TO_LIST", "a", "b"));
  }

  @Test
  void exceptionsCarryTheTextOfTheirKey() {
    assertEquals("Provider name cannot be null.",
                 new PortletDTException("PROV_NAME_NULL", ResourceBundle.getBundle(BUNDLE)).getMessage());
    // The no-argument constructor still yields translated text without being given a key or a
    // bundle.
    assertEquals("Invalid configuration for portlet manager.", new InvalidConfigException().getMessage());
    assertEquals("Missing required parameter. Parameter=[x].",
                 new MissingParameterException("ERROR_MISSING_PARAMETER", new Object[] { "x" }).getMessage());
    assertEquals("The operation is currently not supported.",
                 new OperationNotSupportedException("OP_NOT_SUPPORTED").getMessage());
  }

  @Test
  void nullBundleNameIsAMissingParameter() {
    // A null bundle name is reported as a missing parameter named bundleName, not as a failed
    // lookup.
    MissingParameterException e = assertThrows(MissingParameterException.class,
                                               () -> PortletUtils.getResourceBundle(null, null));
    assertEquals("Missing required parameter. Parameter=[bundleName].", e.getMessage());
  }

  @Test
  void loggedKeysComeOutAsTheirText() {
    ADFLogger logger = LogUtil.getADFLogger();
    List<LogRecord> records = new ArrayList<LogRecord>();
    Handler handler = new Handler() {
      public void publish(LogRecord record) { records.add(record); }
      public void flush() { }
      public void close() { }
    };
    // The level is saved here and restored in the finally block along with removing the handler,
    // so the shared logger is left as other tests found it even if a log call throws.
    Level level = logger.getLevel();
    logger.addHandler(handler);
    // Without this, isLoggable would drop the FINER records when the logger's own or inherited
    // level is above FINER.
    logger.setLevel(Level.ALL);
    try {
      // Records keep the key as their message; the key is looked up only when the record is
      // formatted.
      logger.logp(Level.FINER, "C", "m", "DESTROY_MODEL");
      logger.logp(Level.FINER, "C", "m", "NOTIFYING_LISTENER", new Object[] { "L1" }, new RuntimeException());
    } finally {
      logger.removeHandler(handler);
      logger.setLevel(level);
    }
    SimpleFormatter formatter = new SimpleFormatter();
    // formatMessage resolves the key through the record's resource bundle and, for the second
    // record, fills in the parameter L1.
    assertEquals("Singleton instance of PortletProviderManager destroyed.", formatter.formatMessage(records.get(0)));
    assertEquals("Notifying listener [L1]", formatter.formatMessage(records.get(1)));
  }
}
