package unnamed;

/** Listener built by CommonUtils.wrapInput around one Input. */
public final class UserSettingsChangeListener {
    public final Input input;

    public UserSettingsChangeListener(Input input) {
        this.input = input;
    }
}
