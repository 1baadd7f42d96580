package oracle.adfinternal.model.portlet.exceptions;

import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;

/**
 * The MissingParameterException class is used to represent a
 * MISSING_PARAMETER error.
 */
public class MissingParameterException extends RuntimeException {
    /**
     * Construct a MissingParameterException.
     */
    public MissingParameterException() {
        // Unchecked, so callers need not declare it. This form carries neither a message nor a
        // cause.
        super();
    }

    /**
     * Construct a MissingParameterException with the specified message.
     * @param msgKey the key which will map to an exception message
     */
    public MissingParameterException(String msgKey) {
        // The key is resolved against PortletUtils.BUNDLE_NAME while the exception is built, so
        // getMessage() returns translated text rather than the key.
        super(PortletUtils.translateString(msgKey,
                                           PortletUtils.BUNDLE_NAME,
                                           null));
    }

    /**
     * Construct a MissingParameterException with the specified message
     * and parameters.
     * @param msgKey the key which will map to an exception message
     * @param msgArgs a list of parameters to be integrated with the message
     */
    public MissingParameterException(String msgKey, Object[] msgArgs) {
        // msgArgs are merged into the translated message. The null last argument is passed the
        // same way in every key-taking constructor here.
        super(PortletUtils.translateString(msgKey, msgArgs,
                                           PortletUtils.BUNDLE_NAME,
                                           null));
    }

    /**
     * Construct a MissingParameterException with the specified cause.
     * @param cause the cause (which is saved for later retrieval
     * by the getCause() method). (A null value is permitted,
     * and indicates that the cause is nonexistent or unknown.)
     */
    public MissingParameterException(Throwable  cause) {
        super(cause);
    }

    /**
     * Construct a MissingParameterException with throwable cause.
     * @param msgKey the key which will map to an exception message
     * @param t The throwable which caused this exception to be thrown
     */
    public MissingParameterException(String msgKey, Throwable t) {
        // The message is translated as in the single-key constructor, and t is kept as the cause
        // for getCause().
        super(PortletUtils.translateString(msgKey,
                                           PortletUtils.BUNDLE_NAME,
                                           null), t);
    }

    /**
     * Construct a MissingParameterException with message name and parameters.
     * @param msgKey the key which will map to an exception message
     * @param msgArgs a list of parameters to be integrated with the message
     * @param t The throwable which caused this exception to be thrown
     */
    public MissingParameterException(String     msgKey, 
                                     Object[]   msgArgs, 
                                     Throwable  t) {
        // Combines argument merging with a cause. The translation still happens before the
        // superclass stores the message.
        super(PortletUtils.translateString(msgKey, msgArgs,
                                           PortletUtils.BUNDLE_NAME,
                                           null), t);
    }
}
