package unnamed;

/** A call that may cross a binder; CommonUtils.callWithClearedIdentity retries it with a cleared identity. */
public interface BinderCall {
    Object call();
}
