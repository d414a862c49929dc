package unnamed;

/**
 * The feedback init config's onSendFailedListener: when one is set, a report that fails to send
 * posts the "feedback wasn't sent" notification with a retry action.
 */
public interface SendFailedListener {
}
