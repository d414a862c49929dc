package unnamed;

/** A source that CommonUtils.wrapInput hands on to a UserSettingsChangeListener; callers use no members. */
public interface Input {
}
