/*
 * Accepts the file names BugreportStarter creates, such as "bugreport_abc.zip" and
 * "screenshot_abc.png", and rejects others such as "throwaway.png"; the shared INSTANCE is the
 * only way to get one.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class BugreportFileFilter implements FilenameFilter {
    public static final BugreportFileFilter INSTANCE = new BugreportFileFilter();

    private BugreportFileFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith("bugreport") || str.startsWith("screenshot");
    }
}
