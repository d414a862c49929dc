/*
 * Singleton that hands out a DefaultProcessState held in an already-completed future, cast back on
 * each get.
 */
package unnamed;

public final class PolicyHolder implements Serializable2 {
    public static final PolicyHolder INSTANCE = new PolicyHolder();
    private final Serializable2 provider = Preconditions.immediateValueFuture(new DefaultProcessState());

    @Override
    public final ProcessState get() {
        return (ProcessState) ((ImmediateFuture) provider).sequenceCounter;
    }
}
