/*
 * Holds the logger tag for "WorkerWrapper", built once with the library's prefix.
 */
package unnamed;

import androidx.work.Logger;

public final class WorkerWrapperTags {
    public static final String tag = Logger.tagWithPrefix("WorkerWrapper");

}
