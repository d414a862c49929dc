package unnamed;

import android.content.Context;
import android.os.DropBoxManager;
import android.util.Log;

/**
 * Backend selected by kind. Kind 0 is the client error collector: records that the supplied
 * LoggingFilter accepts are reported. The app's error-report upload is not available here, so
 * they are kept in the device's DropBox (tag "client_error"), which bug reports include.
 * Kind 2 writes every record to each delegate in order.
 */
public final class DelegatingBackendFactory implements BackendFactory {
    private final int kind;
    private final Context context;
    private final ghp filterSupplier;
    private final BackendFactory[] delegates;

    public DelegatingBackendFactory(Context context, ghp filterSupplier, int kind) {
        this.kind = kind;
        this.context = context;
        this.filterSupplier = filterSupplier;
        this.delegates = new BackendFactory[0];
    }

    public DelegatingBackendFactory(BackendFactory[] delegates, int kind) {
        this.kind = kind;
        this.context = null;
        this.filterSupplier = null;
        this.delegates = delegates;
    }

    @Override
    public void write(String tag, int priority, String message, Throwable cause) {
        if (kind == 0) {
            if (((LoggingFilter) filterSupplier.a()).accepts(priority)) {
                DropBoxManager dropBox = context.getSystemService(DropBoxManager.class);
                if (dropBox != null) {
                    dropBox.addText("client_error", tag + ": " + message + "\n" + Log.getStackTraceString(cause));
                }
            }
            return;
        }
        for (BackendFactory delegate : delegates) {
            delegate.write(tag, priority, message, cause);
        }
    }
}
