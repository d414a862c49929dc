/*
 * Serializable key made of an integer id, a root-page flag and the class expected to carry it.
 * Equality and hashing look only at the id, so two tags with the same id but a different flag or
 * class are equal and share a hash code.
 */
package com.google.android.libraries.social.analytics.visualelement;

import com.google.errorprone.annotations.Immutable;

import java.io.Serializable;
import java.util.Locale;

@Immutable
public final class VisualElementTag implements Serializable {
    private static final long serialVersionUID = 1;
    public final Class expectedClass;
    public final int id;
    public final boolean isRootPage;

    public VisualElementTag(int id) {
        // The short form marks the tag as not a root page and expects VisualElement.
        this(id, false, VisualElement.class);
    }

    public VisualElementTag(int id, boolean isRootPage, Class expectedClass) {
        this.id = id;
        this.isRootPage = isRootPage;
        this.expectedClass = expectedClass;
    }

    public String toString() {
        // The expected class is left out of the text, which shows only the two fields that
        // describe the element.
        return String.format(Locale.US, "VisualElementTag {id: %d, isRootPage: %b}",
                new Object[]{Integer.valueOf(this.id), Boolean.valueOf(this.isRootPage)});
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VisualElementTag) && this.id == ((VisualElementTag) obj).id;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.id + 527;
    }
}
