package unnamed;

/**
 * Told about feedback submissions: the feedback init config's onSubmitListener. Nothing in the
 * app calls it; the config keeps it, compares it and prints it.
 */
public interface SubmitListener {
}
