package unnamed;

/** A set of URLs a WebView may load; its logger is the URL checker's. */
public abstract class UrlAllowlist implements WebClientListener {
    public static final UrlCheckerLogger logger =
            new UrlCheckerLogger("com/google/android/libraries/saferwebview/UrlChecker");

    /** The URL checker's logger: each newEntry() is one info statement. */
    public static final class UrlCheckerLogger {
        private final String name;

        UrlCheckerLogger(String name) {
            this.name = name;
        }

        public LogCall newEntry() {
            return new LogCall(name, LogApi.INFO);
        }
    }
}
