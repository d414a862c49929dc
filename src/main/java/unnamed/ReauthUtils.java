package unnamed;

import android.content.Context;

/** Helpers of the reauth screens. */
public final class ReauthUtils {
    private ReauthUtils() {
    }

    public static boolean isAccessibilityTouchExplorationActive(final Context context) {
        return Preconditions.isAccessibilityTouchExplorationActive(context);
    }

    /** The name data a monogram is drawn from: the avatar's display name (bit 0x8, description). */
    public static AccountChangeListener wrapAvatarData(final SignalsConfig avatar) {
        return new AccountChangeListener(new String[] {(avatar.bitField & 0x8) != 0 ? avatar.description : null, null, null, null});
    }
}
