package unnamed;

/**
 * The outcome a client-logging future ends with when logging failed (the failure is logged on
 * its own, by FutureLogListener): DEFAULT, nothing more to report.
 */
enum LoggingResult {
    DEFAULT
}
