package unnamed;

/**
 * The monitor that the data-directory StyledAttributes (built with a char[] marker) synchronizes on
 * while it caches the directory; it has no state of its own.
 */
final class SyncLock {
}
