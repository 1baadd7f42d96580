/*
 * Creates, reads, updates and deletes portlet producer connections of two kinds, web and WSRP,
 * stored as objects in a JNDI connections context that PortletProviderManagerContext supplies. A
 * web connection relies on a named URL connection and a WSRP connection on a web service
 * connection. When the URL or proxy changes, that underlying connection is unbound and built again
 * under the same name. For WSRP, security is kept as policy entries in the active workspace's
 * policy assembly plus call properties on a port, while the management, registration and service
 * description ports get a no-authentication policy. Most create, update and delete methods end
 * with commit, which closes the connections context so the changes are written, while the public
 * reads log retrieval failures and return null or a partly filled DT instead of throwing.
 */
package oracle.adfinternal.model.portlet.manager;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.Referenceable;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.xml.namespace.QName;

import oracle.adf.model.connection.url.HttpURLConnection;
import oracle.adf.model.connection.url.Proxy;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adf.model.connection.url.URLProviderFactory;
import oracle.adf.model.connection.webservice.api.WebServiceConnection;
import oracle.adf.model.connection.webservice.api.WebServiceConnectionFactory;
import oracle.adf.model.connection.webservice.api.WebServicePolicyReferences;
import oracle.adf.model.connection.webservice.impl.WebServiceCallPropertiesSerializer;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.adapter.webservice.utils.ADFAppMetaInfLocationType;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.resource.ModelRes;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;
import oracle.ide.Ide;
import oracle.ide.util.GuidGen;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.jdeveloper.webservices.model.policy.PolicyModelUtil;
import oracle.jdeveloper.webservices.policy.PolicyAssemblyLocationType;
import oracle.jdevimpl.webservices.model.policy.PolicyModelImpl;
import oracle.portlet.client.connection.web.WebProducerConnection;
import oracle.portlet.client.connection.wsrp.WSRPProducerConnection;
import oracle.portlet.client.connection.wsrp.WSRPRegistrationProperty;
import oracle.portlet.client.connection.wsrp.security.owsm.SecurityPolicy;
import oracle.portlet.client.connection.wsrp.security.owsm.SecurityPolicyRef;
import oracle.portlet.client.connection.wsrp.security.owsm.SecurityPolicyRefsHelper;
import oracle.portlet.client.container.PortletConnectionException;
import oracle.portlet.client.container.PortletHttpException;
import oracle.webservices.model.Model;
import oracle.webservices.model.Port;
import oracle.webservices.model.SerializationException;
import oracle.webservices.model.Service;
import oracle.wsm.policy.util.ResourcePattern;

/**
 * <p>
 * Manage producer connections such as web producer connections and wsrp
 * producer connections
 * </p>
 */
public class ProducerConnectionManager 
{
  // Resource bundle for messages pertaining to Producer Connections
  private static final ResourceBundle sModelResBundle 
                 = ResourceBundle.getBundle(ModelRes.class.getName());

  /**
   * Suffix strategies for createUniqueConnId and getNextSuffix: GUID makes a fresh GUID string
   * each time, while any other value, such as INT, is parsed from the previous suffix and
   * incremented.
   */
  public static final int CONNECTION_SUFFIX_TYPE_GUID = 1;
  public static final int CONNECTION_SUFFIX_TYPE_INT = 2;
  
  public static final String URL_CONNECTION_ID_SUFFIX = "-urlconn";
  public static final String WS_CONNECTION_ID_SUFFIX = "-wsconn"; 
  
  /**
   * Binding local names of the WSRP v1 and v2 SOAP ports; getServicePort matches a port when its
   * binding name equals either one of a pair, ignoring case.
   */
  private static final String WSRP_V1_MARKUP_BINDING_SOAP = "WSRP_v1_Markup_Binding_SOAP";
  private static final String WSRP_V2_MARKUP_BINDING_SOAP = "WSRP_v2_Markup_Binding_SOAP";
  private static final String WSRP_V1_SERVICE_DESC        = "WSRP_v1_ServiceDescription_Binding_SOAP";
  private static final String WSRP_V2_SERVICE_DESC        = "WSRP_v2_ServiceDescription_Binding_SOAP";
  private static final String WSRP_V1_PORTLET_MANAGEMENT  = "WSRP_v1_PortletManagement_Binding_SOAP";
  private static final String WSRP_V2_PORTLET_MANAGEMENT  = "WSRP_v2_PortletManagement_Binding_SOAP";
  private static final String WSRP_V1_REGISTRATION        = "WSRP_v1_Registration_Binding_SOAP";
  private static final String WSRP_V2_REGISTRATION        = "WSRP_v2_Registration_Binding_SOAP";     

  /**
   * Each array is a {v1, v2} pair that setNoAuthPolicy and deleteNoAuthPolicy read as ports[0] and
   * ports[1], so the v1 name must stay first.
   */
  private String[] markupPorts  =  new String[]{WSRP_V1_MARKUP_BINDING_SOAP, WSRP_V2_MARKUP_BINDING_SOAP}; 
  private String[] servicesDescPorts =  new String[]{WSRP_V1_SERVICE_DESC, WSRP_V2_SERVICE_DESC}; 
  private String[] portletManagementPorts =  new String[]{WSRP_V1_PORTLET_MANAGEMENT, WSRP_V2_PORTLET_MANAGEMENT}; 
  private String[] registrationPorts  =  new String[]{WSRP_V1_REGISTRATION, WSRP_V2_REGISTRATION}; 

  private static final String POLICY_TYPE = "security";
  /**
   * Policy URI that setNoAuthPolicy attaches to the management, registration and service
   * description ports.
   */
  private static final String SEC_POLICY_TYPE_NO_AUTH = "oracle/no_authentication_client_policy";
  /**
   * Passed as the source class to every logp and throwing call here.
   */
  public static final String CLASS_NAME = ProducerConnectionManager.class.getName();
  
  /**
   * Source of the JNDI connections context used by the instance methods; closing it through commit
   * is what persists their changes.
   */
  private PortletProviderManagerContext mPtlManagerCtx; 
  
  private static ADFLogger mLogger = LogUtil.getADFLogger();


  /**
   * Constructor for ProducerConnectionsManager
   */
  public ProducerConnectionManager(PortletProviderManagerContext ctx) 
  {
     mPtlManagerCtx = ctx;
  }

  /**
   * Get the PortletProviderManagerContext associated with this instance.
   * @return
   */
  public PortletProviderManagerContext getPortletProviderManagerContext()
  {
    return mPtlManagerCtx;
  }
  
  /**
   * Get the producer connection specified by the connection id passed in.
   * @param connId String value representing the connection id 
   * @param providerType
   * @return ProviderConnectionInfoDT object which may be either a 
   *         WSRPProviderConnectionInfoDT or WebProviderConnectionInfoDT 
   *         depending on the type of connection requested.
   */
  public ProviderConnectionInfoDT getProducerConnection(String connId, 
                                                        int providerType) 
  {
    
    String METHOD_NAME="getProducerConnection";
    ProviderConnectionInfoDT prodConnDT = null;
    
    
    try 
    {
      // Delegates to the static overload with this manager's connections context; that overload
      // already catches its own failures, so this catch mainly sees errors raised while obtaining
      // the context.
      prodConnDT = getProducerConnection(connId, providerType, mPtlManagerCtx.getConnectionsContext()); 
      
    }
    catch (Exception ex) 
    {
      //log only at info level since connection retrieval is used to test for the existence of the connection
      // and failures can be ignored
      mLogger.logp(Level.INFO, 
                   CLASS_NAME, 
                   METHOD_NAME, 
                   "ERROR_CONNECTION_RETRIEVAL", 
                   new Object[] {connId});
    }
    
    // Null means the connection could not be read, which includes a missing id or a provider type
    // that is neither web nor WSRP, so callers can use this as an existence test.
    return prodConnDT; 
    
  }

  /**
   * Get the producer connection specified by the connection id passed in.
   * @param connId
   * @param producerType
   * @param jndiCtx
   * @return ProviderConnectionInfoDT object which may be either a 
   *         WSRPProviderConnectionInfoDT or WebProviderConnectionInfoDT 
   *         depending on the type of connection requested.  
   *         The ProviderConnectionInfoDT may not be fully populated 
   *         dependent on the state of the connection within ADF.
   */
  public static ProviderConnectionInfoDT getProducerConnection(String connId,
                                                               int producerType,
                                                               Context jndiCtx) 
  {
    String METHOD_NAME="getProducerConnection";
    
    ProviderConnectionInfoDT conn = null;
    
    try 
    {
      // A failed lookup arrives here as a PortletDTException; it is logged at INFO and null is
      // returned instead of propagating.
      conn = retrieveProducerConnection(jndiCtx, connId, producerType);
      
      
    }
    catch (Exception ex) 
    {
      //log only at info level since connection retrieval is used to test for the existence of the connection
      // and failures can be ignored
      mLogger.logp(Level.INFO, 
                   CLASS_NAME, 
                   METHOD_NAME, 
                   "ERROR_CONNECTION_RETRIEVAL", 
                   new Object[] {connId});
    }
    
    return conn;
  }

  
  /**
   * Create a Web producer connection
   * @param providerConnInfo
   * @param connPrefix
   */
  public void createWebProducerConnection(WebProviderConnectionInfoDT providerConnInfo,
                                          String connPrefix) throws Exception
  {
    
    // mapUser is derived, not read from the DT: it is true exactly when an external application id
    // is set, so "extApp1" gives true while null or "" gives false.
    boolean mapUser=false;
  
    if ((providerConnInfo.getExternalAppId() != null) &&
        (!providerConnInfo.getExternalAppId().equals(""))) 
    {
       mapUser = true;   
    }
    
    // A missing id is replaced by connPrefix plus a GUID, and the DT is updated so the caller
    // learns which id was used.
    if ((providerConnInfo.getId() == null) ||
        (providerConnInfo.getId().equals(""))) 
    {
      //create connid
      providerConnInfo.setId(createUniqueConnId(connPrefix, 
                                                CONNECTION_SUFFIX_TYPE_GUID, 
                                                null));
    }
    
    // The create call only writes into the connections context; nothing is persisted until commit
    // closes that context.
    WebProducerConnection.create(mPtlManagerCtx.getConnectionsContext(), 
                               providerConnInfo.getId(), 
                               providerConnInfo.getUrl(), 
                               providerConnInfo.getServiceId(), 
                               providerConnInfo.getSharedKey(), 
                               providerConnInfo.getSubscriberId(), 
                               providerConnInfo.getTimeout(), 
                               providerConnInfo.getEstablishSession(),
                               providerConnInfo.getExternalAppId(),
                               mapUser,
                               providerConnInfo.getProxyHost(),
                               providerConnInfo.getProxyPort());
    
    commit();


  }

  
  /**
   * Create a URL connection.
   * @param name Name of the connection.
   * @param url The url from which the WSDL can be retrieved 
   *            or the base URL of the web services server
   * @param proxyHost remote host name for proxied requests.  
   *                  This parameter is optional.
   * @param proxyPort port for proxied requests.  This parameter 
   *                  is optional and defaults to 80.
   */
  public void  createURLConnection(Context ctx, 
                                   String name, 
                                   String url,
                                   String proxyHost, 
                                   String proxyPort) throws Exception  
  {    
    String METHOD_NAME="createURLConnection";
    
    try {  
        
      // The factory builds the connection from these two attributes, and the same name is used as
      // the JNDI key in bind below.
      BasicAttributes attrs = new BasicAttributes();
        
      attrs.put(new BasicAttribute("name", name));
      attrs.put(new BasicAttribute("url", url));
       
      // The connection object is only built here; nothing is stored in ctx until bind.
      Referenceable   urlConnRef =  new URLProviderFactory().newInstance(attrs, ctx);
        
      // A proxy is applied only when a host is given; the port then defaults to 80, so host
      // "proxy" with a null port yields proxy:80. A non-numeric port throws NumberFormatException,
      // which the catch logs and rethrows. The cast assumes the factory returned an HTTP URL
      // connection.
      if (proxyHost != null) 
      {
        int proxyPortInt=80;
          
        if (proxyPort != null) {
          proxyPortInt =  Integer.parseInt(proxyPort);
        }
        ((HttpURLConnection)urlConnRef).setProxy(new Proxy(proxyHost, proxyPortInt));
      }
        
      // bind, unlike rebind, fails when the name is already bound, so a caller replacing a URL
      // connection must unbind it first, as updateWebProducerConnection does.
      ctx.bind(name, urlConnRef);
    } 
    catch (Exception ex) 
    {
      mLogger.throwing(CLASS_NAME, "createURLConnection", ex);
      throw ex;
    }  

  }

  /**
   * Builds a web service connection from the WSDL at url, binds it in ctx and returns it so
   * callers can attach policies to its ports. Proxy values are skipped when null, empty or the
   * literal string "null". timeout is in seconds and is ignored when zero or negative. Any
   * failure, including a malformed URL, is logged and rethrown.
   */
  public WebServiceConnection createWSConnection(Context ctx, 
                                   String name, 
                                   String url,
                                   String proxyHost, 
                                   String proxyPort, int timeout) throws Exception  
  {    
    String METHOD_NAME="createWSConnection";
    
    try {  
        
      Attributes attrs = new BasicAttributes();
        
      attrs.put("name", name);
      // new URL throws MalformedURLException for a bad address before the factory is ever called.
      attrs.put("wsdl", new URL(url));
      if ((proxyHost != null) && (!proxyHost.equals("null")) 
          && (!proxyHost.equals("")))
      {
        attrs.put("wsdl.reader.proxy.host", proxyHost);
      }
      
      if ((proxyPort != null) && (!proxyPort.equals("null")) 
          && (!proxyPort.equals("")))
      {
        attrs.put("wsdl.reader.proxy.port", proxyPort);
      }
      
      // Seconds become milliseconds: a timeout of 30 is stored as 30000.
      if (timeout > 0) {
        Integer timeoutMs = new Integer(timeout * 1000);
        attrs.put("wsdl.reader.timeout", timeoutMs);
      }
      
      
      attrs.put("minimal-model", "true");
       
      WebServiceConnectionFactory factory = new  WebServiceConnectionFactory();
      
      WebServiceConnection conn = (WebServiceConnection) factory.newInstance(attrs);
      
      // Bound under the JNDI name the new connection reports rather than the name argument; later
      // unbind and rebind calls use that JNDI name.
      ctx.bind(conn.getJndiName(), conn);	
      
      return conn;
    } 
    catch (Exception ex) 
    {
      mLogger.throwing(CLASS_NAME, "createWSConnection", ex);
      throw ex;
    } 
  }

  /**
   * Creates a WSRP connection, commits, then looks it up again to copy back the registration
   * properties the producer offers and the WS connection name, and to store the external app id.
   * When the DT supports security, the policy and default user are applied and both the WSRP
   * connection and its WS connection are rebound. The no-auth policy is then set on the management
   * ports and a second commit persists it. Only SerializationException is translated, into an HTTP
   * 500 PortletHttpException; other failures propagate unchanged.
   */
  public void createWSRPProducerConnection(WSRPProducerConnectionInfoDT providerConnInfo, 
                                           String connPrefix) throws Exception
  {

     String METHOD_NAME="createWSRPProducerConnection";

    try {
      
      // As in createWebProducerConnection, an empty id is replaced by connPrefix plus a GUID and
      // written back to the DT.
      if ((providerConnInfo.getId() == null) ||
          (providerConnInfo.getId().equals("")))
      {
        //create connid
        providerConnInfo.setId(createUniqueConnId(connPrefix, 
                                                  CONNECTION_SUFFIX_TYPE_GUID, 
                                                  null));
      }

      

      // The timeout is boxed and the proxy port passed through String.valueOf, so a null port
      // arrives as the string "null".
      WSRPProducerConnection.create(mPtlManagerCtx.getConnectionsContext(),
                                  providerConnInfo.getId(),
                                  providerConnInfo.getUrl(),
                                  new Integer(providerConnInfo.getTimeout()), 
                                  null,
                                  providerConnInfo.getProxyHost(), 
                                  String.valueOf(providerConnInfo.getProxyPort()),
                                  providerConnInfo.getKeyStorePath(),
                                  providerConnInfo.getKeyStorePassword(),
                                  providerConnInfo.getKeyStoreType());
            
      
            
      // The first commit persists the new connection before it is read back; the lookup below asks
      // mPtlManagerCtx for the context again instead of reusing one held across the commit.
      commit();
      
      WSRPProducerConnection wsrpConn  =
                (WSRPProducerConnection) mPtlManagerCtx.getConnectionsContext().lookup(providerConnInfo.getId());
      
      if (wsrpConn != null) {
        providerConnInfo.setRegistrationProperties(wsrpConn.getAvailableRegistrationProperties());            
        providerConnInfo.setWSConnName(wsrpConn.getWSConnectionName());
        wsrpConn.setExtAppId(providerConnInfo.getExternalAppId());
      }
      // rebindWSRPConnection is called with true so the WS connection, whose port data
      // updateSecurity edited, is rebound together with the WSRP connection.
      if (providerConnInfo.supportsSecurity()) {
        updateSecurity(wsrpConn, providerConnInfo);  
        wsrpConn.setWSDefaultUser(providerConnInfo.getDefaultUser());
        rebindWSRPConnection(providerConnInfo.getId(), wsrpConn, true);
      }
      // Runs whether or not security is supported, so the management, registration and service
      // description ports found in the WSDL get the no-auth policy; the second commit then
      // persists the policy and rebind changes.
      setNoAuthPolicy(wsrpConn.getWSConnection());
        
      commit();
    }
    
    catch (SerializationException se)
    {
        // Status 500 with the SerializationException as cause, so the caller sees an HTTP-style
        // error instead of the model exception.
        PortletHttpException he = new PortletHttpException(500);
        he.initCause(se);
        mLogger.throwing(CLASS_NAME, "createWSRPProducerConnection", he);
        throw he;
    }
  }

  /**
   * Looks up the web connection, lets WebProducerConnection.deleteConnection remove what it owns,
   * then unbinds the id and commits. A null lookup result skips the deletion; an exception from
   * lookup, as JNDI gives for an unbound name, is logged and rethrown.
   */
  public void deleteWebProducerConnection(String connId) throws Exception {

   String METHOD_NAME="deleteWebProducerConnection";

   try {
     WebProducerConnection webConn = 
              (WebProducerConnection) mPtlManagerCtx.getConnectionsContext().lookup(connId);
     
      if (webConn != null) {
    
        WebProducerConnection.deleteConnection(mPtlManagerCtx.getConnectionsContext(),
                                             connId, 
                                             webConn);
        
        mPtlManagerCtx.getConnectionsContext().unbind(connId);
        
        commit();
      
      }
   }
  catch (Exception ex) {

      mLogger.throwing(CLASS_NAME,METHOD_NAME,ex);
      throw ex;
  }
    

  }

  /**
   * Security entries are removed first, while the WSRP connection and its WS connection can still
   * name the ports and policy patterns; the remaining steps mirror deleteWebProducerConnection.
   */
  public void deleteWsrpProducerConnection(String connId) throws Exception {

   String METHOD_NAME="deleteWsrpProducerConnection";

   try {
     WSRPProducerConnection wsrpConn = 
              (WSRPProducerConnection) mPtlManagerCtx.getConnectionsContext().lookup(connId);
     
      if (wsrpConn != null) {
        
        deleteSecurity(wsrpConn);
    
        WSRPProducerConnection.deleteConnection(mPtlManagerCtx.getConnectionsContext(),
                                             connId, 
                                             wsrpConn);
        mPtlManagerCtx.getConnectionsContext().unbind(connId);
        
        commit();
      
      }
   }
  catch (Exception ex) {

      mLogger.throwing(CLASS_NAME,METHOD_NAME,ex);
      throw ex;
  }
  }    

  /**
   * Copies the editable settings onto the stored web connection, rebuilds its URL connection under
   * the same name when the URL or proxy differs, then rebinds the web connection and commits.
   * mapUser is derived from the external app id the same way as on create. Any failure is logged
   * and rethrown.
   */
  public void updateWebProducerConnection(WebProviderConnectionInfoDT providerConnInfo) throws Exception
  {
    String METHOD_NAME="updateWebProducerConnection";
    Context ctx = mPtlManagerCtx.getConnectionsContext();   
    
    try {
        
      WebProducerConnection webConn = 
          (WebProducerConnection) ctx.lookup(providerConnInfo.getId());
        
      boolean mapUser = false;
      
           
      if ((providerConnInfo.getExternalAppId() != null) &&
          (!providerConnInfo.getExternalAppId().equals(""))) 
      {
         mapUser = true;
      } 
      
      // Every setting is copied whether or not it changed; only the URL connection is rebuilt
      // conditionally.
      webConn.setEstablishSession(providerConnInfo.getEstablishSession());
      webConn.setTimeout(providerConnInfo.getTimeout());
      webConn.setServiceId(providerConnInfo.getServiceId());
      webConn.setExtAppId(providerConnInfo.getExternalAppId());
      webConn.setMapUser(mapUser);
      webConn.setSharedKey(providerConnInfo.getSharedKey());
      webConn.setURLConnectionName(providerConnInfo.getUrlConnName());
      webConn.setSubscriberId(providerConnInfo.getSubscriberId());
      

      // The URLs are compared as exact strings, so any textual difference, even in case or a
      // trailing slash, counts as a change and triggers the rebuild.
      URLConnection urlConn = webConn.getURLConnection();
      String currentURL = urlConn.getURL().toString();
      String newURL = providerConnInfo.getUrl();
      boolean urlChanged = !newURL.equals(currentURL);


      Proxy currentProxy = urlConn.getProxy();
      String currProxyHost = null;
      String currProxyPort = null;
      // With no proxy both current values stay null; the current int port is turned into a string
      // so it can be compared with the DT's string port, e.g. 8080 becomes "8080".
      if (currentProxy != null) {
        currProxyHost=currentProxy.getHost();
        currProxyPort=String.valueOf(currentProxy.getPort());
      }
      String newProxyHost = providerConnInfo.getProxyHost();
      String newProxyPortStr = providerConnInfo.getProxyPort();
      boolean proxyChanged =
          PortletUtils.requiresUpdate(currProxyHost, newProxyHost) ||
          PortletUtils.requiresUpdate(currProxyPort, newProxyPortStr);

      if (urlChanged || proxyChanged) {

        // Url or proxy information changed in the web producer connection so need to recreate
        // the URL connection.
        
        String urlConnName = urlConn.getName();
        // The old URL connection must be unbound first because createURLConnection uses bind,
        // which fails on a name already in use; the rebuilt connection takes the same name.
        ctx.unbind(urlConnName);
        
        
        createURLConnection(ctx, 
                            urlConnName, 
                            newURL,
                            newProxyHost,
                            newProxyPortStr);

      }                          
    
      // rebind the web connection
      rebindWebConnection(ctx, providerConnInfo.getId(), webConn);
      
      // The rebind above stores the web connection's Reference in place of the old binding; commit
      // then closes the context to persist it together with any rebuilt URL connection.
      commit();
        
    } 
    
    catch (Exception e) 
    {
        mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
        throw e;
    }
  } 


  /**
   * Builds the SecurityPolicy to store from the DT's token profile and key settings, starting from
   * the policy currently read for the connection, or an empty one if none, then hands it to
   * updateSecurityPolicy. A token profile outside the listed references leaves the policy URI as
   * it was. Key material is copied unless the profile matches the string form of no policy or the
   * WSS10 SAML token-only profile. Errors are logged and rethrown.
   */
  private void updateSecurity(WSRPProducerConnection wsrpConn,
                              WSRPProducerConnectionInfoDT connDT) throws Exception 
  {
    
    String METHOD_NAME="updateSecurity";
    
    try 
    {
        SecurityPolicy secPolicy =  getSecurityPolicy(wsrpConn);
        
        // Starting from the stored policy keeps its URI when the DT's profile matches none of the
        // cases below.
        if (secPolicy == null) {
            secPolicy = new SecurityPolicy();
        }
        
        // Set the new policy
        if ( connDT.getTokenProfile() == SecurityPolicyRef.NO_POLICY )
        {
            secPolicy.setPolicyURI(SecurityPolicyRef.NO_POLICY);
        }
        else if ( connDT.getTokenProfile() == SecurityPolicyRef.SAML_TOKEN_MSG_INTEGRITY )
        {
            secPolicy.setPolicyURI(SecurityPolicyRef.SAML_TOKEN_MSG_INTEGRITY);
        }
        else if ( connDT.getTokenProfile() == SecurityPolicyRef.SAML_TOKEN_MSG_PROTECTION )
        {
            secPolicy.setPolicyURI(SecurityPolicyRef.SAML_TOKEN_MSG_PROTECTION);
        }
        else if ( connDT.getTokenProfile() == SecurityPolicyRef.USERNAME_TOKEN_WITH_PASSWORD )
        {
            secPolicy.setPolicyURI(SecurityPolicyRef.USERNAME_TOKEN_WITH_PASSWORD);
        }
        else if ( connDT.getTokenProfile() == SecurityPolicyRef.USERNAME_TOKEN_WITHOUT_PASSWORD )
        {
            secPolicy.setPolicyURI(SecurityPolicyRef.USERNAME_TOKEN_WITHOUT_PASSWORD);
        }
        else if ( connDT.getTokenProfile() == SecurityPolicyRef.WSS11_SAML_TOKEN_MSG_PROTECTION )
        {
            secPolicy.setPolicyURI(SecurityPolicyRef.WSS11_SAML_TOKEN_MSG_PROTECTION);
        }
        else if ( connDT.getTokenProfile() == SecurityPolicyRef.WSS10_SAML_TOKEN_ONLY )
        {
            secPolicy.setPolicyURI(SecurityPolicyRef.WSS10_SAML_TOKEN_ONLY);
        }
        
       
        // Set values only from the policies that require it.
        if ( (!connDT.getTokenProfile().equals(SecurityPolicyRef.NO_POLICY.toString())) &&
             (!connDT.getTokenProfile().equals(SecurityPolicyRef.WSS10_SAML_TOKEN_ONLY.toString()))) 
         {
            secPolicy.setKeystoreLocation(connDT.getKeyStorePath());
            secPolicy.setKeystorePassword(connDT.getKeyStorePassword());
            secPolicy.setKeystoreType(connDT.getKeyStoreType());
            secPolicy.setCertificateAlias(connDT.getSignatureKeyAlias());
            secPolicy.setCertificateAliasPassword(connDT.getSignatureKeyPassword());
            secPolicy.setIssuerName(connDT.getIssuerName());
            secPolicy.setEncryptionAlias(connDT.getEncryptionKeyAlias());
            secPolicy.setEncryptionKeyPassword(connDT.getEncryptionKeyPassword());
            secPolicy.setRecipientAlias(connDT.getRecipientAlias());
         }
    
        // updateSecurityPolicy writes the assembly entry and port call properties and rebinds the
        // WS connection.
        updateSecurityPolicy(wsrpConn, connDT, secPolicy);
        
    } 
    catch (Exception ex) 
    {
      mLogger.throwing(CLASS_NAME, "updateSecurity", ex);
      throw ex;
    } 

    
  }

  /**
   * Removes the policies the workspace assembly holds for the connection's base service port,
   * keyed by a resource pattern of subject type WS connection, the WS connection name as module,
   * the service name as reference and the port's local name, then removes the no-auth entries of
   * the management ports. Errors are logged and rethrown, which stops deleteWsrpProducerConnection
   * before the connection itself is deleted.
   */
  private void deleteSecurity(WSRPProducerConnection wsrpConn) throws Exception 
  {
    
    String METHOD_NAME="deleteSecurity";
    
    try 
    {
        Port port = wsrpConn.getWSRPBaseServicePort();         
        String  portName = port.getName().getLocalPart();
        String serviceName = port.getService().getName().toString();
        
        HashMap terms = new HashMap();
        
        // The four terms identify one port of one WS connection; setNoAuthPolicy,
        // deleteNoAuthPolicy, updateSecurityPolicy and getSecurityPolicy build the same kind of
        // key, so a change to the terms here must be matched there to find the same entries.
        terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(), ResourcePattern.SubjectType.WS_CONNECTION.toString());
        terms.put(ResourcePattern.Term.MODULE.toString(), wsrpConn.getWSConnectionName());
        terms.put(ResourcePattern.Term.REFERENCE.toString(), serviceName);
        terms.put(ResourcePattern.Term.PORT.toString(), portName);
        ResourcePattern resourcePattern = new ResourcePattern(terms);
        
        // The assembly location is derived from the IDE's active workspace, so which entries are
        // removed depends on the workspace that is active at the time.
        PolicyAssemblyLocationType palt = 
          new ADFAppMetaInfLocationType(Ide.getActiveWorkspace(), null);
        ResourcePattern[] patterns = new ResourcePattern[] {resourcePattern};
        PolicyModelUtil.removePoliciesFromWsmAssembly(palt, patterns);
        
        mLogger.logp(Level.FINEST, 
                     CLASS_NAME,
                     "deleteSecurity", 
                     "Removed Security Policy for the WS Connection : {0}",
                     new Object[] {wsrpConn.getWSConnectionName()});
        
        deleteNoAuthPolicy(wsrpConn.getWSConnection());
          
    } 
    catch (Exception ex) 
    {
      mLogger.throwing(CLASS_NAME, "deleteSecurity", ex);
      throw ex;
    } 
    
  }

  /**
   * Applies timeout, WS connection name, external app id, optional registration properties and
   * proxy to the stored WSRP connection. If the WSDL URL changed, the WS connection is unbound and
   * rebuilt under the same JNDI name with the no-auth policy, and the registration properties
   * offered at the new URL are read back into the DT. With updateSecurity the security policy and
   * default user are rewritten. The WSRP connection is rebound last, and unlike
   * updateWebProducerConnection this method does not call commit itself.
   */
  public void updateWsrpProducerConnection(WSRPProducerConnectionInfoDT producerConnInfo, 
                                           boolean updateSecurity, 
                                           boolean updateRegProps) throws Exception 
  {
    
    String METHOD_NAME="updateWsrpProducerConnection";
    
    Context ctx = mPtlManagerCtx.getConnectionsContext();
    
    // Stays false, so the rebind below covers only the WSRP connection; the WS connection is
    // rebound inside updateSecurityPolicy when security is updated, and bound by
    // createWSConnection when rebuilt.
    boolean rebindWSConn = false;
    
    try {
        
      WSRPProducerConnection wsrpConn = 
          (WSRPProducerConnection) ctx.lookup(producerConnInfo.getId());
      // The same DT timeout is later passed to createWSConnection, which treats it as seconds.
      wsrpConn.setTimeout(new Integer(producerConnInfo.getTimeout()));
      wsrpConn.setWSConnectionName(producerConnInfo.getWSConnName());
      wsrpConn.setExtAppId(producerConnInfo.getExternalAppId());

      // Registration properties are replaced only when requested and only with a non-empty array;
      // null or a zero-length array leaves the stored ones.
      if (updateRegProps) {  
        WSRPRegistrationProperty[] props = producerConnInfo.getRegistrationProperties();

        if ((props != null) && (props.length > 0)) 
        {
           wsrpConn.setRegistrationProperties(props);
        }
      }
      //Check to see if the url changed.  If the url changed then a new wsconn needs
      //to be created
      wsrpConn.setProxyHost(producerConnInfo.getProxyHost());
      wsrpConn.setProxyPort(producerConnInfo.getProxyPort());
      
      WebServiceConnection wsConn = wsrpConn.getWSConnection();
     
      
      String currentURL = wsConn.getWsdlUrl().toString();
      // The new URL is trimmed but the current one is not, so leading or trailing spaces in the DT
      // alone do not count as a change.
      String newURL = producerConnInfo.getUrl().trim();
      boolean urlChanged = !newURL.equals(currentURL);
      
      if (urlChanged){  
        //Recreate the WS Connection
        String wsConnName = wsConn.getJndiName().toString();
        // Unbinding first lets createWSConnection bind the rebuilt connection, which it does under
        // the JNDI name the new connection reports.
        ctx.unbind(wsConnName);

        //Need to create a new WS connection since the url changed
        try {
        wsConn = createWSConnection(ctx, 
                                    wsConnName, 
                                    newURL,
                                    producerConnInfo.getProxyHost(), 
                                    producerConnInfo.getProxyPort(),
                                    producerConnInfo.getTimeout());
        setNoAuthPolicy(wsConn);
        
        }
        catch (Exception ex) 
        {
          // When createWSConnection fails, wsConn still holds the old connection, which is bound
          // back under its name so the WSRP connection is not left without one before the error is
          // rethrown.
          mLogger.logp(Level.INFO, 
                       CLASS_NAME, 
                       METHOD_NAME, 
                       "EXC_RECREATE_OLD_WS_CONN", 
                       new Object[] {currentURL});
          ctx.bind(wsConnName, wsConn);
          throw ex;
        }      
        
        
      }   
                                                  
      if (updateSecurity) {
        updateSecurity(wsrpConn, producerConnInfo);
        wsrpConn.setWSDefaultUser(producerConnInfo.getDefaultUser());
        rebindWSConn = false;
      }
      
      rebindWSRPConnection(producerConnInfo.getId(), wsrpConn, rebindWSConn);
     
      
      // Read back after the rebind so the registration properties offered at the new URL reach the
      // DT.
      if (urlChanged) {
        //Get the WSRP Connection again to make sure it is up to date based on URL
        wsrpConn = 
            (WSRPProducerConnection)mPtlManagerCtx.getConnectionsContext().lookup(producerConnInfo.getId());
      
        //update WSDL cache
        producerConnInfo.setRegistrationProperties(wsrpConn.getAvailableRegistrationProperties());            
      
      }
    } 
    
    catch (Exception e) 
    {
        mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
        throw e;
    }
  } 

  /**
   * Create a default ID to be used with naming the connection if the
   * id is not populated
   * @param prefix
   * @param suffixType
   * @param extraSuffix
   * @return
   * @throws Exception
   */
  public String createUniqueConnId(String prefix, int suffixType,
                                   String extraSuffix) throws Exception 
  {
    String METHOD_NAME="createDefaultConnId";
    
    // Candidates are tried until lookup returns null or throws NameNotFoundException. The first
    // candidate has no separator, later ones put "_" after a non-empty prefix: with prefix "Prod",
    // INT type and extraSuffix "-urlconn", the first try is Prod2-urlconn and, if taken,
    // Prod_3-urlconn, then Prod_4-urlconn. Because the seed is "1", INT numbering starts at 2.
    // Other lookup errors are logged and rethrown.
    String connIdSuffix=getNextSuffix(suffixType, "1");
    // A null prefix or extra suffix is treated as empty, so a null prefix with GUID type yields
    // just the GUID string.
    if (extraSuffix == null) extraSuffix = "";
    if (prefix == null) prefix = "";
    
    StringBuffer name = new StringBuffer(prefix + connIdSuffix + extraSuffix);

    try 
    {
       
      while(true)
      {
          
           // JNDI usually reports an unbound name with NameNotFoundException, which is caught
           // below and taken as success; a null result is also taken as a free name.
           if (mPtlManagerCtx.getConnectionsContext().lookup(name.toString()) == null) 
           {
              break;
           }
           else 
           {      
          
                connIdSuffix=getNextSuffix(suffixType, connIdSuffix);               
                
                if ((prefix == null) || (prefix.equals(""))) 
                { 
                   name.replace(0, name.length(), connIdSuffix);
                   name.append(extraSuffix);
                }
                else 
                {
                   name.replace(0, name.length(), prefix);
                   name.append("_");
                   name.append(connIdSuffix);
                   name.append(extraSuffix);
                }
           }
      }  // while
    } 
    catch (NameNotFoundException nnfe) 
    {
        return name.toString();
    }
    catch (Exception ex) 
    {
      mLogger.throwing(CLASS_NAME, METHOD_NAME, ex);
      throw ex;
    } 
   
    return name.toString();

  }

  /**
   * Check to see if the connection exists in the Context.
   * @param connId
   * @return
   */
  public boolean connectionExists(String connId) 
  {
    String METHOD_NAME="connectionExists";

    Object conn=null;
    
    // Three outcomes decide the result: a non-null object gives true, NameNotFoundException gives
    // false without logging, and any other failure is logged at FINER and also gives false.
    try {
      conn = mPtlManagerCtx.getConnectionsContext().lookup(connId);
    }
    catch (NameNotFoundException ex) {
      //not found means doesn't exist, don't do any additional logging
      return false;
    }
    catch (Exception ex) 
    {
      mLogger.logp(Level.FINER, 
                   CLASS_NAME, 
                   METHOD_NAME, 
                   "ERROR_CONNECTION_RETRIEVAL", 
                   new Object[]{connId});
    }
    
    if (conn != null) 
    {
      return true;
    }   
    
    return false;

  }

  /**
   * Check to see if the url is valid.
   * @param provUrl URL to validate
   * @return boolean value set to true if URL is valid, false otherwise
   */
  public boolean testUrl(String provUrl) 
  {
    String METHOD_NAME="testConnection";
    
    // Only syntax is checked, through new URL, and no connection is opened. Null or empty gives
    // false, and so does a value without a scheme such as "host/portal", which new URL rejects.
    if ((provUrl != null) &&
        (!provUrl.equals(""))) 
    {
      try 
      { 
        URL url = new URL(provUrl); 
        return true;
      }
      catch (Exception e) 
      {
        return false;
      }
    }
         
    return false;
  }
  
  /**
   * Set the no security policy for all of the WSRP management calls.
   * @param wsConn
   */
  public void setNoAuthPolicy(WebServiceConnection wsConn) throws Exception {
      
     String METHOD_NAME="setNoAuthPolicy";
      
     Name wsConnName = wsConn.getJndiName();
      
     // Only the portlet management, registration and service description pairs are listed; the
     // markup port is left out, and its policy is handled by updateSecurityPolicy. The capacity 5
     // is only an initial size.
     List<String[]> noAuthPorts = new ArrayList<String[]>(5);
      
     noAuthPorts.add(portletManagementPorts);
     noAuthPorts.add(registrationPorts);
     noAuthPorts.add(servicesDescPorts);
     
     for (String[] ports : noAuthPorts) {
         
         // A pair with no matching binding in the WSDL model is skipped with a FINEST log rather
         // than failing the whole call.
         Port port = getServicePort(wsConn, ports[0], ports[1]);
         if (port == null) {
             mLogger.logp(Level.FINEST, CLASS_NAME, "setNoAuthPolicy",
                          "There is no port for [{0}] or [{1}].  No security policy will be set.",
                          new Object[]{ports[0], ports[1]});
             continue;
         }
         if (mLogger.isFinest()) {
             mLogger.logp(Level.FINEST, CLASS_NAME, "setNoAuthPolicy",
                          "Setting security policy [{0}] on port [{1}]",
                          new Object[]{SEC_POLICY_TYPE_NO_AUTH, port.getBindingName().toString()});
         }
         HashMap terms = new HashMap();
         terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(), 
                   ResourcePattern.SubjectType.WS_CONNECTION.toString());
         // The module term here is the WS connection's JNDI name in string form, while
         // updateSecurityPolicy, deleteSecurity and getSecurityPolicy use the WSRP connection's
         // stored WS connection name.
         terms.put(ResourcePattern.Term.MODULE.toString(), wsConnName.toString());
         terms.put(ResourcePattern.Term.REFERENCE.toString(), port.getService().getName().toString());
         terms.put(ResourcePattern.Term.PORT.toString(), port.getName().getLocalPart());
         
         ResourcePattern resourcePattern = new ResourcePattern(terms);
         WebServicePolicyReferences policies = 
         (WebServicePolicyReferences)port.getExtension(WebServicePolicyReferences.EXTENSION_TYPE, 
                                                                                                                   true);
         PolicyAssemblyLocationType palt = 
           new ADFAppMetaInfLocationType(Ide.getActiveWorkspace(), null);
         IPolicyModel policy = new PolicyModelImpl();
         List<String> secPols = new ArrayList();
         secPols.add(SEC_POLICY_TYPE_NO_AUTH);
         policy.setSecurityPolicies(secPols);
         // populateWsmAssembly writes the single no-auth URI for this port's pattern into the
         // workspace assembly, one entry per matched port.
         PolicyModelUtil.populateWsmAssembly(policy, palt, resourcePattern);
       
         if (mLogger.isFine()) {
            mLogger.logp(Level.FINE, 
                         CLASS_NAME, 
                         "setNoAuthPolicy", 
                         "Added No-Auth policy for port [{0}] in  WS connection [{1}] ",
                         new Object[] {port.getName().getLocalPart(), 
                                       wsConnName.toString()});
         }

     }
      
    if (mLogger.isFine()) {
      mLogger.logp(Level.FINE, CLASS_NAME, "setNoAuthPolicy", 
                   "Successfully rebind WS connection [{0}] after setting  security policy to [{1}]",
                   new Object[]{wsConn.getJndiName().toString(), 
                                SEC_POLICY_TYPE_NO_AUTH});
    }


 }  
    
    /**
     * Delete the no security policy for all of the WSRP management calls.
     * @param wsConn
     */    
   private void deleteNoAuthPolicy(WebServiceConnection wsConn) throws Exception {
         
     String METHOD_NAME="deleteNoAuthPolicy";
      
     Name wsConnName = wsConn.getJndiName();
      
     List<String[]> noAuthPorts = new ArrayList<String[]>(5);
      
     noAuthPorts.add(portletManagementPorts);
     noAuthPorts.add(registrationPorts);
     noAuthPorts.add(servicesDescPorts);
     
     // Patterns for every matched port are collected and removed in one call, keyed the same way
     // setNoAuthPolicy keyed them; when no port matches, an empty array is passed.
     List<ResourcePattern> resourcePatterns = new ArrayList();
     PolicyAssemblyLocationType palt = 
       new ADFAppMetaInfLocationType(Ide.getActiveWorkspace(), null);
         
     for (String[] ports : noAuthPorts) {   
         Port port = getServicePort(wsConn, ports[0], ports[1]);
         if (port == null) {
             mLogger.logp(Level.FINEST, CLASS_NAME, "deleteNoAuthPolicy",
                          "There is no port for [{0}] or [{1}].  No security policy will be cleared.",
                          new Object[]{ports[0], ports[1]});
             continue;
         }
         if (mLogger.isFinest()) {
             mLogger.logp(Level.FINEST, CLASS_NAME, "deleteNoAuthPolicy",
                          "Deleting security policy [{0}] on port [{1}]",
                          new Object[]{SEC_POLICY_TYPE_NO_AUTH, port.getBindingName().toString()});
         }
         HashMap terms = new HashMap();
         terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(), 
                    ResourcePattern.SubjectType.WS_CONNECTION.toString());
         terms.put(ResourcePattern.Term.MODULE.toString(), wsConnName.toString());
         terms.put(ResourcePattern.Term.REFERENCE.toString(), port.getService().getName().toString());
         terms.put(ResourcePattern.Term.PORT.toString(), port.getName().getLocalPart());
         
         ResourcePattern resourcePattern = new ResourcePattern(terms);
         resourcePatterns.add(resourcePattern);   
     }
     
     ResourcePattern[]  resourceArray = new ResourcePattern[resourcePatterns.size()];
     resourcePatterns.toArray(resourceArray);
      
     PolicyModelUtil.removePoliciesFromWsmAssembly(palt, resourceArray);
       
     if (mLogger.isFine()) {
      mLogger.logp(Level.FINE, CLASS_NAME, "deleteNoAuthPolicy", 
                   "Successfully deleted No AUth Policies for WS connection [{0}] ",
                   new Object[]{wsConn.getJndiName().toString()});
    }

 }  

  /**
   * Scans every service's ports in WSDL model order and returns the first whose binding local name
   * equals either name, ignoring case, so a binding named wsrp_v2_markup_binding_soap matches the
   * v2 markup name. Returns null when nothing matches.
   */
  private Port getServicePort(WebServiceConnection wsConn, 
                              String v1PortName, 
                              String v2PortName) 
    throws PortletConnectionException {
    Model model = wsConn.getModel();
    Service[] services = model.getServices();
    for( int si=0; si < services.length; si++ ) {
      Service service = services[si];
      Port[] portList = service.getPorts();
      QName name = null;
      // match the port by its binding name
      for( int i=0; i < portList.length; i++ ) {
        Port port = portList[i];
        name = port.getBindingName();
        if( v1PortName.equalsIgnoreCase(name.getLocalPart()) || 
            v2PortName.equalsIgnoreCase(name.getLocalPart())) 
        {
                return port;
        }
      }
    }
    return null;
  }
 
  
  /**
   * Replaces the policy on the connection's markup port: old assembly entries for its pattern are
   * removed and its policy-reference extension cleared, then, unless the ref is NO_POLICY, the new
   * URI is written and the port's call properties are set from the policy and DT. The WS
   * connection is rebound under its JNDI name at the end so the edited port extensions are stored.
   * A null wsrpConn makes the method do nothing.
   */
  private void updateSecurityPolicy(WSRPProducerConnection wsrpConn, 
                                    WSRPProducerConnectionInfoDT connDT,
                                    SecurityPolicy securityPolicy) throws Exception 
  {
     String METHOD_NAME="updateSecurityPolicy";
         
    if (wsrpConn != null) 
    {
      try 
      {
         WebServiceConnection wsConn = wsrpConn.getWSConnection();
         Name wsConnName = wsConn.getJndiName();
         
        // The markup port is targeted whichever of the v1 or v2 bindings the WSDL declares.
        Port port = 
            getServicePort(wsConn, WSRP_V1_MARKUP_BINDING_SOAP, 
                           WSRP_V2_MARKUP_BINDING_SOAP);
        
        WebServicePolicyReferences policies = 
        (WebServicePolicyReferences)port.getExtension(WebServicePolicyReferences.EXTENSION_TYPE, true);
        
        IPolicyModel policy = new PolicyModelImpl();
                
        HashMap terms = new HashMap();
            
        terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(), 
                   ResourcePattern.SubjectType.WS_CONNECTION.toString());
        terms.put(ResourcePattern.Term.MODULE.toString(), wsrpConn.getWSConnectionName());
        
        terms.put(ResourcePattern.Term.REFERENCE.toString(), port.getService().getName().toString());
        terms.put(ResourcePattern.Term.PORT.toString(), port.getName().getLocalPart());
        ResourcePattern resourcePattern = new ResourcePattern(terms);

        PolicyAssemblyLocationType palt = 
          new ADFAppMetaInfLocationType(Ide.getActiveWorkspace(), null);
        List<String> secPols = new ArrayList();
        // The ref is mapped to its URI string; the list holds just this one policy.
        secPols.add(SecurityPolicyRefsHelper.getSecurityPolicyRefURI(securityPolicy.getPolicyURI()));
       
        policy.setSecurityPolicies(secPols);
        ResourcePattern[] patterns = new ResourcePattern[] {resourcePattern};
        
        // Removal comes before populate so the port ends with the new policy alone instead of the
        // old one plus the new one.
        PolicyModelUtil.removePoliciesFromWsmAssembly(palt, patterns);

                
        // The port's own policy references are cleared in every case, including NO_POLICY.
        policies.getPolicyReferences().clear();
        
        SecurityPolicyRef policyRef = securityPolicy.getPolicyURI();
        // NO_POLICY skips populate and the whole property block, leaving the port without a policy
        // and its call properties as they were.
        if (policyRef == null || !policyRef.equals(SecurityPolicyRef.NO_POLICY)) {
          PolicyModelUtil.populateWsmAssembly(policy, palt, resourcePattern);

          // Call properties live on the port object, so changes made to them reach the context
          // only through the rebind below.
          Properties properties = 
            (Properties)port.getExtension(WebServiceCallPropertiesSerializer.CALL_PROPERTIES_EXTENSION_TYPE, 
                                          true);
                    

          String defaultUser = connDT.getDefaultUser();
          // A blank default user such as "  " is not written, and any earlier username property
          // stays.
          if (defaultUser != null && defaultUser.trim().length()>0){
               properties.setProperty("javax.xml.ws.security.auth.username",defaultUser); 
          }

          // For "userDefined" auth the keystore settings are written, except for WSS10 SAML
          // token-only, which clears all properties instead; the issuer name is then set for the
          // SAML profiles. Any other auth type clears the call properties, including the username
          // just set.
          if(connDT.getAuthType().equals("userDefined")){
                    if(!securityPolicy.getPolicyURI().equals(SecurityPolicyRef.WSS10_SAML_TOKEN_ONLY)){
                         properties.setProperty("oracle.webservices.security.keystore.type",securityPolicy.getKeystoreType()); 
                         properties.setProperty("oracle.webservices.security.keystore.location",securityPolicy.getKeystoreLocation()); 
                         properties.setProperty("oracle.webservices.security.keystore.password",securityPolicy.getKeystorePassword().toString()); 
                                                           
                         // Each optional alias or password is set when present and removed when
                         // null, so a value removed from the DT does not linger from an earlier
                         // save; the Object results are not used.
                         Object certAlias = (securityPolicy.getCertificateAlias() != null)? 
                                    properties.setProperty("oracle.webservices.security.signature.key.alias", 
                                                               securityPolicy.getCertificateAlias()):properties.remove("oracle.webservices.security.signature.key.alias");
                         Object sigKeyPassw = (securityPolicy.getCertificateAliasPassword() != null)? 
                                    properties.setProperty("oracle.webservices.security.signature.key.password", 
                                                               securityPolicy.getCertificateAliasPassword().toString()):properties.remove("oracle.webservices.security.signature.key.password");
                         Object encKeyAlias = (securityPolicy.getEncryptionAlias() != null)? 
                                    properties.setProperty("oracle.webservices.security.encryption.key.alias", 
                                                               securityPolicy.getEncryptionAlias()):properties.remove("oracle.webservices.security.encryption.key.alias");
                         Object encKeyPassw = (securityPolicy.getEncryptionKeyPassword() != null)? 
                                    properties.setProperty("oracle.webservices.security.encryption.key.password", 
                                                               securityPolicy.getEncryptionKeyPassword().toString()):properties.remove("oracle.webservices.security.encryption.key.password");                        
                         Object recipientAliasProp = (securityPolicy.getRecipientAlias() != null)? 
                                    properties.setProperty("oracle.webservices.security.recipient.key.alias", 
                                                               securityPolicy.getRecipientAlias()):properties.remove("oracle.webservices.security.recipient.key.alias");
                    }
                    else{
                        properties.clear();
                    }
                    if (securityPolicy.getPolicyURI().equals(SecurityPolicyRef.SAML_TOKEN_MSG_PROTECTION) ||
                         securityPolicy.getPolicyURI().equals(SecurityPolicyRef.SAML_TOKEN_MSG_INTEGRITY) ||
                         securityPolicy.getPolicyURI().equals(SecurityPolicyRef.WSS11_SAML_TOKEN_MSG_PROTECTION) ||
                         securityPolicy.getPolicyURI().equals(SecurityPolicyRef.WSS10_SAML_TOKEN_ONLY)){
                                properties.setProperty("oracle.webservices.security.saml.issuer.name",securityPolicy.getIssuerName());
                           }
          } 
          else {
            properties.clear();
          }
        }
  
        Context ctx = mPtlManagerCtx.getConnectionsContext();
        // rebind stores the edited port extensions and policy references under the WS connection's
        // JNDI name.
        ctx.rebind(wsConnName, wsConn);
                    
      } 
      catch (Exception ex) 
      {
        mLogger.throwing(CLASS_NAME, "updateSecurityPolicy", ex);
        throw ex;
      }
    }    
  }

 
  /**
   * Looks up connId and converts the stored object into a DT of the requested type. A lookup
   * failure becomes a PortletDTException carrying the formatted ERROR_GET_CONNECTION message.
   * Failures while copying, including a ClassCastException when the stored object is of the other
   * type, are logged at INFO and the DT is returned as far as it was filled.
   */
  private static ProviderConnectionInfoDT retrieveProducerConnection(Context jndiCtx, 
                                                                String connId, 
                                                                int providerType) throws Exception
  {
    
    String METHOD_NAME="retrieveProducerConnection";
       
    Object connObj = null;
    ProviderConnectionInfoDT conn = null;
    
    try {
      connObj =  jndiCtx.lookup(connId);
         
     }
     catch (NamingException e) 
     {
       PortletDTException de = 
         new PortletDTException(MessageFormat.format(sModelResBundle.
                                                     getString("ERROR_GET_CONNECTION"), 
                                                     connId), e);
       mLogger.throwing(CLASS_NAME, METHOD_NAME, de);
       throw de;
     }
     
     try 
     {
         
         // web provider
         if (providerType == PortletConstants.PROVIDER_TYPE_WEB) 
         {
            // A web type builds a web DT and a WSRP type a WSRP DT. Any other type returns null.
            WebProviderConnectionInfoDT webConnDT = new WebProviderConnectionInfoDT();
            conn = webConnDT;
            
            WebProducerConnection webConn = (WebProducerConnection)connObj;
            
            
            if (webConn != null)
            {
               populateWebConnDT(connId, webConnDT, webConn);
            }
             
         }
         // WSRP provider
         else if (providerType == PortletConstants.PROVIDER_TYPE_WSRP) 
         {     
            WSRPProducerConnectionInfoDT wsrpConnDT = new WSRPProducerConnectionInfoDT();
            conn = wsrpConnDT;
            
            WSRPProducerConnection wsrpConn = (WSRPProducerConnection)connObj;

            if (wsrpConn != null) 
            {
              populateWSRPConnDT(connId, wsrpConnDT, wsrpConn);
              // The registration properties stored on the connection are copied, not the ones the
              // producer offers, which createWSRPProducerConnection reads instead.
              wsrpConnDT.setRegistrationProperties(wsrpConn.getRegistrationProperties());
            
              // The token profile and key settings are read back from the base service port; with
              // no stored policy the profile is NO_POLICY and the key fields stay unset.
              SecurityPolicy secPolicy = getSecurityPolicy(wsrpConn);
              
              if (secPolicy == null) {
                 wsrpConnDT.setTokenProfile(SecurityPolicyRef.NO_POLICY);
              }
              else {
                wsrpConnDT.setTokenProfile(secPolicy.getPolicyURI());
                wsrpConnDT.setDefaultUser(wsrpConn.getWSDefaultUser());
                wsrpConnDT.setIssuerName(secPolicy.getIssuerName());
                wsrpConnDT.setKeyStorePath(secPolicy.getKeystoreLocation());
                if ( secPolicy.getKeystorePassword() != null ) {
                    wsrpConnDT.setKeyStorePassword(secPolicy.getKeystorePassword().toString());        
                }
                wsrpConnDT.setKeyStoreType(secPolicy.getKeystoreType());
                wsrpConnDT.setSignatureKeyAlias(secPolicy.getCertificateAlias());
                if ( secPolicy.getCertificateAliasPassword() != null ) {
                    wsrpConnDT.setSignatureKeyPassword(secPolicy.getCertificateAliasPassword().toString());                    
                }
                wsrpConnDT.setEncryptionKeyAlias(secPolicy.getEncryptionAlias());
                if ( secPolicy.getEncryptionKeyPassword() != null ) {
                    wsrpConnDT.setEncryptionKeyPassword(secPolicy.getEncryptionKeyPassword().toString());
                }
                wsrpConnDT.setRecipientAlias(secPolicy.getRecipientAlias());
                // authType is rebuilt from the stored values: keystore path and type both set give
                // "userDefined", as does WSS10 SAML token-only with an issuer; otherwise
                // "defaults". A path "/keys/a.jks" with type "JKS" gives userDefined, while the
                // same path with an empty type falls through to the later checks.
                if (wsrpConnDT.getKeyStorePath() != null && !wsrpConnDT.getKeyStorePath().equals("") && 
                    wsrpConnDT.getKeyStoreType() != null && !wsrpConnDT.getKeyStoreType().equals("")) {
                    wsrpConnDT.setAuthType("userDefined");        
                }
                else if (wsrpConnDT.getTokenProfile().equals(SecurityPolicyRef.WSS10_SAML_TOKEN_ONLY) && wsrpConnDT.getIssuerName() != null)
                {
                    wsrpConnDT.setAuthType("userDefined");
                }
                else{
                    wsrpConnDT.setAuthType("defaults");
                }
              }
            }
         }

        
              
     }
     catch (Exception ex) 
     {
       //log only at info level since connection retrieval is used to test for the existence of the connection
       // and failures can be ignored
       mLogger.logp(Level.INFO, 
                    CLASS_NAME, 
                    METHOD_NAME, 
                    "ERROR_CONNECTION_RETRIEVAL", 
                    new Object[]{connId});
     }
 
     return conn;
  }
   
   
    
  
  /**
   * Reads the policy of the connection's base service port from the workspace assembly together
   * with the port's call properties, returning null when the assembly holds no security policy for
   * that port. Only the first URI is used if several are stored. Key, alias, password, issuer and
   * recipient values come straight from the call properties, so each is null when
   * updateSecurityPolicy did not write it. Errors are logged and rethrown.
   */
  public static SecurityPolicy getSecurityPolicy(WSRPProducerConnection wsrpConn) throws Exception 
  {
        String METHOD_NAME="getSecurityPolicy";
        
        
        try 
        {
            Port port =wsrpConn.getWSRPBaseServicePort();
            WebServicePolicyReferences policies = 
            (WebServicePolicyReferences)port.getExtension(WebServicePolicyReferences.EXTENSION_TYPE, 
                                                                                                                       true);
            

                    HashMap terms = new HashMap();
                    
                    terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(), 
                               ResourcePattern.SubjectType.WS_CONNECTION.toString());
                    terms.put(ResourcePattern.Term.MODULE.toString(), wsrpConn.getWSConnectionName());
                    terms.put(ResourcePattern.Term.REFERENCE.toString(), port.getService().getName().toString());
                    terms.put(ResourcePattern.Term.PORT.toString(), port.getName().getLocalPart());
                    ResourcePattern resourcePattern = new ResourcePattern(terms);
           
                    IPolicyModel model = new PolicyModelImpl();
                    PolicyAssemblyLocationType palt = 
                      new ADFAppMetaInfLocationType(Ide.getActiveWorkspace(), null);
                    PolicyModelUtil.populatePolicyModel(model, palt, resourcePattern, false);
                    
                    List<String> securityPolicies = model.getSecurityPolicies();
                    Iterator iterator = securityPolicies.iterator();
                    if (iterator.hasNext()) {
                    String securityPolicyURI = securityPolicies.iterator().next();
                    SecurityPolicyRef securityPolicyRef =  
                      SecurityPolicyRefsHelper.getSecurityPolicyRefName(securityPolicyURI);
                    Properties properties = 
                      (Properties)port.getExtension(WebServiceCallPropertiesSerializer.CALL_PROPERTIES_EXTENSION_TYPE, 
                                                                                                                         true);
                    
                    String keyStoreType = 
                      properties.getProperty("oracle.webservices.security.keystore.type");
                    String keyStoreLoc = 
                      properties.getProperty("oracle.webservices.security.keystore.location");
                    String keyStorePassword = 
                      properties.getProperty("oracle.webservices.security.keystore.password");                   
                    
                    String sigAlias = properties.getProperty("oracle.webservices.security.signature.key.alias");
                    String sigPassword = properties.getProperty("oracle.webservices.security.signature.key.password");
                    String encryptAlias = properties.getProperty("oracle.webservices.security.encryption.key.alias");
                    String encryptPassword = properties.getProperty("oracle.webservices.security.encryption.key.password");
                    String issuerName = properties.getProperty("oracle.webservices.security.saml.issuer.name");
                    String recipientAlias=properties.getProperty("oracle.webservices.security.recipient.key.alias");
        
                    SecurityPolicy securityPolicy = new SecurityPolicy(securityPolicyRef,keyStoreType,keyStoreLoc,keyStorePassword,sigAlias,sigPassword,encryptAlias, encryptPassword, issuerName,recipientAlias);
                    return securityPolicy;
                    }
        }catch (Exception ex){
          mLogger.throwing(CLASS_NAME, "getSecurityPolicy", ex);
          throw ex;
        }
       return null;
        
   }
    
    
  /**
   * Rebinds the WSRP connection object under its id, first rebinding its WS connection under that
   * connection's own JNDI name when rebindWSConn is true. Nothing is committed here;
   * createWSRPProducerConnection commits afterwards, while updateWsrpProducerConnection leaves
   * that to its caller.
   */
  private void rebindWSRPConnection(String wsrpConnId, WSRPProducerConnection wsrpConn, 
                                    boolean rebindWSConn) throws Exception 
  {
    
    String METHOD_NAME="rebindWSRPConnection";
    
    
    if (mLogger.isFinest()) 
    {
      mLogger.logp(Level.FINEST, 
                   CLASS_NAME, 
                   "rebindWSRPConnection", 
                   "About to rebind connection with id = [{0}].  Rebind WS connection = [{1}]", 
                   new Object[]{wsrpConnId, Boolean.valueOf(rebindWSConn)});
    }
    
    try {
      
      Context ctx = mPtlManagerCtx.getConnectionsContext();    
      
      if (rebindWSConn) 
      {

        if (mLogger.isFinest()) 
        {
          mLogger.logp(Level.FINEST, 
                       CLASS_NAME, 
                       "rebindWSRPConnection", 
                       "About to rebind WS connection with id = [{0}].", 
                       new Object[]{wsrpConn.getWSConnection()});
        }
             
       ctx.rebind(wsrpConn.getWSConnection().getJndiName(), wsrpConn.getWSConnection());
         
      }        
          
      ctx.rebind(wsrpConnId, wsrpConn);
      
    }
    
    catch (Exception ex) 
    {
        mLogger.throwing(CLASS_NAME, "rebindWSRPConnection", ex);
        throw ex;
    }
    
  }
  
  
  /**
   * Binds the connection's Reference rather than the object itself, replacing any existing binding
   * for webConnId.
   */
  private void rebindWebConnection(Context ctx, 
                                   String webConnId,
                                   WebProducerConnection webConn) throws Exception 
  {
    String METHOD_NAME="rebindWebConnection";
    
    try {
          
      ctx.rebind(webConnId, webConn.getReference());
    }
    
    catch (Exception ex) 
    {
        mLogger.throwing(CLASS_NAME, "rebindWebConnection", ex);
        throw ex;
    }
    
  }

  /**
   * GUID type ignores lastSuffix and returns a new GUID string; any other type parses lastSuffix
   * as a decimal int and adds one, so "7" gives "8", and a non-numeric value throws
   * NumberFormatException. "2147483647" would wrap to -2147483648.
   */
  private String getNextSuffix(int suffixType, String lastSuffix) 
  {
     String connIdSuffix=null;
     
      //generate next suffix
     if (suffixType == CONNECTION_SUFFIX_TYPE_GUID) 
     {
       //generate connection id
       byte[] uuid = GuidGen.uuidCreate();
       connIdSuffix = GuidGen.toString(uuid);
       
     }
     else 
     {
        int nextSuffixAsInt = (new Integer(lastSuffix)).intValue();
        nextSuffixAsInt++;
        connIdSuffix = String.valueOf(nextSuffixAsInt);
     }
   
     return connIdSuffix;

  }
  
  /**
   * A failure while closing is logged and rethrown, so the calling create, update or delete
   * reports failure even though its binds were already made in the context.
   */
  private void commit() throws Exception {
    String METHOD_NAME="commit";
    try 
    {
       //close to commit all changes
       mPtlManagerCtx.closeConnectionsContext();
    }
    catch (Exception ex) 
    {
        mLogger.throwing(CLASS_NAME, "commit", ex);
        throw ex;
    }
  }
  
  /**
   * Copies the stored web connection's settings into the DT; proxy fields are set only when the
   * URL connection has a proxy, with the int port turned into a string, e.g. 8080 becomes "8080".
   */
  private static void populateWebConnDT(String connId,
                                 WebProviderConnectionInfoDT webConnDT, 
                                 WebProducerConnection webConn) throws PortletConnectionException 
  {
    webConnDT.setId(connId);
    webConnDT.setUrl(webConn.getServiceURL().toString());
    webConnDT.setServiceId(webConn.getServiceId()); 
    webConnDT.setSharedKey(webConn.getSharedKey());
    webConnDT.setTimeout(webConn.getTimeout());
    webConnDT.setEstablishSession(webConn.getEstablishSession());
    webConnDT.setExternalAppId(webConn.getExtAppId());
    webConnDT.setSubscriberId(webConn.getSubscriberId());
    webConnDT.setUrlConnName(webConn.getURLConnectionName());
              
    Proxy proxy = webConn.getURLConnection().getProxy();

    if (proxy != null) 
    {
      webConnDT.setProxyHost(webConn.getURLConnection().getProxy().getHost());
      webConnDT.setProxyPort(String.valueOf(webConn.getURLConnection().getProxy().getPort()));
    }
  }
  
  /**
   * Fills only the plain connection fields; retrieveProducerConnection adds registration
   * properties and security settings afterwards.
   */
  private static void populateWSRPConnDT(String connId,
                                  WSRPProducerConnectionInfoDT wsrpConnDT, 
                                  WSRPProducerConnection wsrpConn)  throws PortletConnectionException 
  {
    wsrpConnDT.setId(connId);
    wsrpConnDT.setTimeout(wsrpConn.getTimeout());
    wsrpConnDT.setUrl(wsrpConn.getWSDLUrl().toString());
    wsrpConnDT.setProxyHost(wsrpConn.getProxyHost());
    wsrpConnDT.setProxyPort(wsrpConn.getProxyPort());
    wsrpConnDT.setExternalAppId(wsrpConn.getExtAppId());
    wsrpConnDT.setWSConnName(wsrpConn.getWSConnectionName());
  }
}
