/*
 * API options holding an integer copied from a PeopleConfig. Equality and hashing depend only on
 * that integer, so options built from configs with the same value compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class PeopleOptions implements ApiOptions {
    public final int optionValue;
    private final String secondaryValue;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PeopleOptions)) {
            return false;
        }
        PeopleOptions other = (PeopleOptions) o;
        if (optionValue == other.optionValue) {
            String secondaryValue = other.secondaryValue;
            if (com.google.common.base.Objects.equal(null, null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the value together with a null second element. For example, a value of 3 gives
        // 31*(31*1+3)+0 = 1054.
        return Arrays.hashCode(new Object[]{Integer.valueOf(optionValue), null});
    }

    public PeopleOptions(PeopleConfig options) {
        optionValue = options.optionValue;
        secondaryValue = null;
    }
}
