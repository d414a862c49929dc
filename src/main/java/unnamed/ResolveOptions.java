package unnamed;

/**
 * What FileResolver may accept while turning a Uri into a File. By default it refuses a path
 * that leads through a symbolic link and a Uri that names a directory; allowAll lifts both.
 */
public final class ResolveOptions {
    public boolean allowSymlinks;
    public boolean allowDirectories;

    private ResolveOptions() {
    }

    public static ResolveOptions create() {
        return new ResolveOptions();
    }

    public ResolveOptions allowAll() {
        allowSymlinks = true;
        allowDirectories = true;
        return this;
    }
}
