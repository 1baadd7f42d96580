/*
 * Static helpers for portlet producers: composing producer ids from a namespace and name, turning
 * arbitrary text into id-safe strings, validating user-entered ids against existing producers and
 * connections, and classifying producer connections. Messages come either from the ModelRes
 * bundle, loaded once into a static field, or from bundles looked up per call by name and locale.
 * Both translateString overloads go through getResourceBundle, which rejects a null bundle name
 * via checkNotNull and returns null for a missing bundle, so translation falls back to the key.
 * Most validation failures are reported by appending text to a caller's buffer and returning false
 * rather than throwing.
 */
package oracle.adfinternal.model.portlet.manager.utils;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.exceptions.MissingParameterException;
import oracle.adfinternal.model.portlet.manager.PortletConstants;
import oracle.adfinternal.model.portlet.manager.PortletProviderManager;
import oracle.adfinternal.model.portlet.manager.ProviderDT;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.resource.ModelRes;
import oracle.portlet.client.connection.web.WebProducerConnection;
import oracle.portlet.client.connection.wsrp.WSRPProducerConnection;

public class PortletUtils {
  /**
   * Used as the source class name in the log records written below.
   */
  private static final String CLASS_NAME = PortletUtils.class.getName();
  /**
   * Loaded at class initialisation with the default locale; if the bundle cannot be found,
   * ResourceBundle.getBundle throws and the class fails to initialise.
   */
  private static final ResourceBundle sModelResBundle =
    ResourceBundle.getBundle(ModelRes.class.getName());
  /**
   * Serves both as the membership test in hasInvalidIdChar and as the argument shown in the
   * related error messages.
   */
  public static final String VALID_ID_SPECIAL_CHARS = "_-"; // special chars allowable in producer id

  private static ADFLogger sLogger = LogUtil.getADFLogger();
  public static final String             BUNDLE_NAME  =
          ModelRes.class.getName();


  public PortletUtils()
  {
  }

  /**
   * Always throws; the message key is resolved against the ModelRes bundle.
   */
  public static void operationNotSupported() throws PortletDTException {
    throw new PortletDTException("OP_NOT_SUPPORTED",sModelResBundle);
  }

  /**
   * Joins namespace and name with one '/' between them; a null namespace falls back to
   * getMDSNamespace. E.g. name " foo " with a null namespace and no striping gives
   * "/oracle/adf/portlet/foo", and namespace "/a/" with name "b" gives "/a/b".
   */
  public static String getProviderId(String name, String namespace, boolean isAppStriping,
                                     String appUID) throws PortletDTException {
    StringBuffer buffer = new StringBuffer(100);

    if (name == null) {
      throw new PortletDTException("PROV_NAME_NULL",sModelResBundle);
    } else if (namespace == null) {
      // get default producer namespace
      namespace = getMDSNamespace(isAppStriping, appUID);
    }

    // append producer namespace 
    buffer.append(namespace.trim());
    // Check producer namespace for trailing "/" and append if necessary
    if (!namespace.endsWith("/")) buffer.append("/");
      
    // append producer name in producer Id
    buffer.append(name.trim());

    return buffer.toString();

  }

  /**
   * The app-scoped path is chosen only when striping is on and appUID is non-empty. E.g. (true,
   * "X1") gives "/oracle/adf/portletappscope/X1", while (true, "") or (false, "X1") gives
   * "/oracle/adf/portlet".
   */
  public static String getMDSNamespace(boolean isAppStriping, String appUID) {
    StringBuilder appPath = new StringBuilder();
    if (isAppStriping && appUID != null && !appUID.equals("")) {
      appPath.append("/oracle/adf/portletappscope");
      appPath.append("/");
      appPath.append(appUID);
    } 
    else
    {
      appPath.append("/oracle/adf/portlet");
    }
    
    return appPath.toString();
  }

  /** 
   * Returns an alphanumeric Id with a timestamp appended.
   */
  public static String toValidIDStr(String str) {
    // Strips non-alphanumerics, drops leading digits, then appends "_" and the current epoch
    // millis. E.g. "12 ab-c" becomes "abc\0\0\0\0" (padded to input length), trimmed to "abc",
    // giving "abc_<millis>"; an all-digit input such as "123" yields just "_<millis>".
    char[] providerIdInitial = str.toCharArray();
    char[] providerIdAlphanumeric = toAlphanumericChars(str);

    // Counts leading digits; k ends as the index of the first non-digit, or the array length if
    // all are digits.
    boolean moreDigits = true;
    int k = 0;
    // check first element is a digit
    while (moreDigits && k < providerIdAlphanumeric.length) {
      if (Character.isDigit(providerIdAlphanumeric[k])) {
        k++;
      } else
        // no longer starts with a number
        moreDigits = false;
    }
    
    char[] providerIdAlphaNoLeadDigit ;
    
    if(k==0)
    {
        providerIdAlphaNoLeadDigit = providerIdAlphanumeric ;
    }
    else
    {
        // Input length is enough because at most length minus k characters are copied; unfilled
        // slots stay '\0'.
        providerIdAlphaNoLeadDigit = new char[providerIdInitial.length];
        int n = 0;
        for (int l = k; l < providerIdAlphanumeric.length; l++) {
          providerIdAlphaNoLeadDigit[n] = providerIdAlphanumeric[l];
          n++;
        }
    }

    Date currentDate = new Date();
    // trim removes the '\0' padding, since it strips every char at or below U+0020 from both ends.
    String providerIdWithTimeStamp =
      new String(providerIdAlphaNoLeadDigit).trim() + "_" + String.valueOf(currentDate.getTime());

    return providerIdWithTimeStamp;

  }

  /**
   * Compares two string parameters and returns true or false depending on whether 
   * they are equal or not
   */
  public static boolean requiresUpdate(String orgStr, String newStr) {

    /* if both are null, or both have zero length, then no update */
    if ((orgStr == null || orgStr.length() == 0) && (newStr == null || newStr.length() == 0))
      return false;
    /* if either of them is nonzero length & different then yes update */
    else if ((orgStr != null && !orgStr.equals(newStr)) || ((orgStr == null || orgStr.length() == 0) && (newStr != null && newStr.length() >  0)))
      return true;
    /* everything else, return false */
    else
      return false;

  }

  /**
   * converts a character array into an alphanumeric word 
   * (only letters and digits), given a char array
   */
  public static char[] toAlphanumericChars(String str) {
    // Characters accepted by Character.isLetterOrDigit, including non-ASCII letters, are packed to
    // the front.
    char[] charArray = str.toCharArray();
    // The result keeps the input's length, so each removed character leaves a trailing '\0'. E.g.
    // "a-b" gives ['a','b','\0'].
    char[] alphanumChars = new char[charArray.length];
    int j = 0;

    for (int i = 0; i < charArray.length; i++) {
      if (Character.isLetterOrDigit(charArray[i])) {
        alphanumChars[j] = charArray[i];
        j++;
      }
    }
    return alphanumChars;
  }


  /**
   * converts a given string to a new string which only contains
   * letters and digits
   */
  public static String toAlphanumericString(String str) {
    // trim removes the trailing '\0' padding; leading whitespace cannot occur because whitespace
    // is never kept.
    return new String(toAlphanumericChars(str)).trim();
  }

  /**
   * Reports whether any char lies above 0xFF, outside the Latin-1 range. Null and empty strings
   * give false; "café" gives false (é is 0xE9), while any char from U+0100 upward gives true.
   */
  public static boolean hasMultibyte(String value) {
    if (value == null) {
      return false;
    }

    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Look for 2 bytes
      if (c > 0xff) {
        return true;
      }
    }

    return false;
  }

    /**
     * Allows only letters, digits, '_' and '-'. E.g. "my-prod_1" passes, while "my prod" and "a.b"
     * are rejected.
     */
    private static boolean hasInvalidIdChar(String str) {
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char ch = charArray[i];
            if (Character.isWhitespace(ch))
                return true;
            if (!Character.isLetterOrDigit(Character.codePointAt(charArray, i))
                && !VALID_ID_SPECIAL_CHARS.contains(Character.toString(ch)))
                return true;
        }
        return false;
    }
    
    /**
     * Checks run in a fixed order: empty, bad characters, leading digit, clash with an existing
     * producer, clash with an existing connection. Only the first failure's message is appended to
     * errorMsg.
     */
    public static boolean isValidID(String id, PortletProviderManager ptlManager,
                                     StringBuffer errorMsg) {


        if (id == null || id.equals("")) {
            errorMsg.append(sModelResBundle.
                            getString("ERROR_PROD_ID_NULL")); // cannot be null
            return false;
        }
        if (hasInvalidIdChar(id)) {
            errorMsg.append(PortletUtils.formatMessage(sModelResBundle, "ERROR_PROD_ID_INVALID_CHAR",
                                                VALID_ID_SPECIAL_CHARS));
            return false;
        }

        // Index 0 exists because null and empty ids were rejected above.
        char[] providerCharAry = id.toCharArray();
        if (Character.isDigit(providerCharAry[0])) {
            errorMsg.append(PortletUtils.formatMessage(sModelResBundle, "ERROR_PROD_ID_FIRST_CHAR_DIGIT",
                                                VALID_ID_SPECIAL_CHARS));
            return false;
        }
        // Any exception while listing producers returns false with nothing appended, so a caller
        // can receive false alongside an empty message.
        try {
            Iterator allProducers = ptlManager.getPortletProviders();

            while (allProducers.hasNext()) {
                ProviderDT prod = (ProviderDT) allProducers.next();
                // Compared case-insensitively against both id and name; an existing producer with
                // id "Prod" rejects "prod".
                if ((prod.getId().equalsIgnoreCase(id)) || (prod.getName().equalsIgnoreCase(id))) {
                    errorMsg.append(sModelResBundle.
                                    getString("ERROR_PROD_ID_NOT_UNIQUE")); // must be unique
                    return false;
                }
            }
        } catch (Exception e) {
            return false; // don't handle exception

        }
        /*
         * check for unique connectionId
         */
        if (ptlManager.getProducerConnectionManager().connectionExists(id)) {
            // Reached when the id matches an existing producer connection name, so a producer's id
            // cannot reuse a connection's identifier.
            errorMsg.append(sModelResBundle.
                            getString("ERROR_PROD_ID_NOT_CONN_ID_UNIQUE")); // must be unique
            return false;

        }
        return true;
    }

    /**
     * A missing key propagates MissingResourceException here, unlike the four-argument
     * translateString. MessageFormat treats single quotes as escapes, so apostrophes in the bundle
     * text must be doubled.
     */
    public static String formatMessage(final ResourceBundle bundle,
                                       final String key, final Object... arguments) {
        String msg = bundle.getString(key);
        return MessageFormat.format(msg, arguments);
    }

  /**
   * Just converts an empty string to a null string.
   * @param str 
   * @return null if str is empty else str as is.
   */
  public static String convertEmptyString(String str) {
    // Whitespace-only strings are not empty and are returned unchanged.
    if (str == null || str.equals("")) {
      str = null;
    }
    return str;
  }
    
    /**
     * A missing bundle returns the key unchanged, but a missing key in a found bundle throws
     * MissingResourceException from getString. A null bundleName raises MissingParameterException
     * from getResourceBundle, which propagates unchecked because this method declares no throws
     * clause.
     */
    public static String translateString(String key, String bundleName,
                                   Locale locale)
    {
        ResourceBundle bundle = getResourceBundle(bundleName, locale);
        if (bundle == null)
          return key;
            
        return bundle.getString(key);
    }
    
  /**
   * Logs the exception as thrown from the caller's class and method before throwing it; var
   * becomes the message argument naming the missing parameter.
   */
  public static void checkNotNull(String className, String methodName,
                                     String var,
                                     Object o) throws MissingParameterException {
      if (o == null) {
            MissingParameterException mpe =
                new MissingParameterException("ERROR_MISSING_PARAMETER", new Object[] { var });
            sLogger.throwing(className, methodName, mpe);
            throw mpe;
      }
  }

    

    /**
     * A missing bundle or missing key yields the key itself, the latter logged at INFO. E.g. an
     * absent key "X" returns "X".
     */
    public static String translateString(String key,
                                         Object[] params,
                                         String bundleName,
                                         Locale locale)
    {
      final String method = "translateString()";
      String retval = null;
      ResourceBundle bundle = getResourceBundle(bundleName, locale);
      if (bundle == null)
          retval = key;
      else
      {
          try {
            retval = bundle.getString(key);
              // Without params the raw bundle text is returned, so braces and quotes in it are
              // left as written.
              if (params != null && params.length > 0)
              {
                  // The one-argument MessageFormat constructor formats numbers and dates with the
                  // JVM default locale; the locale argument only chooses the bundle.
                  MessageFormat format = new MessageFormat(retval);
                    retval = format.format(params);
                }
            }
            catch (MissingResourceException mre) {
            sLogger.logp(Level.INFO, CLASS_NAME, method, "ERROR_MISSING_TEXT_RESOURCE",
                             new Object[] { bundleName, key });
                retval = key;
            }
        }
        return retval;
    }

    /**
     * Returns null rather than throwing when the bundle is missing, logging a warning. Every
     * translateString call depends on that null to fall back to the key.
     */
    public static ResourceBundle getResourceBundle(String bundleName, Locale locale)
    {
      final String METHOD_NAME = "getResourceBundle()";
      // A null bundleName throws MissingParameterException before any lookup is tried.
      checkNotNull(CLASS_NAME, METHOD_NAME, "bundleName", bundleName);
        ResourceBundle bundle = null;
        
        Locale l = (locale == null)? Locale.getDefault() :
                                     locale; 
        try {
            // The context class loader is used so bundles visible to the calling thread's
            // application can be found.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            bundle = ResourceBundle.getBundle(bundleName, l, loader);
        }
        catch (MissingResourceException mre) {
          sLogger.logp(ADFLogger.WARNING, CLASS_NAME, METHOD_NAME,
                         "ERROR_MISSING_RESOURCE_BUNDLE", mre);
        }
        return bundle;
    }
  
  
   /**
    * Accepts a connection instance or its exact class name. An instance of a subclass passes
    * through instanceof, but a String naming a subclass does not match and gives false.
    */
   public static boolean isProducerConnection(Object connection)
  {
    if (connection instanceof String)
    {
      String connName = (String) connection;
      if (connName.equals(WebProducerConnection.class.getName()) ||
          connName.equals(WSRPProducerConnection.class.getName()))
          return true;
    }
    else if ((connection instanceof WebProducerConnection)
      ||(connection instanceof WSRPProducerConnection))
        return true;
      
    return false;
  }
  
  // Returns 0 for an unknown connection type
  public static int getProducerType(Object connection)
  {
    // Uses the same two input forms as isProducerConnection; e.g. the String
    // WSRPProducerConnection.class.getName() gives PROVIDER_TYPE_WSRP. Null matches no branch and
    // falls through to 0.
    if (connection instanceof String)
    {
      String connClassName = (String) connection;
      if (connClassName.equals(WebProducerConnection.class.getName()))
          return PortletConstants.PROVIDER_TYPE_WEB;
      else if (connClassName.equals(WSRPProducerConnection.class.getName()))
          return PortletConstants.PROVIDER_TYPE_WSRP;
    }
    else if (connection instanceof WebProducerConnection)
      return PortletConstants.PROVIDER_TYPE_WEB;
    else if (connection instanceof WSRPProducerConnection)
      return PortletConstants.PROVIDER_TYPE_WSRP;
      
    return 0;
  }

}
