/*
 * Singleton that hands out a DefaultConfigSnapshot held in an already-completed future;
 * isFlagEnabled returns that snapshot's isDebug result.
 */
package unnamed;

public final class FlagsHolder implements Serializable2 {
    public static final FlagsHolder INSTANCE = new FlagsHolder();
    private final Serializable2 provider = Preconditions.immediateValueFuture(new DefaultConfigSnapshot());

    public static boolean isFlagEnabled() {
        return INSTANCE.get().isDebug();
    }


    @Override
    public final ConfigSnapshot get() {
        return (ConfigSnapshot) ((ImmediateFuture) provider).sequenceCounter;
    }
}
