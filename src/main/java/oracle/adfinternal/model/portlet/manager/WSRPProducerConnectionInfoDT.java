package oracle.adfinternal.model.portlet.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.naming.Context;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.portlet.manager.utils.LogUtil;
import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;
import oracle.portlet.client.connection.wsrp.WSRPProducerConnection;
import oracle.portlet.client.connection.wsrp.WSRPRegistrationProperty;
import oracle.portlet.client.connection.wsrp.security.owsm.SecurityPolicyRef;
import oracle.portlet.client.container.PortletConnectionException;

/**
 * WSRP Producer connection base data transfer object.
 * Contains the common attributes for WSRP 1.0 and WSRP 2.0.
 */
public class WSRPProducerConnectionInfoDT extends ProviderConnectionInfoDT
{
    /**
     * AUTHENTICATION_TYPE_DEFAULTS indicates that the connection's
     * default authentication settings are used by the WSRP Producer connection
     */
    public static final String AUTHENTICATION_TYPE_DEFAULTS = "defaults";

    /**
     * AUTHENTICATION_TYPE_USER_DEFINED indicates that custom user
     * authentication is used by the WSRP Producer connection
     */
    public static final String AUTHENTICATION_TYPE_USER_DEFINED = "userDefined";


    // Name of the default user to be used for this connection
    private String mDefaultUser;

    // Issuer name to be used in the UsernameToken security
    private String mIssuerName;

    // Key store path for the encryption key and certificate
    private String mKeyStorePath;

    // Password for the keystore
    private String mKeyStorePassword;

    // Type for the key store
    private String mKeyStoreType;

    // Alias name to the key that is used in the keystore to sign the SOAP messages
    private String mSignatureKeyAlias;

    // Password for the signature key
    private String mSignatureKeyPassword;

    // Alias name to the key that is used in the keystore to decrypt the SOAP messages
    private String mEncryptionKeyAlias;

    // Password for the encryption key
    private String mEncryptionKeyPassword;

    // Alias name to the key that is used in the keystore to find the recipient's certificate
    private String mRecipientAlias;

    // Authentication type as defined in public values
    private String mAuthType = AUTHENTICATION_TYPE_DEFAULTS;

    // Name of the WS Connection that is used by this producer connection
    private String mWSConnName;

    // Is the WS connection created automatically (by the producer connection) to support this connection
    private boolean mConnCreated = false;

    // The keystore path of this connection has been modified since it was last saved.
    private boolean mIsDirtyKeyStorePath = false;

    // The security info of this connection has been modified since it was last saved.
    private boolean mIsDirtySecurity = false;

    // Registration properties for this connection
    private WSRPRegistrationProperty[] mRegistrationProperties = null;

    /**
     * Security policy reference.
     */
    private SecurityPolicyRef mTokenProfile;

    private static final String CLASS_NAME = WSRPProducerConnectionInfoDT.class.getName();
    private static ADFLogger mLogger = LogUtil.getADFLogger();


    /**
     * Default constructor.
     */
    public WSRPProducerConnectionInfoDT()
    {
    }


    /**
     * Constructor with Id.
     */
    public WSRPProducerConnectionInfoDT(String id)
    {
        super(id);
    }


    /**
     * Copy constructor
     * @param sourceConnDT source WSRP connection info DT
     */
    public WSRPProducerConnectionInfoDT(WSRPProducerConnectionInfoDT sourceConnDT)
    {
        // Only the listed fields are copied. The id, the registration properties and both dirty
        // flags keep the defaults of the no-argument constructor, so the copy starts clean and
        // without an id.
        setTimeout(sourceConnDT.getTimeout());
        // The URL goes through PortletUtils.convertEmptyString here, while the other copied values
        // pass straight to their setters.
        setUrl(PortletUtils.convertEmptyString(sourceConnDT.getUrl()));
        setProxyHost(sourceConnDT.getProxyHost());
        setProxyPort(sourceConnDT.getProxyPort());
        setExternalAppId(sourceConnDT.getExternalAppId());
        setConnLocation(sourceConnDT.getConnLocation());
        // Security settings
        setTokenProfile(sourceConnDT.getTokenProfile());
        setDefaultUser(sourceConnDT.getDefaultUser());
        setIssuerName(sourceConnDT.getIssuerName());
        setKeyStorePassword(sourceConnDT.getKeyStorePassword());
        setKeyStorePath(sourceConnDT.getKeyStorePath());
        setKeyStoreType(sourceConnDT.getKeyStoreType());
        setSignatureKeyAlias(sourceConnDT.getSignatureKeyAlias());
        setSignatureKeyPassword(sourceConnDT.getSignatureKeyPassword());
        setEncryptionKeyAlias(sourceConnDT.getEncryptionKeyAlias());
        setEncryptionKeyPassword(sourceConnDT.getEncryptionKeyPassword());
        setRecipientAlias(sourceConnDT.getRecipientAlias());
        setAuthType(sourceConnDT.getAuthType());
        setConnCreated(sourceConnDT.getConnCreated());
        setWSConnName(sourceConnDT.getWSConnName());
    }


    /**
     * Set the token profile.
     * <p> Note that the method doesn't validate if the passed security policy reference
     * is valid, i.e, it doesn't verify against static constants such as SOAPPortletSecurityPolicyRef,
     * UsernameTokenSecurityPolicyRef, UsernameTokenPlainSecurityPolicyRef, etc.
     * @param tokenProfile security policy reference to be used
     */
    public void setTokenProfile(SecurityPolicyRef tokenProfile)
    {
        // The value is stored as given and may be null, which supportsSecurity treats the same as
        // NO_POLICY.
        mTokenProfile = tokenProfile;
    }

    /**
     * Return the token profile used by the connection
     */
    public SecurityPolicyRef getTokenProfile()
    {
        return mTokenProfile;
    }

    /**
     * Set the default user used by the connection
     */
    public void setDefaultUser(String defaultUser)
    {
        // Most string setters in this class pass through PortletUtils.convertEmptyString.
        // setRecipientAlias, setAuthType and setWSConnName store their value exactly as given.
        this.mDefaultUser = PortletUtils.convertEmptyString(defaultUser);
    }

    /**
     * Return the default user used by the connection
     */
    public String getDefaultUser()
    {
        return mDefaultUser;
    }

    /**
     * Set the issuer name in the SOAP header
     */
    public void setIssuerName(String issuerName)
    {
        this.mIssuerName = PortletUtils.convertEmptyString(issuerName);
    }

    /**
     * Return the issuer name used in the SOAP header
     */
    public String getIssuerName()
    {
        return mIssuerName;
    }

    /**
     * Set the key store path used in the security policy
     */
    public void setKeyStorePath(String keyStorePath)
    {
        this.mKeyStorePath = PortletUtils.convertEmptyString(keyStorePath);
    }

    /**
     * Return the key store path used in the security policy
     */
    public String getKeyStorePath()
    {
        return mKeyStorePath;
    }

    /**
     * Set the key store password used in the security policy
     */
    public void setKeyStorePassword(String keyStorePassword)
    {
        this.mKeyStorePassword = PortletUtils.convertEmptyString(keyStorePassword);
    }

    /**
     * Return the key store password used in the security policy
     */
    public String getKeyStorePassword()
    {
        return mKeyStorePassword;
    }

    /**
     * Set the type for the keystore.
     */
    public void setKeyStoreType(String keyStoreType)
    {
        this.mKeyStoreType = PortletUtils.convertEmptyString(keyStoreType);
    }

    /**
     * Return the type for the keystore.
     */
    public String getKeyStoreType()
    {
        return mKeyStoreType;
    }

    /**
     * Set the signature key alias used in the security policy
     */
    public void setSignatureKeyAlias(String signatureKeyAlias)
    {
        this.mSignatureKeyAlias = PortletUtils.convertEmptyString(signatureKeyAlias);
    }

    /**
     * Return the signature key alias used in the security policy
     */
    public String getSignatureKeyAlias()
    {
        return mSignatureKeyAlias;
    }

    /**
     * Set the signature key password used in the security policy
     */
    public void setSignatureKeyPassword(String signatureKeyPassword)
    {
        this.mSignatureKeyPassword = PortletUtils.convertEmptyString(signatureKeyPassword);
    }

    /**
     * Return the signature key password used in the security policy
     */
    public String getSignatureKeyPassword()
    {
        return mSignatureKeyPassword;
    }

    /**
     * Set the isDirtyKeyStorePath flag for the connection. Useful in
     * keeping a track on whether the keystore path of the producer
     * has been modified since it was last saved
     */
    public void setIsDirtyKeyStorePath(boolean isDirtyKeyStorePath)
    {
        this.mIsDirtyKeyStorePath = isDirtyKeyStorePath;
    }

    /**
     * Return if the keystore path of the producer has been modified since it was
     * last saved
     */
    public boolean getIsDirtyKeyStorePath()
    {
        return mIsDirtyKeyStorePath;
    }

    /**
     * Return true if the wsrp connection supports security
     */
    public boolean supportsSecurity()
    {
        // The check is by reference, so only the SecurityPolicyRef.NO_POLICY constant itself
        // counts as no policy. Null also returns false.
        if (mTokenProfile != null && mTokenProfile != SecurityPolicyRef.NO_POLICY)
            return true;
        return false;
    }

    /**
     * Set the isDirtySecurity flag for the connection. Useful in
     * keeping a track on whether the security attributes of the producer
     * have been modified since it was last saved
     */
    public void setIsDirtySecurity(boolean isDirtySecurity)
    {
        this.mIsDirtySecurity = isDirtySecurity;
    }

    /**
     * Returns whether the security attributes were marked modified since the last save. Nothing in
     * this class sets the flag on its own; callers must call setIsDirtySecurity.
     */
    public boolean getIsDirtySecurity()
    {
        return mIsDirtySecurity;
    }

    /**
     * Get the registration properties
     */
    public WSRPRegistrationProperty[] getRegistrationProperties()
    {
        // The stored array itself is returned, so changes to its elements are seen by this object.
        // The result is null until setRegistrationProperties is called.
        return mRegistrationProperties;
    }

    /**
     * Set the registration properties
     */
    public void setRegistrationProperties(WSRPRegistrationProperty[] regProps)
    {
        // The array reference is kept as passed, with no copy or check for null or empty.
        this.mRegistrationProperties = regProps;
    }

    /**
     * Set the encryption key alias used in the security policy
     */
    public void setEncryptionKeyAlias(String encryptionKeyAlias)
    {
        this.mEncryptionKeyAlias = PortletUtils.convertEmptyString(encryptionKeyAlias);
    }

    /**
     * Return the encryption  key alias used in the security policy
     */
    public String getEncryptionKeyAlias()
    {
        return mEncryptionKeyAlias;
    }

    /**
     * Set the encryption key password used in the security policy
     */
    public void setEncryptionKeyPassword(String newEncryptionKeyPassword)
    {
        this.mEncryptionKeyPassword = PortletUtils.convertEmptyString(newEncryptionKeyPassword);
    }

    /**
     * Return the encryption key password used in the security policy
     */
    public String getEncryptionKeyPassword()
    {
        return mEncryptionKeyPassword;
    }

    /**
     * Return the name of the WS connection used
     */
    public String getWSConnName()
    {
        return mWSConnName;
    }

    /**
     * Set the name of the WS connection used
     */
    public void setWSConnName(String wsConnName)
    {
        this.mWSConnName = wsConnName;
    }

    /**
     * Return the flag indicating if the connection created a WS connection
     */
    public boolean getConnCreated()
    {
        return mConnCreated;
    }

    /**
     * Set the flag indicating if the connection created a WS connection
     */
    public void setConnCreated(boolean connCreated)
    {
        this.mConnCreated = connCreated;
    }

    /**
     * Set the recipient alias used in the security policy
     */
    public void setRecipientAlias(String recipientAlias)
    {
        // Unlike the other alias setters, the value is stored as given, without
        // PortletUtils.convertEmptyString.
        this.mRecipientAlias = recipientAlias;
    }

    /**
     * Return the recipient alias used in the security policy
     */
    public String getRecipientAlias()
    {
        return mRecipientAlias;
    }

    /**
     * Set the authentication type
     */
    public void setAuthType(String authType)
    {
        // Any string is accepted. Nothing here checks it against AUTHENTICATION_TYPE_DEFAULTS or
        // AUTHENTICATION_TYPE_USER_DEFINED, and a new object starts with
        // AUTHENTICATION_TYPE_DEFAULTS.
        this.mAuthType = authType;
    }

    /**
     * Return the value of the authentication type
     * as defined in the public values.
     */
    public String getAuthType()
    {
        return mAuthType;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> validateConnection(Context ctx, boolean testConnection) throws Exception,
                                                                                       PortletConnectionException
    {
        // Base validation runs first and its messages are kept. The WSRP check below only appends
        // to them.
        final String METHOD_NAME = "validateConnection";
        List<String> valErrorMsg = new ArrayList<String>(10);

        // Perform base validation
        valErrorMsg = super.validateConnection(ctx, testConnection);

        // The connection is only looked up when testConnection is true. Otherwise the result is
        // whatever the base validation returned.
        if (testConnection)
        {
            try
            {
                // The object bound under this connection's id must be a WSRPProducerConnection.
                // Any other type throws ClassCastException, which the general catch below logs and
                // rethrows.
                WSRPProducerConnection wsrpConn = (WSRPProducerConnection)ctx.lookup(getId());
                String[] endPoints = wsrpConn.getEndpoints();
                // A null or empty endpoint array counts as a validation error in the returned
                // list, not as an exception.
                if (endPoints == null || (endPoints != null && endPoints.length == 0))
                    valErrorMsg.add(sModelResBundle.getString("NO_WSRP_ENDPOINTS"));
            }
            catch (PortletConnectionException we)
            {
                // Both catch blocks only log the exception and rethrow it unchanged, so callers
                // see the original type.
                mLogger.throwing(CLASS_NAME, METHOD_NAME, we);
                throw we;
            }
            catch (Exception e)
            {
                mLogger.throwing(CLASS_NAME, METHOD_NAME, e);
                throw e;
            }
        }
        return valErrorMsg;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void logConnection()
    {
        final String METHOD_NAME = "logConnection";
        // The early return also skips super.logConnection(), so nothing is built or logged below
        // FINEST.
        if (!mLogger.isFinest())
            return;

        // Passwords and registration properties are left out of this message.
        super.logConnection();
        StringBuffer msg = new StringBuffer();
        msg.append("WSRP Producer Connection Details:");
        msg.append("\n");
        msg.append("Authentication type = " + getAuthType());
        msg.append("\n");
        msg.append("Connection created = " + getConnCreated());
        msg.append("\n");
        msg.append("Default user = " + getDefaultUser());
        msg.append("\n");
        msg.append("Encryption key alias = " + getEncryptionKeyAlias());
        msg.append("\n");
        msg.append("is dirty key store path = " + getIsDirtyKeyStorePath());
        msg.append("\n");
        msg.append("Is dirty security = " + getIsDirtySecurity());
        msg.append("\n");
        msg.append("Issuer name = " + getIssuerName());
        msg.append("\n");
        msg.append("Key store path = " + getKeyStorePath());
        msg.append("\n");
        msg.append("Key store type = " + getKeyStoreType());
        msg.append("\n");
        msg.append("Recipient alias = " + getRecipientAlias());
        msg.append("\n");
        msg.append("Signature key alias = " + getSignatureKeyAlias());
        msg.append("\n");
        msg.append("Token profile = " + getTokenProfile());
        msg.append("\n");
        msg.append("WS connection name = " + getWSConnName());
        msg.append("\n");
        mLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, msg.toString());
    }
}
