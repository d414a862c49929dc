package unnamed;

/** Log statement of elk under its shrunk names: ekc's, with g = cause and z = log of two arguments. */
public final class elh extends ekc {
    elh(String loggerName, int priority) {
        super(loggerName, priority);
    }

    public elh g(Throwable cause) {
        withCause(cause);
        return this;
    }

    /** The message of this call is blank: only the arguments are written. */
    public void z(int first, Object second) {
        write(java.util.Arrays.toString(new Object[] {first, second}));
    }
}
