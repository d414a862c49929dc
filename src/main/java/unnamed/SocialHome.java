package unnamed;

/** A home screen whose content ActionRunnable kind 19 refreshes. */
public interface SocialHome {
    void refresh();
}
