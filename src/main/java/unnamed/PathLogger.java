package unnamed;

/** LogSite under the name the monogram library uses. */
public final class PathLogger extends LogSite {
    private PathLogger(String name) {
        super(name);
    }

    public static PathLogger of(String className) {
        return new PathLogger(className);
    }
}
