/*
 * Shared constants for the portlet model: producer type codes, XML namespaces and attribute names
 * for portlet tags, tag prefixes, tag library names and the META-INF directory path.
 */
package oracle.adfinternal.model.portlet.manager;

import java.io.File;

/**
 * Constants used by the portlet model.
 */
public interface PortletConstants {
    /**
     * Producer type codes, so each kind needs its own distinct int.
     */
    public static final int PROVIDER_TYPE_WEB  = 1;
    public static final int PROVIDER_TYPE_WSRP = 2;

    /**
     * The HTML namespace is this string plus "/html", so a prefix test against the rich namespace
     * also matches the HTML one.
     */
    public static final String PORTLET_RICH_NS = 
        "http://xmlns.oracle.com/adf/faces/portlet";
    public static final String PORTLET_HTML_NS = 
        "http://xmlns.oracle.com/adf/faces/portlet/html";
    public static final String PORTLET_TAG     = "portlet";
    public static final String ATTR_PORTLET_TYPE = "portletType";
    public static final String ATTR_VALUE        = "value";
    public static final String ATTR_ID           = "id";
    public static final String ATTR_TEXT         = "text";
    public static final String ATTR_TITLE        = "title";
    public static final String ATTR_CUST_ID      = "customizationId";

    public static final String ADF_PORTLET_RICH_PFX     = "adfp";
    public static final String ADF_PORTLET_HTML_PFX     = "adfph";
    public static final String ADF_PORTLET_RICH_TAGLIB_NAME =
            "WebCenter Portlet View Component Rich";
    public static final String ADF_PORTLET_HTML_TAGLIB_NAME =
            "WebCenter Portlet View Component HTML";

    // Base id of the portlet binding.
    public static final String PORTLET_BINDING_BASE_ID = "portlet";

    // Delimiter between portlet id and portlet name.
    public static final String PTL_ID_NAME_DELIM = "$#$";
    
    public final static String META_INF_DIR_NAME = "META-INF";

    /**
     * Built with the platform file separator, giving "META-INF/" on Unix-like systems and
     * "META-INF\" on Windows, so the value varies by platform.
     */
    public final static String META_INF_DIR_PATH =
        META_INF_DIR_NAME + File.separator;
}
