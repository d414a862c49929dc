package unnamed;

/** The app's feedback submit listener (the feedback init config's onSubmitListener). */
public enum FeedbackContextProvider implements SubmitListener {
  INSTANCE
}
