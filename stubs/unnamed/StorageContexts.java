package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Stands in for the phenotype client's storage context helper: the device-protected storage
 * context where the platform has one (API 24+), else the context itself.
 */
public final class StorageContexts {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private StorageContexts() {
    }

    public static Context deviceProtected(final Context context) {
        return apiLevel >= 24 ? context.createDeviceProtectedStorageContext() : context;
    }
}
