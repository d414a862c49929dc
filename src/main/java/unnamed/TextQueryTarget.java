package unnamed;

/**
 * A search field's owner as FieldTextWatcher (any mode but 0) sees it: each change of the field's
 * text, trimmed, goes to the handler.
 */
public final class TextQueryTarget {
    public final StringTransform handler;

    public TextQueryTarget(final StringTransform handler) {
        this.handler = handler;
    }
}
