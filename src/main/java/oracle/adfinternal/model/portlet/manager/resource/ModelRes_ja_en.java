/*
 * Holds one fixed table of message texts, each reached through a string key. Callers pass the key
 * constants declared at the top to ResourceBundle lookups. The contents table pairs each key with
 * Unicode-escaped text, and some of that text carries numbered placeholders such as {0} and {1}
 * that callers fill in. ListResourceBundle calls getContents to get the table and builds its key
 * lookup from it, so the constants and the rows must stay in step. A key with no row here falls
 * through to any parent bundle and otherwise raises MissingResourceException.
 */
package oracle.adfinternal.model.portlet.manager.resource;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, getContents is the only method that has to be written
 * here. The superclass supplies getString and getObject, key enumeration and parent fallback. It
 * reads the table lazily on the first lookup and caches the pairs in its own map.
 */
public class ModelRes_ja_en extends ListResourceBundle
{
	/**
	 * Each key constant's value is identical to its own name, so a key seen in a log or a stack
	 * trace maps straight back to its constant. These are static final Strings set from literals,
	 * which makes them compile-time constants that javac copies into every class that uses them.
	 * If one of these values changes and the calling classes are not recompiled, those callers
	 * keep looking up the old key.
	 */
	public static final String NEW_MODEL                           = "NEW_MODEL";
	public static final String DESTROY_MODEL                       = "DESTROY_MODEL";
	/**
	 * PROV_CREATED's text holds one placeholder, {0}, placed inside the sentence rather than at
	 * its end.
	 */
	public static final String PROV_CREATED                        = "PROV_CREATED";
	public static final String DEFAULT_EXCEPTION                   = "DEFAULT_EXCEPTION";
	public static final String INVALID_CONFIG_EXCEPTION            = "INVALID_CONFIG_EXCEPTION";
	/**
	 * REG_PROV_FAILURE's text is built from two literals joined by +. The first literal ends with
	 * a colon and a space, and the second begins with {0}. After the compiler joins them, the
	 * argument sits directly after the colon.
	 */
	public static final String REG_PROV_FAILURE                    = "REG_PROV_FAILURE";
	/**
	 * All five INV_CTX_* texts open with the same first sentence, which names
	 * PortletProviderManagerContext in ASCII. They differ only in the second sentence, where the
	 * ADFConfig URL, MDS and ID fragments and the word null can be read in plain ASCII.
	 */
	public static final String INV_CTX_NO_ADFCONFIG                = "INV_CTX_NO_ADFCONFIG";
	public static final String INV_CTX_NO_CONN_CTX                 = "INV_CTX_NO_CONN_CTX";
	public static final String INV_CTX_NO_APPNAME                  = "INV_CTX_NO_APPNAME";
	public static final String INV_CTX_NO_MDSINST                  = "INV_CTX_NO_MDSINST";
	public static final String INV_CTX_NO_APPID                    = "INV_CTX_NO_APPID";
	/**
	 * OP_NOT_SUPPORTED, like most keys down to EXC_WARNING, has no placeholder. Any arguments a
	 * caller passes for it have nowhere to appear in the text.
	 */
	public static final String OP_NOT_SUPPORTED                    = "OP_NOT_SUPPORTED";
	public static final String PROV_NAME_NULL                      = "PROV_NAME_NULL";
	public static final String PROV_TYPE_NULL                      = "PROV_TYPE_NULL";
	public static final String LISTENER_EXISTS                     = "LISTENER_EXISTS";
	/**
	 * EXC_RETURN_NULL and EXC_RETURN_FALSE differ only in the ASCII word null versus false in the
	 * middle of otherwise identical escaped text.
	 */
	public static final String EXC_RETURN_NULL                     = "EXC_RETURN_NULL";
	public static final String EXC_RETURN_FALSE                    = "EXC_RETURN_FALSE";
	public static final String PROV_NOT_SET                        = "PROV_NOT_SET";
	public static final String EVENT_ACT_INVALID                   = "EVENT_ACT_INVALID";
	public static final String INIT_FAILURE                        = "INIT_FAILURE";
	public static final String EXC_WARNING                         = "EXC_WARNING";
	public static final String REQ_PROV_DT                         = "REQ_PROV_DT";
	public static final String FAILURE_DEL_PROV                    = "FAILURE_DEL_PROV";
	public static final String NULL_REG_INFO                       = "NULL_REG_INFO";
	/**
	 * ERR_GETTING_PRODUCER puts its single placeholder {0} in the middle of the sentence.
	 */
	public static final String ERR_GETTING_PRODUCER                = "ERR_GETTING_PRODUCER";
	public static final String ERR_GET_REGISTRATION_PROPERTIES     = "ERR_GET_REGISTRATION_PROPERTIES";
	/**
	 * ERR_ADD_PRODUCER_TO_LIST uses two placeholders, and {0} comes before {1} in the text. With
	 * arguments ("p1", "listA"), p1 lands at the first slot and listA at the second, so callers
	 * must keep that argument order.
	 */
	public static final String ERR_ADD_PRODUCER_TO_LIST            = "ERR_ADD_PRODUCER_TO_LIST";
	public static final String ERR_CONNECTION_NOT_FOUND            = "ERR_CONNECTION_NOT_FOUND";
	public static final String ERROR_CONNECTION_RETRIEVAL          = "ERROR_CONNECTION_RETRIEVAL";
	public static final String PTLMODEL_NOT_INIT                   = "PTLMODEL_NOT_INIT";
	/**
	 * PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST names adf-config.xml in plain ASCII within its text.
	 * PTLMODEL_NOT_INIT's text is the same opening clause, ended as a full sentence.
	 */
	public static final String PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST  = "PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST";
	/**
	 * EXC_RECREATE_OLD_WS_CONN places {0} right after the ASCII fragment "URL: ", near the end of
	 * the second sentence.
	 */
	public static final String EXC_RECREATE_OLD_WS_CONN            = "EXC_RECREATE_OLD_WS_CONN";
	public static final String EXTERNAL_APP_DOES_NOT_EXIST         = "EXTERNAL_APP_DOES_NOT_EXIST";
	public static final String NO_WSRP_ENDPOINTS                   = "NO_WSRP_ENDPOINTS";
	public static final String ERROR_MDS_INFO_NULL                 = "ERROR_MDS_INFO_NULL";
	public static final String ERROR_SET_PRODUCER_NAME             = "ERROR_SET_PRODUCER_NAME";
	public static final String ERROR_SET_PORTLET_NAME              = "ERROR_SET_PORTLET_NAME";
	public static final String LOG_METHOD                          = "LOG_METHOD";
	/**
	 * LISTENER_COUNT's text has no placeholder and ends at a colon. Any count shown with it has to
	 * be joined to the text outside this bundle.
	 */
	public static final String LISTENER_COUNT                      = "LISTENER_COUNT";
	/**
	 * NOTIFYING_LISTENER and LISTENER_EXISTS wrap their {0} in square brackets.
	 */
	public static final String NOTIFYING_LISTENER                  = "NOTIFYING_LISTENER";
	public static final String ERROR_GET_CONNECTION                = "ERROR_GET_CONNECTION";
	public static final String ERROR_PROD_ID_NULL                  = "ERROR_PROD_ID_NULL";
	/**
	 * ERROR_PROD_ID_INVALID_CHAR takes one argument, {0}, which is placed inside the second
	 * sentence.
	 */
	public static final String ERROR_PROD_ID_INVALID_CHAR          = "ERROR_PROD_ID_INVALID_CHAR";
	public static final String ERROR_PROD_ID_FIRST_CHAR_DIGIT      = "ERROR_PROD_ID_FIRST_CHAR_DIGIT";
	/**
	 * ERROR_PROD_ID_NOT_UNIQUE and ERROR_PROD_ID_NOT_CONN_ID_UNIQUE start with the same escaped
	 * phrase. They diverge where the second one switches to the ASCII word ID.
	 */
	public static final String ERROR_PROD_ID_NOT_UNIQUE            = "ERROR_PROD_ID_NOT_UNIQUE";
	public static final String ERROR_PROD_ID_NOT_CONN_ID_UNIQUE    = "ERROR_PROD_ID_NOT_CONN_ID_UNIQUE";
	/**
	 * ERROR_MISSING_PARAMETER and the three ERROR_MISSING_* keys below it wrap every placeholder
	 * in square brackets after an equals sign.
	 */
	public static final String ERROR_MISSING_PARAMETER             = "ERROR_MISSING_PARAMETER";
	/**
	 * ERROR_MISSING_TEXT_RESOURCE takes two arguments. {0} follows the ASCII label
	 * ResourceBundle=, and {1} follows a second label, so the caller passes the bundle name first
	 * and then the other value.
	 */
	public static final String ERROR_MISSING_TEXT_RESOURCE         = "ERROR_MISSING_TEXT_RESOURCE";
	public static final String ERROR_MISSING_RESOURCE              = "ERROR_MISSING_RESOURCE";
	public static final String ERROR_MISSING_RESOURCE_BUNDLE       = "ERROR_MISSING_RESOURCE_BUNDLE";

	/**
	 * Each row is a two-element pair, key first and value second, and ListResourceBundle throws
	 * NullPointerException if either one is null. The 50 rows match the 50 constants one for one,
	 * in declaration order, and no key repeats; a repeated key would silently replace the earlier
	 * row in the superclass map. Long values are split into adjacent literals joined with +, which
	 * the compiler folds into one string with nothing added between the pieces. The field is
	 * static, so all instances share one array, and it is neither final nor private.
	 */
	static Object[][] contents = 
	{
		{ NEW_MODEL                            , "PortletProviderManager\u306E\u65B0\u898F\u5358\u4E00\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002" },
		{ DESTROY_MODEL                        , "PortletProviderManager\u306E\u5358\u4E00\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304C\u7834\u68C4\u3055\u308C\u307E\u3057\u305F\u3002" },
		{ PROV_CREATED                         , "\u65B0\u898F\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u30FB\u30D7\u30ED\u30D0\u30A4\u30C0\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002ID: {0}\u3002" },
		{ DEFAULT_EXCEPTION                    , "\u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F" },
		{ INVALID_CONFIG_EXCEPTION             , "\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u30FB\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u69cb\u6210\u304c\u7121\u52b9\u3067\u3059\u3002" },
		{ REG_PROV_FAILURE                     , "\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: " +
															"{0}\u3002" },
		{ INV_CTX_NO_ADFCONFIG                 , "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002ADFConfig URL\u306Fnull\u306B" +
															"\u3067\u304D\u307E\u305B\u3093\u3002" },
		{ INV_CTX_NO_CONN_CTX                  , "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002\u63A5\u7D9A\u306E\u30B3\u30F3" + 
															"\u30C6\u30AD\u30B9\u30C8\u306Fnull\u306B\u3067\u304D\u307E\u305B\u3093\u3002" },
		{ INV_CTX_NO_APPNAME                   , "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002\u30A2\u30D7\u30EA\u30B1\u30FC" + 
															"\u30B7\u30E7\u30F3\u540D\u306Fnull\u306B\u3067\u304D\u307E\u305B\u3093\u3002" },
		{ INV_CTX_NO_MDSINST                   , "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002MDS\u30A4\u30F3\u30B9\u30BF" +
															"\u30F3\u30B9\u304Cnull\u3067\u3059\u3002" },
		{ INV_CTX_NO_APPID                     , "PortletProviderManagerContext\u304c\u7121\u52b9\u3067\u3059\u3002\u30A2\u30D7\u30EA\u30B1\u30FC" + 
															"\u30B7\u30E7\u30F3ID\u304Cnull\u3067\u3059\u3002" },
		{ OP_NOT_SUPPORTED                     , "\u3053\u306e\u64cd\u4f5c\u306f\u73fe\u5728\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e" +
															"\u305b\u3093\u3002" },
		{ PROV_NAME_NULL                       , "\u30d7\u30ed\u30d0\u30a4\u30c0\u540d\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093\u3002" },
		{ PROV_TYPE_NULL                       , "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fb\u30bf\u30a4\u30d7\u306Fnull\u306B\u3067\u304D\u307E\u305B" +
															"\u3093\u3002" },
		{ LISTENER_EXISTS                      , "\u30ea\u30b9\u30ca\u30fc[{0}]\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" },
		{ EXC_RETURN_NULL                      , "\u4f8b\u5916\u304c\u767a\u751f\u3057\u305f\u305f\u3081\u3001null\u304c\u8fd4\u3055\u308c\u307e" +
															"\u3057\u305f\u3002" },
		{ EXC_RETURN_FALSE                     , "\u4f8b\u5916\u304c\u767a\u751f\u3057\u305f\u305f\u3081\u3001false\u304c\u8fd4\u3055\u308c\u307e" +
															"\u3057\u305f\u3002" },
		{ PROV_NOT_SET                         , "\u3053\u306e\u30e1\u30bd\u30c3\u30c9\u3067\u306f\u30c7\u30b6\u30a4\u30f3\u30bf\u30a4\u30e0\u306e" +
															"\u30d7\u30ed\u30d0\u30a4\u30c0\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304C\u5FC5\u8981" +
															"\u3068\u3055\u308C\u308B\u305F\u3081\u3001\u30d7\u30ed\u30D0\u30A4\u30C0\u304C\u8A2D\u5B9A" +
															"\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" },
		{ EVENT_ACT_INVALID                    , "\u7121\u52b9\u306a\u30a4\u30d9\u30f3\u30c8\u51e6\u7406\u3067\u3059\u3002" },
		{ INIT_FAILURE                         , "\u30dd\u30fc\u30c8\u30ec\u30c3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u521d\u671f\u5316" +
															"\u4e2d\u306b\u554F\u984C\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },
		{ EXC_WARNING                          , "\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ REQ_PROV_DT                          , "\u6307\u5b9a\u3057\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306F\u30c7\u30b6\u30a4\u30F3\u30BF" + 
															"\u30A4\u30E0\u306E\u30D7\u30ED\u30D0\u30A4\u30C0\u30FB\u30AA\u30D6\u30B8\u30A7" +
															"\u30AF\u30c8\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },
		{ FAILURE_DEL_PROV                     , "\u30d7\u30ed\u30d0\u30a4\u30c0\u304C\u898b\u3064\u304b\u3089\u306a\u3044\u305f\u3081\u3001\u30D7" +
															"\u30ed\u30D0\u30A4\u30C0\u306E\u524A\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002" },
		{ NULL_REG_INFO                        , "\u30d7\u30ed\u30d0\u30a4\u30c0\u767b\u9332\u60c5\u5831\u306Fnull\u306B\u3067\u304D\u307E\u305B" +
															"\u3093\u3002" },
		{ ERR_GETTING_PRODUCER                 , "\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u30FB\u30D7\u30ED\u30C7\u30E5\u30FC\u30B5{0}\u306E\u53D6\u5F97" + 
															"\u306E\u8A66\u884C\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },
		{ ERR_GET_REGISTRATION_PROPERTIES      , "WSRP\u63A5\u7D9A\u306E\u767B\u9332\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u53D6\u5F97\u3092\u8A66" +
															"\u884C\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\u767B" + 
															"\u9332\u30D7\u30ED\u30D1\u30C6\u30A3\u3092null\u306B\u8A2D\u5B9A\u3057\u3066\u3044" + 
															"\u307E\u3059\u3002" },
		{ ERR_ADD_PRODUCER_TO_LIST             , "\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5{0}\u306e\u30d7\u30ed\u30c7\u30e5\u30fc\u30b5\u30fb" +
															"\u30ea\u30b9\u30c8{1}\u3078\u306E\u8FFD\u52A0\u3092\u8A66\u884C\u4E2D\u306B\u30A8\u30E9" + 
															"\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },
		{ ERR_CONNECTION_NOT_FOUND             , "ID {0}\u306E\u63A5\u7D9A\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
		{ ERROR_CONNECTION_RETRIEVAL           , "ID {0}\u306E\u63A5\u7D9A\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
		{ PTLMODEL_NOT_INIT                    , "PortletProviderManger\u304C\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" },
		{ PTLMODEL_NOT_INIT_CONFIG_NOT_EXIST   , "PortletProviderManger\u304C\u521D\u671F\u5316\u3055\u308C\u3066\u304A\u3089\u305A\u3001" + 
															"adf-config.xml\u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" },
		{ EXC_RECREATE_OLD_WS_CONN             , "\u65B0\u898FWS\u63A5\u7D9A\u306E\u4F5C\u6210\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057" + 
															"\u307E\u3057\u305F\u3002\u65E2\u5B58\u306EWS\u63A5\u7D9A\u3092URL: {0}\u3067\u518D\u4F5C\u6210\u3057\u3066\u3044\u307E\u3059\u3002" },
		{ EXTERNAL_APP_DOES_NOT_EXIST          , "\u3053\u306E\u30D7\u30ED\u30C7\u30E5\u30FC\u30B5\u306B\u95A2\u9023\u4ED8\u3051\u3089\u308C\u305F" + 
															"\u5916\u90E8\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u304C\u5B58\u5728\u3057" + 
															"\u307E\u305B\u3093\u3002"},
		{ NO_WSRP_ENDPOINTS                    , "WSRP\u30d7\u30ed\u30d0\u30a4\u30c0\u306B\u5bfe\u3059\u308bWSDL\u30a8\u30f3\u30c9\u30fb" +
															"\u30dd\u30a4\u30f3\u30c8\u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" },
		{ ERROR_MDS_INFO_NULL                  , "MDS\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3068MDS\u30BB\u30C3\u30B7\u30E7\u30F3\u306E\u4E21" + 
															"\u65B9\u304Cnull\u306E\u305F\u3081\u3001MDS\u6C38\u7D9A\u6027\u3092\u8A2D\u5B9A" + 
															"\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
		{ ERROR_SET_PRODUCER_NAME              , "\u30D7\u30ED\u30C7\u30E5\u30FC\u30B5\u540D\u3092[{0}]\u306B\u8A2D\u5B9A\u3067\u304D\u307E" + 
															"\u305B\u3093\u3067\u3057\u305F\u3002" },
		{ ERROR_SET_PORTLET_NAME               , "\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u540D\u3092[{0}]\u306B\u8A2D\u5B9A\u3067\u304D\u307E" + 
															"\u305B\u3093\u3067\u3057\u305F\u3002" },
		{ LOG_METHOD                           , "\u30E1\u30BD\u30C3\u30C9\u306E\u5B9F\u884C\u4E2D\u3002" },
		{ LISTENER_COUNT                       , "\u30EA\u30B9\u30CA\u30FC\u6570:" },
		{ NOTIFYING_LISTENER                   , "\u30EA\u30B9\u30CA\u30FC[{0}]\u306B\u901A\u77E5\u4E2D" },
		{ ERROR_GET_CONNECTION                 , "ID [{0}]\u306E\u63A5\u7d9a\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057" + 
															"\u305f\u3002" },
		{ ERROR_PROD_ID_NULL                   , "\u540D\u524D\u3092null\u306B\u3067\u304D\u307E\u305B\u3093\u3002" },
		{ ERROR_PROD_ID_INVALID_CHAR           , "\u540D\u524D\u306B\u306F\u7121\u52b9\u306a\u6587\u5b57\u304C\u542b\u307e\u308c\u3066\u3044\u307E" +
															"\u3059\u3002\u82F1\u6570\u5B57\u3068\u6B21\u306E\u7279\u6B8A\u6587\u5B57" + 
															"{0}\u306E\u307F\u3092\u542B\u3081\u308B\u3053\u3068\u304C\u3067\u304D\u307E\u3059\u3002" },
		{ ERROR_PROD_ID_FIRST_CHAR_DIGIT       , "\u540D\u524D\u3092\u6570\u5B57\u3067\u59CB\u3081\u308B\u3053\u3068\u306F\u3067\u304D\u307E" + 
															"\u305B\u3093\u3002" },
		{ ERROR_PROD_ID_NOT_UNIQUE             , "\u3059\u3079\u3066\u306E\u767B\u9332\u6E08\u30D7\u30ED\u30C7\u30E5\u30FC\u30B5\u3068\u63A5" + 
															"\u7D9A\u9593\u3067\u540D\u524D\u306F\u4E00\u610F\u3067\u3042\u308B\u5FC5\u8981\u304C" + 
															"\u3042\u308A\u307E\u3059\u3002\u6307\u5B9A\u3055\u308C\u305F\u540D\u524D\u306E\u767B\u9332\u6E08" + 
															"\u30D7\u30ED\u30C7\u30E5\u30FC\u30B5\u304C\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" },
		{ ERROR_PROD_ID_NOT_CONN_ID_UNIQUE     , "\u3059\u3079\u3066\u306E\u767B\u9332\u6E08\u30D7\u30ED\u30C7\u30E5\u30FC\u30B5\u3068\u63A5" + 
															"\u7D9A\u9593\u3067ID\u306F\u4E00\u610F\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A" + 
															"\u307E\u3059\u3002\u6307\u5B9A\u3055\u308C\u305FID\u306E\u63A5\u7D9A\u304C\u3059\u3067" + 
															"\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" },
		{ ERROR_MISSING_PARAMETER              , "\u5FC5\u9808\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u30D1\u30E9" + 
															"\u30E1\u30FC\u30BF=[{0}]\u3002" },
		{ ERROR_MISSING_TEXT_RESOURCE          , "\u30C6\u30AD\u30B9\u30C8\u30FB\u30EA\u30BD\u30FC\u30B9\u304C\u3042\u308A\u307E\u305B\u3093" + 
															"\u3002ResourceBundle=[{0}] \u30AD\u30FC=[{1}]\u3002" },
		{ ERROR_MISSING_RESOURCE               , "\u30AF\u30E9\u30B9\u30D1\u30B9\u304B\u3089\u306E\u30EA\u30BD\u30FC\u30B9\u306E\u30ED\u30FC\u30C9" + 
															"\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30EA\u30BD\u30FC\u30B9=[{0}]\u3002" },
		{ ERROR_MISSING_RESOURCE_BUNDLE        , "ResourceBundle\u304C\u3042\u308A\u307E\u305B\u3093\u3002ResourceBundle=[{0}]\u3002"}
	};

	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
	 * per bundle instance, on the first lookup. A change made to the array after that point is not
	 * seen by an instance that has already loaded it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
