// Stand-in for the framework logger: a java.util.logging.Logger whose message keys resolve in its bundle.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ADFLogger extends Logger {
  public static final Level WARNING = Level.WARNING;

  private ADFLogger(String component, String bundleName) {
    super(component, bundleName);
  }

  /**
   * Returns the logger of the component, created once. Records take their message keys from
   * bundleName, and formatters fill in {0} from the parameters.
   */
  public static synchronized ADFLogger createADFLogger(String component, String bundleName) {
    LogManager manager = LogManager.getLogManager();
    Logger logger = manager.getLogger(component);
    if (!(logger instanceof ADFLogger)) {
      logger = new ADFLogger(component, bundleName);
      manager.addLogger(logger);
    }
    return (ADFLogger) logger;
  }

  public void logp(Level level, String sourceClass, String sourceMethod, String msg,
                   Object[] params, Throwable thrown) {
    if (!isLoggable(level))
      return;
    LogRecord record = new LogRecord(level, msg);
    record.setParameters(params);
    record.setThrown(thrown);
    log(record, sourceClass, sourceMethod);
  }

  public void throwing(Level level, String sourceClass, String sourceMethod, Throwable thrown) {
    logp(level, sourceClass, sourceMethod, "THROW", null, thrown);
  }

  public boolean isFinest() {
    return isLoggable(Level.FINEST);
  }

  public boolean isFine() {
    return isLoggable(Level.FINE);
  }

  private void log(LogRecord record, String sourceClass, String sourceMethod) {
    record.setSourceClassName(sourceClass);
    record.setSourceMethodName(sourceMethod);
    record.setLoggerName(getName());
    record.setResourceBundle(getResourceBundle());
    record.setResourceBundleName(getResourceBundleName());
    log(record);
  }
}
