/*
 * Wraps a single tag so that identity comes entirely from it: the id, equality and hash code all
 * come from the tag's id.
 */
package com.google.android.libraries.social.analytics.visualelement;

import java.io.Serializable;
import java.util.Locale;

public class VisualElement implements Serializable {
    private static final long serialVersionUID = 1;
    public final VisualElementTag tag;

    public VisualElement(VisualElementTag tag) {
        if (tag == null) {
            // Null is rejected up front, so every other method can dereference tag without a
            // check.
            throw new NullPointerException();
        }
        this.tag = tag;
    }

    public int getVisualElementId() {
        return this.tag.id;
    }

    public boolean equals(Object obj) {
        // This compares exact classes, so a subclass instance never equals a plain VisualElement,
        // even when the tags match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.tag.equals(((VisualElement) obj).tag);
    }

    public int hashCode() {
        return this.tag.hashCode() + 527;
    }

    public String toString() {
        return String.format(Locale.US, "VisualElement {tag: %s}", this.tag);
    }
}
