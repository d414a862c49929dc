package unnamed;

/** Shrunk name of Guava's Supplier: a is get. */
public interface efu extends Serializable2 {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
