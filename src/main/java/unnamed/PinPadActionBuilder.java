/*
 * Collects the fields of a PinPadAction and checks them in build(). setFlags records which int
 * fields were set, bit 1 for id and bit 2 for iconRes, because an int has no null to mark it
 * missing; title and the callback are checked by null instead. veId is never required and keeps
 * whatever the constructor gave it.
 */
package unnamed;

public final class PinPadActionBuilder {

    private CharSequence title;

    public ActionCallback onItemClickListener;

    private VeIdentifier veId;

    private int id;
    private int iconRes;
    private byte setFlags;

    public final void setTitle(CharSequence title) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }

        this.title = title;
    }

    public final void setId(int id) {
        this.id = id;
        this.setFlags = (((byte) (setFlags | 1)));
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        this.setFlags = (((byte) (setFlags | 2)));
    }

    public PinPadActionBuilder() {
    }

    /** Creates a builder whose veId starts out as {@link VeIdDefaults#DEFAULT}. */
    public PinPadActionBuilder(byte[] marker) {
        this.veId = VeIdDefaults.DEFAULT;
    }

    public final PinPadAction build() {
        // The fast path needs both bits set (value 3) plus a non-null title and callback;
        // otherwise every missing name is listed. For example, new PinPadActionBuilder() with only
        // setId called gives "Missing required properties: title iconRes onItemClickListener".
        if (setFlags == 3
                && title != null
                && onItemClickListener != null) {
            return new PinPadAction(id, title, iconRes, onItemClickListener, veId);
        }
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
            missing.append(" id");
        }
        if (title == null) {
            missing.append(" title");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" iconRes");
        }
        if (onItemClickListener == null) {
            missing.append(" onItemClickListener");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
