package unnamed;

/**
 * Holds the timestamp for a specific key.
 *
 */
public final class KeyedTimestamp {
  /** The key. */
  public final String key;

  /** The timestamp. */
  public final long timestamp;

  /**
   * Creates an KeyedTimestamp for the given key and timestamp.
   *
   * @param key The key.
   * @param timestamp The timestamp.
   */
  public KeyedTimestamp(String key, long timestamp) {
    // Key is stored as given, with no null check, and neither field can change once built.
    this.key = key;
    this.timestamp = timestamp;
  }
}
