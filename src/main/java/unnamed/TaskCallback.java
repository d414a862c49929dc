package unnamed;

/**
 * A callback that runs a piece of work: when it is run, when it is cancelled (both do the same
 * work in DispatchingCallback2), and as an AccountProvider listener when the TV home account
 * changes, which runs it again.
 */
public interface TaskCallback {
    void run();

    void cancel();

    /** The account changed (set or cleared): the callback's work is done again. */
    default void onAccountChanged() {
        run();
    }
}
