/*
 * Declares one config flag with its key and the long value 1, and places it in a one-element
 * array.
 */
package unnamed;

public final class SilentFeedbackFlags {
    public static final ConfigFlag SEND_SILENT_FEEDBACK = new ConfigFlag("new_send_silent_feedback", 1L);
    public static final ConfigFlag[] FLAGS = new ConfigFlag[]{SEND_SILENT_FEEDBACK};
}
