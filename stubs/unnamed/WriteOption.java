package unnamed;

/**
 * Stands in for MobStore's write option that makes a write replace the file at once: the data is
 * written beside it first and then renamed over it (see FileStorage.write).
 */
public final class WriteOption {
}
