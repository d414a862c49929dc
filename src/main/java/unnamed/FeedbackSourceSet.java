package unnamed;

import java.util.Iterator;

/** The feedback attachments (FeedbackAttachment) offered to every report. */
public interface FeedbackSourceSet {
    Iterator items();
}
