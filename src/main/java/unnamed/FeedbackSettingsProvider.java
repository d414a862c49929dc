package unnamed;

/**
 * The app's send-failed listener: with it set, a feedback report that fails to send posts the
 * notification that offers a retry.
 */
public enum FeedbackSettingsProvider implements SendFailedListener {
  INSTANCE
}
