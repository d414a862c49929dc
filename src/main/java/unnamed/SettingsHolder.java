/*
 * Singleton that hands out a DefaultClientEnvironment held in an already-completed future, cast
 * back on each get.
 */
package unnamed;

public final class SettingsHolder implements Serializable2 {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    private final Serializable2 provider = Preconditions.immediateValueFuture(new DefaultClientEnvironment());

    @Override
    public final ClientEnvironment get() {
        return (ClientEnvironment) ((ImmediateFuture) provider).sequenceCounter;
    }
}
