/*
 * Builds a portlet-model ADFLogger whose component name is fixed and whose message keys resolve
 * through the ModelRes resource bundle.
 */
package oracle.adfinternal.model.portlet.manager.utils;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.resource.ModelRes;

public class LogUtil {

  private static final String DEFAULT_COMPONENT = "oracle.adfinternal.model.portlet";

  public static final String RESOURCE_BUNDLE_NAME      =
      ModelRes.class.getName();


  public static final ADFLogger getADFLogger() {
    return ADFLogger.createADFLogger(DEFAULT_COMPONENT, RESOURCE_BUNDLE_NAME);
  }
}
