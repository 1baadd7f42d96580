package oracle.adfinternal.model.portlet.manager;

/**
 * Portlet Producer Registration Info
 */
public abstract class ProviderRegistrationInfoDT {

    // PortletProviderManager name
    private String  mProviderName;
    // PortletProviderManager namespace
    private String  mProviderNamespace;
    // PortletProviderManager Type
    private int     mProviderType;
    // Whether the registration info represents a registered producer.
    private boolean mIsRegistered = false;
    // PortletProviderManager Id
    private String  mProviderId;
    // Whether this object is dirty?
    private boolean mIsDirty = false;
    // Has the id been validated?
    private boolean mIsIdValidated = false;

    /**
     * Constructor
     */
    public ProviderRegistrationInfoDT() {
    }

    /**
     * Constructor
     */
    public ProviderRegistrationInfoDT(String name, String namespace, int type) {
        // Registered, dirty and id-validated stay false, and the provider id stays null, until
        // their setters are called.
        mProviderName = name;
        mProviderNamespace = namespace;
        // The type is a plain int and is not checked; PortletConstants defines 1 for web and 2 for
        // WSRP.
        mProviderType = type;
    }

    /**
     * Returns the producer name
     * @return The name of the producer.
     */
    public String getProviderName() {
        return mProviderName;
    }

    /**
     * Returns the producer type
     * @return The type of the producer.
     */
    public int getProviderType() {
        return mProviderType;
    }

    /**
     * Returns the producer namespace
     * @return The namespace of the producer.
     */
    public String getProviderNamespace() {
        return mProviderNamespace;
    }

    /**
     * Sets the producer name
     * @param name The name of the producer.
     */
    public void setProviderName(String name) {
        mProviderName = name;
    }

     /**
     * Sets the producer namespace
     * @param namespace The namespace of the producer.
     */
    public void setProviderNamespace(String namespace) {
        mProviderNamespace = namespace;
     }

    /**
     * Sets the producer type
     * @param type The type of the producer.
     */
    public void setProviderType(int type) {
        mProviderType = type;
    }

    /**
     * True only after setRegistered(true); it starts false in both constructors.
     */
    public boolean isRegistered() {
        return mIsRegistered;
    }

    public void setRegistered(boolean isRegistered) {
        mIsRegistered = isRegistered;
    }

    /**
     * Sets the producer Id
     * @param id The id of the producer.
     */
    public void setProviderId(String id) {
        // Changing the id does not reset the id-validated flag. getIsIdValidated() keeps its
        // earlier value until callers set it again.
        mProviderId = id;
    }

    /**
     * Returns the producer Id
     * @return The Id of the producer.
     */
    public String getProviderId() {
        return mProviderId;
    }

    /**
    * Sets if the registration data is new or modified.
    * @param isDirty new or modified
    */
    public void setIsDirty(boolean isDirty) {
        // No other setter marks this object dirty; callers must set the flag themselves after a
        // change.
        mIsDirty = isDirty;
    }

    /**
     * Returns if the registration data is new or modified.
     * @return boolean new or modified.
     */
    public boolean isDirty() {
        return mIsDirty;
    }

    /**
     * Sets if the producer id has been validated.
     * @param isIdValidated whether the id has been validated
     */
    public void setIsIdValidated(boolean isIdValidated) {
        mIsIdValidated = isIdValidated;
    }

    /**
     * Returns if the producer id has been validated.
     * @return boolean - valid or not yet validated.
     */
    public boolean getIsIdValidated() {
        return mIsIdValidated;
    }
}
