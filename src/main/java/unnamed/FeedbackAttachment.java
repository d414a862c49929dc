/*
 * Base type for a named feedback attachment whose content arrives as a future. Equality and
 * hashing use only getName, so attachments that share a name count as duplicates in sets.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class FeedbackAttachment {
    public abstract ListenableFuture getContentFuture();

    public abstract String getName();

    public abstract boolean isAvailable();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FeedbackAttachment) && getName().equals(((FeedbackAttachment) obj).getName()));
    }

    @Override
    public final int hashCode() {
        return getName().hashCode();
    }
}
