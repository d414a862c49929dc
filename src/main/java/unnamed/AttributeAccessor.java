package unnamed;

/** Reads attributes through the StyledAttributes it was made from (StyledAttributes.createHelper). */
public final class AttributeAccessor {
    public final StyledAttributes attributes;

    AttributeAccessor(StyledAttributes attributes) {
        this.attributes = attributes;
    }
}
