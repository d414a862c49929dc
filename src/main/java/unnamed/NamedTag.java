/*
 * Represents a tag identified only by its name string: equality and the hash code use the name
 * alone, while toString also shows the identity hash. NONE is set from PopClientHolder.POP_CLIENT,
 * so both refer to the same object.
 */
package unnamed;

public final class NamedTag {
    public static final NamedTag NONE;
    public final String name;

    static {
        // Reading the holders makes sure they are initialized
        int valueA = ZeroIntsA.value;
        int valueB = ZeroIntsB.value;
        NamedTag popClient = PopClientHolder.POP_CLIENT;
        // NONE is assigned last in this block, so a holder class that reads NONE while this block
        // is still running sees it unset.
        NONE = PopClientHolder.POP_CLIENT;
        int valueC = ZeroIntsC.value;
        int valueD = ZeroIntsD.value;
    }

    /**
     * The name must not be null, because equals and hashCode call methods on it.
     */
    public NamedTag(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedTag)) {
            return false;
        }
        NamedTag other = (NamedTag) obj;
        // Two separate tags named "a" compare equal, even though their toString output differs.
        return this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "<" + getClass().getName()
                + "@" + Integer.toHexString(System.identityHashCode(this))
                + " name=" + this.name + ">";
    }
}
