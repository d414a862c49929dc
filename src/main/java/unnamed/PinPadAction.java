/*
 * Holds one entry of the pin pad's action row: an id that PinPadClickListener compares against
 * resource ids, a title, an icon resource, a click callback and a veId. Instances are usually made
 * through builder(), which checks the required fields, and they are compared by value.
 */
package unnamed;

public final class PinPadAction {

    public int id;

    public VeIdentifier veId;

    public CharSequence title;

    private ActionCallback onItemClickListener;

    public int iconRes;

    public PinPadAction() {
    }

    /**
     * Starts the builder with iconRes already marked as set to 0 and a shared default callback, so
     * only id and title still have to be supplied before build().
     */
    public static PinPadActionBuilder builder() {
        PinPadActionBuilder builder = new PinPadActionBuilder(null);
        builder.setIconRes(0);
        builder.onItemClickListener = SingletonHolder.INSTANCE;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PinPadAction) {
            PinPadAction that = (PinPadAction) o;
            // title, onItemClickListener and veId are dereferenced here. An instance from the
            // no-argument constructor has null fields, so comparing it throws
            // NullPointerException.
            return this.id == that.id
                    && this.title.equals(that.title)
                    && this.iconRes == that.iconRes
                    && this.onItemClickListener.equals(that.onItemClickListener)
                    && this.veId.equals(that.veId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in a field. For example, the first two
        // steps give 1000003 ^ id, so id 5 yields 1000006.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.id;
        hash *= 1000003;
        hash ^= this.title.hashCode();
        hash *= 1000003;
        hash ^= this.iconRes;
        hash *= 1000003;
        hash ^= this.onItemClickListener.hashCode();
        hash *= 1000003;
        // veId contributes a fixed value to the hash
        hash ^= 0x79a31aac;
        return hash;
    }

    @Override
    public final String toString() {
        return "PinPadAction{id=" + id
                + ", title=" + title
                + ", iconRes=" + iconRes
                + ", onItemClickListener=" + onItemClickListener
                + ", veId=" + veId + "}";
    }

    public PinPadAction(int id, CharSequence title, int iconRes, ActionCallback onItemClickListener, VeIdentifier veId) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.onItemClickListener = onItemClickListener;
        this.veId = veId;
    }
}
