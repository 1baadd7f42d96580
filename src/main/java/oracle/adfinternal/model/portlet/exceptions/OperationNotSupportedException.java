package oracle.adfinternal.model.portlet.exceptions;

import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;

/**
 * The OperationNotSupportedException class is used to represent an
 * OPERATION_NOT_SUPPORTED error.
 */
public class OperationNotSupportedException extends RuntimeException {
    /**
     * Construct a OperationNotSupportedException.
     */
    public OperationNotSupportedException() {
        // Unchecked, so it can be thrown from methods whose throws clause does not list it. This
        // form has no message and no cause.
        super();
    }

    /**
     * Construct a OperationNotSupportedException with the specified message.
     * @param msgKey the key which will map to an exception message
     */
    public OperationNotSupportedException(String msgKey) {
        // The key is looked up in PortletUtils.BUNDLE_NAME now, so the stored message is already
        // translated and the raw key is not kept.
        super(PortletUtils.translateString(msgKey,
                                           PortletUtils.BUNDLE_NAME,
                                           null));
    }

    /**
     * Construct an OperationNotSupportedException with the specified message
     * and parameters.
     * @param msgKey the key which will map to an exception message
     * @param msgArgs a list of parameters to be integrated with the message
     */
    public OperationNotSupportedException(String msgKey, Object[] msgArgs) {
        // msgArgs are merged into the translated text at construction. Later changes to the array
        // do not alter the message.
        super(PortletUtils.translateString(msgKey, msgArgs,
                                           PortletUtils.BUNDLE_NAME,
                                           null));
    }

    /**
     * Construct a OperationNotSupportedException with the specified cause.
     * @param cause the cause (which is saved for later retrieval by the
     * getCause() method). (A null value is permitted, and indicates that
     * the cause is nonexistent or unknown.)
     */
    public OperationNotSupportedException(Throwable  cause) {
        super(cause);
    }

    /**
     * Construct an OperationNotSupportedException with throwable cause.
     * @param msgKey the key which will map to an exception message
     * @param t The throwable which caused this exception to be thrown
     */
    public OperationNotSupportedException(String msgKey, Throwable t) {
        // Translated as in the single-key form, and t is kept for getCause().
        super(PortletUtils.translateString(msgKey,
                                           PortletUtils.BUNDLE_NAME,
                                           null), t);
    }

    /**
     * Construct an OperationNotSupportedException with message name
     * and parameters.
     * @param msgKey the key which will map to an exception message
     * @param msgArgs a list of parameters to be integrated with the message
     * @param t The throwable which caused this exception to be thrown
     */
    public OperationNotSupportedException(String        msgKey, 
                                          Object[]      msgArgs, 
                                          Throwable     t) {
        // Argument merging and a cause together. The message is fixed once construction ends.
        super(PortletUtils.translateString(msgKey, msgArgs,
                                           PortletUtils.BUNDLE_NAME,
                                           null), t);
    }
}
