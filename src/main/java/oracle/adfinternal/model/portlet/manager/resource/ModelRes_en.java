/*
 * Supplies the English text for the portlet provider manager's log and error messages as a
 * ListResourceBundle. Each message key appears twice: as a row in the contents table that
 * ResourceBundle reads, and as a public String constant that code can name at compile time.
 * getContents hands the whole table to ListResourceBundle, which does the key lookup itself.
 */
package oracle.adfinternal.model.portlet.manager.resource;

import java.util.ListResourceBundle;

/**
 * The _en suffix makes ResourceBundle.getBundle pick this class for English locales when its base
 * name is requested. Lookups then go through the inherited getString or getObject rather than
 * through methods declared here.
 */
public class ModelRes_en extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
     * constructor must stay public and take no parameters or the bundle cannot be loaded.
     */
    public ModelRes_en()
    {
    }

    /**
     * ListResourceBundle calls this to build its key-to-message map and returns the same static
     * array on every call. Each row must be a key and value pair, and ListResourceBundle rejects a
     * null key or value with a NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Each row is {key, English text}, and the key must match one of the constants below.
     * Placeholders such as {0} and {1} follow java.text.MessageFormat syntax. For example,
     * REG_PROV_FAILURE formatted with "p1" gives "Error registering the portlet provider: p1."
     * Rows without placeholders are used as plain text.
     */
    static Object[][] contents = 
    {        
        {"NEW_MODEL", "A new singleton instance of PortletProviderManager created."},
        {"DESTROY_MODEL", "Singleton instance of PortletProviderManager destroyed."},
        {"PROV_CREATED", "A new portlet provider was created, ID: {0}."},
        {"DEFAULT_EXCEPTION", "Unexpected error occurred"},
        {"INVALID_CONFIG_EXCEPTION", "Invalid configuration for portlet manager."},
        {"REG_PROV_FAILURE", "Error registering the portlet provider: {0}."},
        {"INV_CTX_NO_ADFCONFIG", "PortletProviderManagerContext is invalid, ADFConfig URL cannot be null."},
        {"INV_CTX_NO_CONN_CTX", "PortletProviderManagerContext is invalid, Connection's Context cannot be null."},
        {"INV_CTX_NO_APPNAME", "PortletProviderManagerContext is invalid, application name cannot be null."},
        {"INV_CTX_NO_MDSINST", "PortletProviderManagerContext is invalid, MDS instance is null."},
        {"INV_CTX_NO_APPID", "PortletProviderManagerContext is invalid, application ID is null."},
        {"OP_NOT_SUPPORTED", "The operation is currently not supported."},
        {"PROV_NAME_NULL", "Provider name cannot be null."},
        {"PROV_TYPE_NULL", "Provider type cannot be null."},
        {"LISTENER_EXISTS", "Listener [{0}] already exists."},
        {"EXC_RETURN_NULL", "Exception occurred and so returning null."},
        {"EXC_RETURN_FALSE", "Exception occurred and so returning false."},
        {"PROV_NOT_SET", "Provider not set as this method expects a design time provider object."},
        {"EVENT_ACT_INVALID", "Invalid Event Action."},
        {"INIT_FAILURE", "Problem initializing the portlet manager."},
        {"EXC_WARNING", "An Exception has occurred."},
        {"REQ_PROV_DT", "Object supplied is not a design time provider object."},
        {"FAILURE_DEL_PROV", "Provider delete failed as the provider cannot be found."},
        {"NULL_REG_INFO", "Provider registration information cannot be null."},
        {"ERR_GETTING_PRODUCER", "Error trying to get portlet producer {0}."},
        {"ERR_GET_REGISTRATION_PROPERTIES", 
            "An exception occurred while trying to retrieve registration properties for WSRP connection. Setting registration properties to null."},
        {"ERR_ADD_PRODUCER_TO_LIST", "Error trying to add producer {0} to the list of producers {1}."},
        {"ERR_CONNECTION_NOT_FOUND", "Could not find the connection with ID {0}."},
        {"ERROR_CONNECTION_RETRIEVAL", "Could not retrieve the connection with ID {0}."},
        {"PTLMODEL_NOT_INIT", "PortletProviderManger is not yet initialized."},
        {"PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST",
            "PortletProviderManger is not yet initialized and adf-config.xml does not exist."},
        {"EXC_RECREATE_OLD_WS_CONN",
            "An exception occurred while creating a new WS connection. " +
            "Recreating existing WS connection with URL: {0}."},
        {"EXTERNAL_APP_DOES_NOT_EXIST", 
            "The external application associated with this producer does not exist."},
        {"NO_WSRP_ENDPOINTS", "WSDL end points do not exist for WSRP provider."},
        {"ERROR_MDS_INFO_NULL",
            "Could not set the mds persistence because both the mds instance and mds session are null."},
        {"ERROR_SET_PRODUCER_NAME", "Could not set the producer name to [{0}]."},
        {"ERROR_SET_PORTLET_NAME", "Could not set the portlet name to [{0}]."},
        {"LOG_METHOD", "Executing method."},
        {"LISTENER_COUNT", "Listeners count:"},
        {"NOTIFYING_LISTENER", "Notifying listener [{0}]"},
        {"ERROR_GET_CONNECTION", "Could not retrieve connection with ID [{0}]."},
        {"ERROR_PROD_ID_NULL", "The name cannot be null."},
        {"ERROR_PROD_ID_INVALID_CHAR", "The name contains invalid characters. It can only contain alphanumeric characters and the following special characters {0}."},
        {"ERROR_PROD_ID_FIRST_CHAR_DIGIT", "The name cannot start with a digit."},
        {"ERROR_PROD_ID_NOT_UNIQUE", "The name must be unique across all registered producers and connections. A registered producer with the specified name already exists."},
        {"ERROR_PROD_ID_NOT_CONN_ID_UNIQUE", "The ID must be unique across all registered producers and connections. A connection with the specified ID already exists."},
        {"ERROR_MISSING_PARAMETER", "Missing required parameter. Parameter=[{0}]."},
        {"ERROR_MISSING_TEXT_RESOURCE", "Missing text resource. ResourceBundle=[{0}] Key=[{1}]."},
        {"ERROR_MISSING_RESOURCE", "Failed to load resource from classpath. Resource=[{0}]."},
        {"ERROR_MISSING_RESOURCE_BUNDLE", "Missing ResourceBundle. ResourceBundle=[{0}]."},
        };

    /**
     * Each constant's value is its own name, so it works as a lookup key into contents. Renaming a
     * row key without changing its constant makes getString throw MissingResourceException for
     * that key.
     */
    public static final String NEW_MODEL = "NEW_MODEL";
    
    public static final String DESTROY_MODEL = "DESTROY_MODEL";
    
    public static final String PROV_CREATED = "PROV_CREATED";
    
    public static final String DEFAULT_EXCEPTION = "DEFAULT_EXCEPTION";

    public static final String INVALID_CONFIG_EXCEPTION = "INVALID_CONFIG_EXCEPTION";

    public static final String REG_PROV_FAILURE = "REG_PROV_FAILURE";
    
    /**
     * These five keys carry no placeholders; each names one context field whose absence makes the
     * context invalid.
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
     * The text puts argument {0}, the listener, inside square brackets.
     */
    public static final String LISTENER_EXISTS = "LISTENER_EXISTS";

    public static final String EXC_RETURN_NULL = "EXC_RETURN_NULL";

    public static final String EXC_RETURN_FALSE = "EXC_RETURN_FALSE";

    public static final String PROV_NOT_SET = "PROV_NOT_SET";

    public static final String EVENT_ACT_INVALID = "EVENT_ACT_INVALID";

    public static final String INIT_FAILURE = "INIT_FAILURE";

    public static final String EXC_WARNING = "EXC_WARNING";

    public static final String REQ_PROV_DT = "REQ_PROV_DT";

    public static final String FAILURE_DEL_PROV = "FAILURE_DEL_PROV";

    public static final String NULL_REG_INFO = "NULL_REG_INFO";

    /**
     * Takes one argument, substituted for {0} as the producer in the message.
     */
    public static final String ERR_GETTING_PRODUCER = "ERR_GETTING_PRODUCER";
 
    /**
     * The message states that the registration properties are set to null, so it describes a
     * fallback as well as the error.
     */
    public static final String ERR_GET_REGISTRATION_PROPERTIES =
        "ERR_GET_REGISTRATION_PROPERTIES";
    
    /**
     * Takes two arguments in order: the producer as {0} and the list of producers as {1}. Swapping
     * them would swap their places in the text.
     */
    public static final String ERR_ADD_PRODUCER_TO_LIST =
        "ERR_ADD_PRODUCER_TO_LIST";

    public static final String ERR_CONNECTION_NOT_FOUND =
        "ERR_CONNECTION_NOT_FOUND";

    public static final String ERROR_CONNECTION_RETRIEVAL =
        "ERROR_CONNECTION_RETRIEVAL";

    public static final String PTLMODEL_NOT_INIT =
        "PTLMODEL_NOT_INIT";

    public static final String PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST =
        "PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST";
    
    /**
     * The message text is joined from two string literals at compile time, and {0} receives the
     * URL of the existing WS connection being recreated.
     */
    public static final String EXC_RECREATE_OLD_WS_CONN =
        "EXC_RECREATE_OLD_WS_CONN";

    public static final String EXTERNAL_APP_DOES_NOT_EXIST =
        "EXTERNAL_APP_DOES_NOT_EXIST";

    public static final String NO_WSRP_ENDPOINTS =
        "NO_WSRP_ENDPOINTS";

    /**
     * The message says both the MDS instance and the MDS session were null, so it covers only the
     * case where neither is present.
     */
    public static final String ERROR_MDS_INFO_NULL =
        "ERROR_MDS_INFO_NULL";

    public static final String ERROR_SET_PRODUCER_NAME =
        "ERROR_SET_PRODUCER_NAME";
    
    public static final String ERROR_SET_PORTLET_NAME =
        "ERROR_SET_PORTLET_NAME";            

    /**
     * The message is the fixed text "Executing method." with no placeholder for a method name.
     */
    public static final String LOG_METHOD =
        "LOG_METHOD";

    /**
     * The message ends with a colon and has no placeholder, so passing a count as a MessageFormat
     * argument would not insert it into the text.
     */
    public static final String LISTENER_COUNT =
        "LISTENER_COUNT";
            
    public static final String NOTIFYING_LISTENER =
        "NOTIFYING_LISTENER";

    /**
     * Like ERROR_CONNECTION_RETRIEVAL it takes the connection ID as {0}, but here the ID is
     * wrapped in square brackets.
     */
    public static final String ERROR_GET_CONNECTION =
        "ERROR_GET_CONNECTION";
    
    public static final String ERROR_PROD_ID_NULL = "ERROR_PROD_ID_NULL";
    
    /**
     * Argument {0} is the list of special characters allowed besides alphanumerics, inserted at
     * the end of the message.
     */
    public static final String ERROR_PROD_ID_INVALID_CHAR = "ERROR_PROD_ID_INVALID_CHAR";
    
    /**
     * The message takes no arguments and covers only a leading digit, not other invalid
     * characters.
     */
    public static final String ERROR_PROD_ID_FIRST_CHAR_DIGIT = "ERROR_PROD_ID_FIRST_CHAR_DIGIT";
    
    /**
     * This key reports a clash with an existing registered producer's name.
     * ERROR_PROD_ID_NOT_CONN_ID_UNIQUE reports a clash with an existing connection's ID instead.
     */
    public static final String ERROR_PROD_ID_NOT_UNIQUE = "ERROR_PROD_ID_NOT_UNIQUE";
    
    public static final String ERROR_PROD_ID_NOT_CONN_ID_UNIQUE = "ERROR_PROD_ID_NOT_CONN_ID_UNIQUE";
    
    public static final String ERROR_MISSING_PARAMETER = "ERROR_MISSING_PARAMETER";
    
    /**
     * Takes two arguments: the ResourceBundle name as {0} and the missing key as {1}.
     */
    public static final String ERROR_MISSING_TEXT_RESOURCE = "ERROR_MISSING_TEXT_RESOURCE";

    /**
     * Argument {0} is the classpath resource that failed to load, shown in square brackets.
     */
    public static final String ERROR_MISSING_RESOURCE = "ERROR_MISSING_RESOURCE";

    /**
     * Argument {0} is the name of the ResourceBundle that could not be found.
     */
    public static final String ERROR_MISSING_RESOURCE_BUNDLE = "ERROR_MISSING_RESOURCE_BUNDLE";
}
