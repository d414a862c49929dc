package unnamed;

/** Stands in for Clearcut's upload priority (quality of service) of a logger's events. */
public enum LogPriority {
    DEFAULT
}
