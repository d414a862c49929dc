package unnamed;

import com.google.common.base.Function;

/** A step over the stored feedback reports (Guava's Function under the name the callers use). */
public interface ProtoFunction extends Function {
}
