// Stand-in for the portlet client's security policy settings of a WSRP connection.
package oracle.portlet.client.connection.wsrp.security.owsm;

public class SecurityPolicy {
  private SecurityPolicyRef mPolicyURI;
  private String mKeystoreType;
  private String mKeystoreLocation;
  private String mKeystorePassword;
  private String mCertificateAlias;
  private String mCertificateAliasPassword;
  private String mEncryptionAlias;
  private String mEncryptionKeyPassword;
  private String mIssuerName;
  private String mRecipientAlias;

  public SecurityPolicy() {
  }

  public SecurityPolicy(SecurityPolicyRef policyURI, String keystoreType, String keystoreLocation,
                        String keystorePassword, String certificateAlias,
                        String certificateAliasPassword, String encryptionAlias,
                        String encryptionKeyPassword, String issuerName, String recipientAlias) {
    mPolicyURI = policyURI;
    mKeystoreType = keystoreType;
    mKeystoreLocation = keystoreLocation;
    mKeystorePassword = keystorePassword;
    mCertificateAlias = certificateAlias;
    mCertificateAliasPassword = certificateAliasPassword;
    mEncryptionAlias = encryptionAlias;
    mEncryptionKeyPassword = encryptionKeyPassword;
    mIssuerName = issuerName;
    mRecipientAlias = recipientAlias;
  }

  public SecurityPolicyRef getPolicyURI() {
    return mPolicyURI;
  }

  public void setPolicyURI(SecurityPolicyRef policyURI) {
    mPolicyURI = policyURI;
  }

  public String getKeystoreType() {
    return mKeystoreType;
  }

  public void setKeystoreType(String keystoreType) {
    mKeystoreType = keystoreType;
  }

  public String getKeystoreLocation() {
    return mKeystoreLocation;
  }

  public void setKeystoreLocation(String keystoreLocation) {
    mKeystoreLocation = keystoreLocation;
  }

  public String getKeystorePassword() {
    return mKeystorePassword;
  }

  public void setKeystorePassword(String keystorePassword) {
    mKeystorePassword = keystorePassword;
  }

  public String getCertificateAlias() {
    return mCertificateAlias;
  }

  public void setCertificateAlias(String certificateAlias) {
    mCertificateAlias = certificateAlias;
  }

  public String getCertificateAliasPassword() {
    return mCertificateAliasPassword;
  }

  public void setCertificateAliasPassword(String certificateAliasPassword) {
    mCertificateAliasPassword = certificateAliasPassword;
  }

  public String getEncryptionAlias() {
    return mEncryptionAlias;
  }

  public void setEncryptionAlias(String encryptionAlias) {
    mEncryptionAlias = encryptionAlias;
  }

  public String getEncryptionKeyPassword() {
    return mEncryptionKeyPassword;
  }

  public void setEncryptionKeyPassword(String encryptionKeyPassword) {
    mEncryptionKeyPassword = encryptionKeyPassword;
  }

  public String getIssuerName() {
    return mIssuerName;
  }

  public void setIssuerName(String issuerName) {
    mIssuerName = issuerName;
  }

  public String getRecipientAlias() {
    return mRecipientAlias;
  }

  public void setRecipientAlias(String recipientAlias) {
    mRecipientAlias = recipientAlias;
  }
}
