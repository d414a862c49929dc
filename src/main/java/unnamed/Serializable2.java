package unnamed;

import com.google.common.base.Supplier;

/** A value supplier (Guava's Supplier under the name the callers use). */
public interface Serializable2 extends Supplier {
}
