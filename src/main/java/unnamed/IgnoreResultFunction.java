package unnamed;

import com.google.common.base.Function;

/** Drops the value of a finished future: what is left is only whether it succeeded (null). */
final class IgnoreResultFunction implements Function<Object, Object> {
    @Override
    public Object apply(Object input) {
        return null;
    }
}
