package unnamed;

/**
 * Stands in for a part of Play services' FeedbackOptions (option k) that this app only copies
 * from one options object to another and never sets.
 */
public interface FeedbackCallback {
}
