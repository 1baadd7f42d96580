/*
 * Supplies the English message text for the portlet provider manager model as a ListResourceBundle
 * keyed by strings. Each public String constant below holds its own name as its value, and each
 * one has exactly one row in the contents table, listed in the same order as the constants.
 * Callers load the bundle with ResourceBundle.getBundle(ModelRes.class.getName()) and resolve a
 * key through PortletDTException.getMessage, which returns the plain sentence or the key if the
 * lookup fails. Lookup does not fill {0}-style placeholders, so a caller that needs arguments must
 * format the returned pattern itself.
 */
package oracle.adfinternal.model.portlet.manager.resource;

import java.util.ListResourceBundle;

/**
 * Adding a message takes both a row in contents and a matching constant; a key with no row makes
 * getString throw, which PortletDTException turns into the bare key as the message.
 */
public class ModelRes extends ListResourceBundle
{ 
  /**
   * ListResourceBundle builds its key lookup from the rows this returns, pairing the first element
   * of each row (the key) with the second (the message).
   */
  public Object[][] getContents() { 
     // Returns the shared static table itself on every call rather than building a new one.
     return contents; 
  } 
     
  /** 
   * Array of key - value pairs 
   */
  static Object[][] contents = { 
    {ModelRes.NEW_MODEL, 
     "A new singleton instance of PortletProviderManager created."},
    {ModelRes.DESTROY_MODEL,
     "Singleton instance of PortletProviderManager destroyed."},
    {ModelRes.PROV_CREATED,
     "A new portlet provider was created, ID: {0}."},
    {ModelRes.DEFAULT_EXCEPTION,
     "Unexpected error occurred"},
    {ModelRes.INVALID_CONFIG_EXCEPTION,
     "Invalid configuration for portlet manager."},
    {ModelRes.REG_PROV_FAILURE,
     "Error registering the portlet provider: {0}."},
    {ModelRes.INV_CTX_NO_ADFCONFIG, 
      "PortletProviderManagerContext is invalid, ADFConfig URL cannot be null."},
    {ModelRes.INV_CTX_NO_CONN_CTX, 
      "PortletProviderManagerContext is invalid, Connection's Context cannot be null."},
    {ModelRes.INV_CTX_NO_APPNAME, 
      "PortletProviderManagerContext is invalid, application name cannot be null."},
    {ModelRes.INV_CTX_NO_MDSINST, 
       "PortletProviderManagerContext is invalid, MDS instance is null."},
    {ModelRes.INV_CTX_NO_APPID, 
      "PortletProviderManagerContext is invalid, application ID is null."},
    {ModelRes.OP_NOT_SUPPORTED, 
      "The operation is currently not supported."},
    {ModelRes.PROV_NAME_NULL,
      "Provider name cannot be null."},
    {ModelRes.PROV_TYPE_NULL,
      "Provider type cannot be null."},
    {ModelRes.LISTENER_EXISTS,
      "Listener [{0}] already exists."},
    {ModelRes.EXC_RETURN_NULL,
      "Exception occurred and so returning null."},
    {ModelRes.EXC_RETURN_FALSE,
      "Exception occurred and so returning false."},
    {ModelRes.PROV_NOT_SET,
      "Provider not set as this method expects a design time provider object."},
    {ModelRes.EVENT_ACT_INVALID,
      "Invalid Event Action."},
    {ModelRes.INIT_FAILURE,
      "Problem initializing the portlet manager."},
    {ModelRes.EXC_WARNING,
      "An Exception has occurred."},
    {ModelRes.REQ_PROV_DT,
      "Object supplied is not a design time provider object."}, 
    {ModelRes.FAILURE_DEL_PROV,
      "Provider delete failed as the provider cannot be found."},
    {ModelRes.NULL_REG_INFO,
      "Provider registration information cannot be null."},
    {ModelRes.ERR_GETTING_PRODUCER,
      "Error trying to get portlet producer {0}."},
    {ModelRes.ERR_GET_REGISTRATION_PROPERTIES,
      "An exception occurred while trying to retrieve registration properties for WSRP connection. Setting registration properties to null."},
    {ModelRes.ERR_ADD_PRODUCER_TO_LIST,
      "Error trying to add producer {0} to the list of producers {1}."},
    {ModelRes.ERR_CONNECTION_NOT_FOUND,
      "Could not find the connection with ID {0}."},
    {ModelRes.ERROR_CONNECTION_RETRIEVAL,
      "Could not retrieve the connection with ID {0}."},
    {ModelRes.PTLMODEL_NOT_INIT,
      "PortletProviderManger is not yet initialized."},
    {ModelRes.PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST,
      "PortletProviderManger is not yet initialized and adf-config.xml does not exist."},
    {ModelRes.EXC_RECREATE_OLD_WS_CONN,
      "An exception occurred while creating a new WS connection. Recreating existing WS connection with URL: {0}."},
    {ModelRes.EXTERNAL_APP_DOES_NOT_EXIST,
      "The external application associated with this producer does not exist."},
    {ModelRes.NO_WSRP_ENDPOINTS,
      "WSDL end points do not exist for WSRP provider."},
    {ModelRes.ERROR_MDS_INFO_NULL,
      "Could not set the mds persistence because both the mds instance and mds session are null."},
    {ModelRes.ERROR_SET_PRODUCER_NAME,
      "Could not set the producer name to [{0}]."},
    {ModelRes.ERROR_SET_PORTLET_NAME,
      "Could not set the portlet name to [{0}]."},
    {ModelRes.LOG_METHOD,
      "Executing method."},
    {ModelRes.LISTENER_COUNT,
      "Listeners count:"},
    {ModelRes.NOTIFYING_LISTENER,
      "Notifying listener [{0}]"},
    {ModelRes.ERROR_GET_CONNECTION,
      "Could not retrieve connection with ID [{0}]."},
    {ModelRes.ERROR_PROD_ID_NULL,
      "The name cannot be null."},
    {ModelRes.ERROR_PROD_ID_INVALID_CHAR,
      "The name contains invalid characters. It can only contain alphanumeric characters and the following special characters {0}."},
    {ModelRes.ERROR_PROD_ID_FIRST_CHAR_DIGIT,
      "The name cannot start with a digit."},
    {ModelRes.ERROR_PROD_ID_NOT_UNIQUE,
      "The name must be unique across all registered producers and connections. A registered producer with the specified name already exists."},
    {ModelRes.ERROR_PROD_ID_NOT_CONN_ID_UNIQUE,
      "The ID must be unique across all registered producers and connections. A connection with the specified ID already exists."},
    {ModelRes.ERROR_MISSING_PARAMETER,
      "Missing required parameter. Parameter=[{0}]."},
    {ModelRes.ERROR_MISSING_TEXT_RESOURCE,
      "Missing text resource. ResourceBundle=[{0}] Key=[{1}]."},
    {ModelRes.ERROR_MISSING_RESOURCE,
      "Failed to load resource from classpath. Resource=[{0}]."},
    {ModelRes.ERROR_MISSING_RESOURCE_BUNDLE,
      "Missing ResourceBundle. ResourceBundle=[{0}]."},
  };

  /**
   * These are compile-time constants, so the contents table above can use them even though they
   * are declared after it.
   */
  public static final String NEW_MODEL = "NEW_MODEL";
  public static final String DESTROY_MODEL = "DESTROY_MODEL";
  /**
   * Its text has one placeholder, {0}, for the provider ID.
   */
  public static final String PROV_CREATED = "PROV_CREATED";
  /**
   * Resolved by the no-argument and Throwable-only PortletDTException constructors, giving
   * "Unexpected error occurred".
   */
  public static final String DEFAULT_EXCEPTION = "DEFAULT_EXCEPTION";
  /**
   * Only the no-argument InvalidConfigException constructor turns this into its sentence; the
   * Throwable-taking constructors leave the key as the message.
   */
  public static final String INVALID_CONFIG_EXCEPTION = "INVALID_CONFIG_EXCEPTION";
  public static final String REG_PROV_FAILURE = "REG_PROV_FAILURE";
  /**
   * The five INV_CTX keys each report one missing part of the manager context: ADFConfig URL,
   * connection context, application name, MDS instance or application ID.
   */
  public static final String INV_CTX_NO_ADFCONFIG = "INV_CTX_NO_ADFCONFIG";
  public static final String INV_CTX_NO_CONN_CTX = "INV_CTX_NO_CONN_CTX";
  public static final String INV_CTX_NO_APPNAME = "INV_CTX_NO_APPNAME";
  public static final String INV_CTX_NO_MDSINST = "INV_CTX_NO_MDSINST";
  public static final String INV_CTX_NO_APPID = "INV_CTX_NO_APPID";
  public static final String OP_NOT_SUPPORTED = "OP_NOT_SUPPORTED";
  public static final String PROV_NAME_NULL = "PROV_NAME_NULL";
  public static final String PROV_TYPE_NULL = "PROV_TYPE_NULL";
  /**
   * Its {0} takes the listener that was already present.
   */
  public static final String LISTENER_EXISTS = "LISTENER_EXISTS";
  /**
   * This key and the next differ only in whether the text says null or false is returned.
   */
  public static final String EXC_RETURN_NULL = "EXC_RETURN_NULL";
  public static final String EXC_RETURN_FALSE = "EXC_RETURN_FALSE";
  public static final String PROV_NOT_SET = "PROV_NOT_SET";
  /**
   * Thrown by PortletProviderChangeEvent.setAction for an action outside 0 to 3; for example an
   * action of 4 yields "Invalid Event Action."
   */
  public static final String EVENT_ACT_INVALID = "EVENT_ACT_INVALID";
  public static final String INIT_FAILURE = "INIT_FAILURE";
  public static final String EXC_WARNING = "EXC_WARNING";
  public static final String REQ_PROV_DT = "REQ_PROV_DT";
  public static final String FAILURE_DEL_PROV = "FAILURE_DEL_PROV";
  public static final String NULL_REG_INFO = "NULL_REG_INFO";
  public static final String ERR_GETTING_PRODUCER = "ERR_GETTING_PRODUCER";
  public static final String ERR_GET_REGISTRATION_PROPERTIES = "ERR_GET_REGISTRATION_PROPERTIES";
  /**
   * Its text has two placeholders: {0} for the producer and {1} for the list of producers.
   */
  public static final String ERR_ADD_PRODUCER_TO_LIST = "ERR_ADD_PRODUCER_TO_LIST";
  public static final String ERR_CONNECTION_NOT_FOUND = "ERR_CONNECTION_NOT_FOUND";
  public static final String ERROR_CONNECTION_RETRIEVAL = "ERROR_CONNECTION_RETRIEVAL";
  /**
   * This key and the next differ in that the second also states that adf-config.xml does not
   * exist.
   */
  public static final String PTLMODEL_NOT_INIT = "PTLMODEL_NOT_INIT";
  public static final String PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST = "PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST";
  /**
   * {0} takes the URL of the existing WS connection that is recreated.
   */
  public static final String EXC_RECREATE_OLD_WS_CONN = "EXC_RECREATE_OLD_WS_CONN";
  public static final String EXTERNAL_APP_DOES_NOT_EXIST = "EXTERNAL_APP_DOES_NOT_EXIST";
  public static final String NO_WSRP_ENDPOINTS = "NO_WSRP_ENDPOINTS";
  public static final String ERROR_MDS_INFO_NULL = "ERROR_MDS_INFO_NULL";
  public static final String ERROR_SET_PRODUCER_NAME = "ERROR_SET_PRODUCER_NAME";
  public static final String ERROR_SET_PORTLET_NAME = "ERROR_SET_PORTLET_NAME";
  public static final String LOG_METHOD = "LOG_METHOD";
  /**
   * Its text has no placeholder and ends with a colon, so any count has to be appended outside the
   * pattern.
   */
  public static final String LISTENER_COUNT = "LISTENER_COUNT";
  public static final String NOTIFYING_LISTENER = "NOTIFYING_LISTENER";
  public static final String ERROR_GET_CONNECTION = "ERROR_GET_CONNECTION";
  /**
   * The five ERROR_PROD_ID keys cover separate name checks: null, invalid characters, a leading
   * digit, a clash with a registered producer and a clash with a connection ID.
   */
  public static final String ERROR_PROD_ID_NULL = "ERROR_PROD_ID_NULL";
  /**
   * {0} takes the list of special characters allowed besides alphanumerics.
   */
  public static final String ERROR_PROD_ID_INVALID_CHAR = "ERROR_PROD_ID_INVALID_CHAR";
  public static final String ERROR_PROD_ID_FIRST_CHAR_DIGIT = "ERROR_PROD_ID_FIRST_CHAR_DIGIT";
  public static final String ERROR_PROD_ID_NOT_UNIQUE = "ERROR_PROD_ID_NOT_UNIQUE";
  public static final String ERROR_PROD_ID_NOT_CONN_ID_UNIQUE = "ERROR_PROD_ID_NOT_CONN_ID_UNIQUE";
  public static final String ERROR_MISSING_PARAMETER = "ERROR_MISSING_PARAMETER";
  /**
   * Its text has two placeholders: {0} for the bundle name and {1} for the missing key.
   */
  public static final String ERROR_MISSING_TEXT_RESOURCE = "ERROR_MISSING_TEXT_RESOURCE";
  public static final String ERROR_MISSING_RESOURCE = "ERROR_MISSING_RESOURCE";
  public static final String ERROR_MISSING_RESOURCE_BUNDLE = "ERROR_MISSING_RESOURCE_BUNDLE";
}
