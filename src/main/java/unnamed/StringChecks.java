package unnamed;

import com.google.common.base.Strings;

/** Guava's Strings checks, under the name the callers use. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isNullOrEmpty(String string) {
        return Strings.isNullOrEmpty(string);
    }
}
