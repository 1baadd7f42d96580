/*
 * Supplies the Japanese texts for the portlet provider manager's messages as a ListResourceBundle,
 * so ResourceBundle.getBundle can choose this class for a Japanese locale under the base name
 * without the _ja suffix. The static contents array pairs each message key with its text.
 * getContents hands that array to ListResourceBundle, which builds its key lookup from it when a
 * message is first requested. Each key in the array has a public String constant of the same
 * spelling, so callers can name a message without a literal. Some texts hold {0} or {1} slots that
 * this class never fills: the bundle returns the raw text, and any substitution is left to the
 * caller.
 */
package oracle.adfinternal.model.portlet.manager.resource;

import java.util.ListResourceBundle;

/**
 * Japanese message texts for the portlet provider manager, keyed by the
 * constants declared below.
 */
public class ModelRes_ja extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this when a
   * lookup first needs its table and keeps the resulting map, so getString and getObject never go
   * back to the array for each request. A key missing from these rows makes getString throw
   * MissingResourceException unless a parent bundle in the getBundle chain supplies it.
   */
  public Object[][] getContents() {
    return contents;
  }

  static Object[][] contents = 
    {
          { "NEW_MODEL",
            "PortletProviderManager\u306e\u65b0\u898f\u5358\u4e00\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f\u3002"},

          { "DESTROY_MODEL",
            "PortletProviderManager\u306e\u5358\u4e00\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u7834\u68c4\u3055\u308c\u307e\u3057\u305f\u3002"},

          // Portlet Provider created - provider ID
          { "PROV_CREATED",
            "\u65b0\u898f\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u304c\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f\u3002ID: {0}\u3002"},

        { "DEFAULT_EXCEPTION",
          "\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
        
        { "INVALID_CONFIG_EXCEPTION", 
          "\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u69cb\u6210\u304c\u7121\u52b9\u3067\u3059\u3002"},
        
        { "REG_PROV_FAILURE",
          "\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}\u3002"},
        
        { "INV_CTX_NO_ADFCONFIG",
          "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002ADFConfig URL\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},
        
        { "INV_CTX_NO_CONN_CTX",
          "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002\u63a5\u7d9a\u306e\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},
        
        { "INV_CTX_NO_APPNAME",
          "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u540d\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},
        
        { "INV_CTX_NO_MDSINST",
          "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002MDS\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304cnull\u3067\u3059\u3002"},
        
        { "INV_CTX_NO_APPID",
          "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3ID\u304cnull\u3067\u3059\u3002"},

        { "OP_NOT_SUPPORTED",
          "\u3053\u306e\u64cd\u4f5c\u306f\u73fe\u5728\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},

        { "PROV_NAME_NULL",
          "\u30d7\u30ed\u30d0\u30a4\u30c0\u540d\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},

        { "PROV_TYPE_NULL",
         "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fb\u30bf\u30a4\u30d7\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},
          
        { "LISTENER_EXISTS",
          "\u30ea\u30b9\u30ca\u30fc[{0}]\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
          
        { "EXC_RETURN_NULL",
          "\u4f8b\u5916\u304c\u767a\u751f\u3057\u305f\u305f\u3081\u3001null\u304c\u8fd4\u3055\u308c\u307e\u3057\u305f\u3002"},

        { "EXC_RETURN_FALSE",
          "\u4f8b\u5916\u304c\u767a\u751f\u3057\u305f\u305f\u3081\u3001false\u304c\u8fd4\u3055\u308c\u307e\u3057\u305f\u3002"},

        { "PROV_NOT_SET",
          "\u3053\u306e\u30e1\u30bd\u30c3\u30c9\u3067\u306f\u30c7\u30b6\u30a4\u30f3\u30bf\u30a4\u30e0\u306e\u30d7\u30ed\u30d0\u30a4\u30c0\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5fc5\u8981\u3068\u3055\u308c\u308b\u305f\u3081\u3001\u30d7\u30ed\u30d0\u30a4\u30c0\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},

        { "EVENT_ACT_INVALID",
          "\u7121\u52b9\u306a\u30a4\u30d9\u30f3\u30c8\u51e6\u7406\u3067\u3059\u3002"},

        { "INIT_FAILURE",
          "\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u521d\u671f\u5316\u4e2d\u306b\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
          
        { "EXC_WARNING",
          "\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
          
        { "REQ_PROV_DT",
          "\u6307\u5b9a\u3057\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u30c7\u30b6\u30a4\u30f3\u30bf\u30a4\u30e0\u306e\u30d7\u30ed\u30d0\u30a4\u30c0\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
          
        { "FAILURE_DEL_PROV",
          "\u30d7\u30ed\u30d0\u30a4\u30c0\u304c\u898b\u3064\u304b\u3089\u306a\u3044\u305f\u3081\u3001\u30d7\u30ed\u30d0\u30a4\u30c0\u306e\u524a\u9664\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
          
        { "NULL_REG_INFO",
          "\u30d7\u30ed\u30d0\u30a4\u30c0\u767b\u9332\u60c5\u5831\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},

        { "ERR_GETTING_PRODUCER",
          "\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u30fb\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5{0}\u306e\u53d6\u5f97\u306e\u8a66\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

        { "ERR_GET_REGISTRATION_PROPERTIES",
          "WSRP\u63a5\u7d9a\u306e\u767b\u9332\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u53d6\u5f97\u3092\u8a66\u884c\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u767b\u9332\u30d7\u30ed\u30d1\u30c6\u30a3\u3092null\u306b\u8a2d\u5b9a\u3057\u3066\u3044\u307e\u3059\u3002"},

        { "ERR_ADD_PRODUCER_TO_LIST",
          "\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5{0}\u306e\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u30fb\u30ea\u30b9\u30c8{1}\u3078\u306e\u8ffd\u52a0\u3092\u8a66\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

        { "ERR_CONNECTION_NOT_FOUND",
          "ID {0}\u306e\u63a5\u7d9a\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

        { "ERROR_CONNECTION_RETRIEVAL",
          "ID {0}\u306e\u63a5\u7d9a\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

        { "PTLMODEL_NOT_INIT",
          "PortletProviderManger\u304c\u521d\u671f\u5316\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},

        { "PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST",
          "PortletProviderManger\u304c\u521d\u671f\u5316\u3055\u308c\u3066\u304a\u3089\u305a\u3001adf-config.xml\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},

        { "EXC_RECREATE_OLD_WS_CONN",
          "\u65b0\u898fWS\u63a5\u7d9a\u306e\u4f5c\u6210\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u65e2\u5b58\u306eWS\u63a5\u7d9a\u3092URL: {0}\u3067\u518d\u4f5c\u6210\u3057\u3066\u3044\u307e\u3059\u3002"},

        { "EXTERNAL_APP_DOES_NOT_EXIST",
          "\u3053\u306e\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},

        { "NO_WSRP_ENDPOINTS",
          "WSRP\u30d7\u30ed\u30d0\u30a4\u30c0\u306b\u5bfe\u3059\u308bWSDL\u30a8\u30f3\u30c9\u30fb\u30dd\u30a4\u30f3\u30c8\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},

        { "ERROR_MDS_INFO_NULL",
          "MDS\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3068MDS\u30bb\u30c3\u30b7\u30e7\u30f3\u306e\u4e21\u65b9\u304cnull\u306e\u305f\u3081\u3001MDS\u6c38\u7d9a\u6027\u3092\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

        { "ERROR_SET_PRODUCER_NAME",
          "\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u540d\u3092[{0}]\u306b\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

        { "ERROR_SET_PORTLET_NAME",
          "\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u540d\u3092[{0}]\u306b\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

        { "LOG_METHOD",
          "\u30e1\u30bd\u30c3\u30c9\u306e\u5b9f\u884c\u4e2d\u3002"},

        { "LISTENER_COUNT",
          "\u30ea\u30b9\u30ca\u30fc\u6570:"},

        { "NOTIFYING_LISTENER",
          "\u30ea\u30b9\u30ca\u30fc[{0}]\u306b\u901a\u77e5\u4e2d"},

        { "ERROR_GET_CONNECTION",
          "ID [{0}]\u306e\u63a5\u7d9a\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

        { "ERROR_PROD_ID_NULL",
          "\u540d\u524d\u3092null\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},

        { "ERROR_PROD_ID_INVALID_CHAR",
          "\u540d\u524d\u306b\u306f\u7121\u52b9\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\u82f1\u6570\u5b57\u3068\u6b21\u306e\u7279\u6b8a\u6587\u5b57{0}\u306e\u307f\u3092\u542b\u3081\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"},

        { "ERROR_PROD_ID_FIRST_CHAR_DIGIT",
          "\u540d\u524d\u3092\u6570\u5b57\u3067\u59cb\u3081\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},

        { "ERROR_PROD_ID_NOT_UNIQUE",
          "\u3059\u3079\u3066\u306e\u767b\u9332\u6e08\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u3068\u63a5\u7d9a\u9593\u3067\u540d\u524d\u306f\u4e00\u610f\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u767b\u9332\u6e08\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},

        { "ERROR_PROD_ID_NOT_CONN_ID_UNIQUE",
          "\u3059\u3079\u3066\u306e\u767b\u9332\u6e08\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u3068\u63a5\u7d9a\u9593\u3067ID\u306f\u4e00\u610f\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u6307\u5b9a\u3055\u308c\u305fID\u306e\u63a5\u7d9a\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},

        { "ERROR_MISSING_PARAMETER",
          "\u5fc5\u9808\u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u30d1\u30e9\u30e1\u30fc\u30bf=[{0}]\u3002"},

        { "ERROR_MISSING_TEXT_RESOURCE",
          "\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093\u3002ResourceBundle=[{0}] \u30ad\u30fc=[{1}]\u3002"},

        { "ERROR_MISSING_RESOURCE",
          "\u30af\u30e9\u30b9\u30d1\u30b9\u304b\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u30ed\u30fc\u30c9\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30ea\u30bd\u30fc\u30b9=[{0}]\u3002"},

        { "ERROR_MISSING_RESOURCE_BUNDLE",
          "ResourceBundle\u304c\u3042\u308a\u307e\u305b\u3093\u3002ResourceBundle=[{0}]\u3002"}
        
    };

     /**
      * Every constant in this block holds its own name as its value, which is what lets it serve
      * as the lookup key in contents. Adding a message therefore takes two edits, a row in the
      * array and a constant spelled the same. This text has no slots, so it can be shown as
      * returned.
      */
     public static final String NEW_MODEL = "NEW_MODEL";

     /**
      * Paired with NEW_MODEL and, like it, has no slots in its text.
      */
     public static final String DESTROY_MODEL = "DESTROY_MODEL";

    // Portlet Provider created - provider ID
     public static final String PROV_CREATED = "PROV_CREATED";


     /**
      * Takes no arguments. Its text can be shown as returned by getString.
      */
     public static final String DEFAULT_EXCEPTION = "DEFAULT_EXCEPTION";

    // human-readable messages
     public static final String INVALID_CONFIG_EXCEPTION = "INVALID_CONFIG_EXCEPTION";
     /**
      * Its text has a {0} slot and ends after it. A caller that shows the text without formatting
      * will show the literal {0}.
      */
     public static final String REG_PROV_FAILURE = "REG_PROV_FAILURE";
     /**
      * This constant and the four after it share one text pattern: the same leading clause, then a
      * part that names the context field that was null. None of the five has a slot, so they need
      * no arguments.
      */
     public static final String INV_CTX_NO_ADFCONFIG = "INV_CTX_NO_ADFCONFIG";
     public static final String INV_CTX_NO_CONN_CTX = "INV_CTX_NO_CONN_CTX";
     public static final String INV_CTX_NO_APPNAME = "INV_CTX_NO_APPNAME";
     public static final String INV_CTX_NO_MDSINST = "INV_CTX_NO_MDSINST";
     public static final String INV_CTX_NO_APPID = "INV_CTX_NO_APPID";
     /**
      * This constant and the two below take no arguments. PROV_NAME_NULL and PROV_TYPE_NULL differ
      * only in the field their text names.
      */
     public static final String OP_NOT_SUPPORTED = "OP_NOT_SUPPORTED";
     public static final String PROV_NAME_NULL = "PROV_NAME_NULL";
     public static final String PROV_TYPE_NULL = "PROV_TYPE_NULL";
     /**
      * Its text wraps {0} in square brackets, so a formatted message shows the argument inside [
      * ].
      */
     public static final String LISTENER_EXISTS = "LISTENER_EXISTS";
     /**
      * EXC_RETURN_NULL and EXC_RETURN_FALSE differ in their text only by the literal null or
      * false, and neither has a slot.
      */
     public static final String EXC_RETURN_NULL = "EXC_RETURN_NULL";
     public static final String EXC_RETURN_FALSE = "EXC_RETURN_FALSE";
     /**
      * This constant and those down to NULL_REG_INFO have texts with no slots, so they can be
      * shown exactly as the bundle returns them.
      */
     public static final String PROV_NOT_SET = "PROV_NOT_SET";
     public static final String EVENT_ACT_INVALID = "EVENT_ACT_INVALID";
     public static final String INIT_FAILURE = "INIT_FAILURE";
     public static final String EXC_WARNING = "EXC_WARNING";
     public static final String REQ_PROV_DT = "REQ_PROV_DT";
     public static final String FAILURE_DEL_PROV = "FAILURE_DEL_PROV";
     public static final String NULL_REG_INFO = "NULL_REG_INFO";
     /**
      * Takes one argument in {0}. ERR_GET_REGISTRATION_PROPERTIES, the next constant, takes none.
      */
     public static final String ERR_GETTING_PRODUCER = "ERR_GETTING_PRODUCER";
     public static final String ERR_GET_REGISTRATION_PROPERTIES = "ERR_GET_REGISTRATION_PROPERTIES";
     /**
      * The only key in the first half of the table with two slots. For example, if a caller passes
      * the text to java.text.MessageFormat.format with arguments "p1" and "listA", {0} becomes p1
      * and {1} becomes listA. Supplying a single argument would leave the literal {1} in the
      * output.
      */
     public static final String ERR_ADD_PRODUCER_TO_LIST = "ERR_ADD_PRODUCER_TO_LIST";
     /**
      * This constant, ERROR_CONNECTION_RETRIEVAL and ERROR_GET_CONNECTION each take one argument
      * in {0}. Only ERROR_GET_CONNECTION puts its slot in square brackets.
      */
     public static final String ERR_CONNECTION_NOT_FOUND = "ERR_CONNECTION_NOT_FOUND";
     public static final String ERROR_CONNECTION_RETRIEVAL = "ERROR_CONNECTION_RETRIEVAL";
     /**
      * The texts of PTLMODEL_NOT_INIT and PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST start with the same
      * clause. Only the second names adf-config.xml, and neither has a slot.
      */
     public static final String PTLMODEL_NOT_INIT = "PTLMODEL_NOT_INIT";
     public static final String PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST = "PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST";
     /**
      * Takes one argument in {0}, placed after the literal URL: in its text.
      */
     public static final String EXC_RECREATE_OLD_WS_CONN = "EXC_RECREATE_OLD_WS_CONN";
     public static final String EXTERNAL_APP_DOES_NOT_EXIST = "EXTERNAL_APP_DOES_NOT_EXIST";
     public static final String NO_WSRP_ENDPOINTS = "NO_WSRP_ENDPOINTS";
     /**
      * This constant's text and the next two refer to MDS, a producer name and a portlet name in
      * turn. ERROR_SET_PRODUCER_NAME and ERROR_SET_PORTLET_NAME each wrap {0} in square brackets.
      */
     public static final String ERROR_MDS_INFO_NULL = "ERROR_MDS_INFO_NULL";
     public static final String ERROR_SET_PRODUCER_NAME = "ERROR_SET_PRODUCER_NAME";
     public static final String ERROR_SET_PORTLET_NAME = "ERROR_SET_PORTLET_NAME";
     /**
      * LOG_METHOD and LISTENER_COUNT have no slots. The LISTENER_COUNT text ends in a colon, and
      * with MessageFormat any extra arguments passed to a text without slots are ignored.
      */
     public static final String LOG_METHOD = "LOG_METHOD";
     public static final String LISTENER_COUNT = "LISTENER_COUNT";
     /**
      * Takes one argument, shown inside square brackets in its text.
      */
     public static final String NOTIFYING_LISTENER = "NOTIFYING_LISTENER";
     public static final String ERROR_GET_CONNECTION = "ERROR_GET_CONNECTION";
     /**
      * This constant and the four below share a prefix, but only ERROR_PROD_ID_INVALID_CHAR has a
      * slot. Its {0} sits where the allowed special characters are listed in the text.
      */
     public static final String ERROR_PROD_ID_NULL = "ERROR_PROD_ID_NULL";
     public static final String ERROR_PROD_ID_INVALID_CHAR = "ERROR_PROD_ID_INVALID_CHAR";
     public static final String ERROR_PROD_ID_FIRST_CHAR_DIGIT = "ERROR_PROD_ID_FIRST_CHAR_DIGIT";
     /**
      * ERROR_PROD_ID_NOT_UNIQUE and ERROR_PROD_ID_NOT_CONN_ID_UNIQUE open with the same sentence
      * pattern. Neither has a slot, so the clashing name or ID is not part of the message.
      */
     public static final String ERROR_PROD_ID_NOT_UNIQUE = "ERROR_PROD_ID_NOT_UNIQUE";
     public static final String ERROR_PROD_ID_NOT_CONN_ID_UNIQUE = "ERROR_PROD_ID_NOT_CONN_ID_UNIQUE";
     /**
      * This constant and the last three each put their arguments in square brackets after a label.
      * ERROR_MISSING_TEXT_RESOURCE takes two, {0} after the bundle label and {1} after the key
      * label.
      */
     public static final String ERROR_MISSING_PARAMETER = "ERROR_MISSING_PARAMETER";
     public static final String ERROR_MISSING_TEXT_RESOURCE = "ERROR_MISSING_TEXT_RESOURCE";
     public static final String ERROR_MISSING_RESOURCE = "ERROR_MISSING_RESOURCE";
     /**
      * Last key. Its text has one slot, and the row for it closes the contents array.
      */
     public static final String ERROR_MISSING_RESOURCE_BUNDLE = "ERROR_MISSING_RESOURCE_BUNDLE"; 

  }
