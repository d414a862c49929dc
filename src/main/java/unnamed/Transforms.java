package unnamed;

import com.google.common.base.Function;

/**
 * Functions the reauth stores apply to their query results. USER_INFO_RESULT unwraps the optional
 * row of a lookup: an absent row fails the lookup (IllegalStateException), which the callers
 * treat as "no info stored".
 */
public final class Transforms {
    public static final Function USER_INFO_RESULT = input -> ((VeIdentifier) input).get();

    private Transforms() {
    }
}
