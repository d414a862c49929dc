/*
 * Client for the MobStore file service. The base class binds to the service using the start action
 * and descriptor returned here. asInterface then wraps the resulting binder in a
 * MobStoreFileServiceProxy. The client also declares the features it requires and a fixed minimum
 * APK version.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MobStoreFileClient extends GmsClientBase implements ApiClient {
    public MobStoreFileClient(Context context, Looper looper, ClientConfig settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 160, settings, callbacks, failedListener);
    }

    @Override
    protected final IInterface asInterface(IBinder binder) {
        MobStoreFileServiceProxy proxy;
        // A null binder gives a null proxy. A local binder that already implements the interface
        // as a MobStoreFileServiceProxy is reused instead of being wrapped again.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.mobstore.IMobStoreFileService");
            proxy = local instanceof MobStoreFileServiceProxy ? (MobStoreFileServiceProxy) local : new MobStoreFileServiceProxy(binder);
        }
        return proxy;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return MobStoreFeatures.serviceFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.mobstore.IMobStoreFileService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.mobstore.service.START";
    }

    @Override
    public final boolean isRemoteServiceEnabled() {
        return true;
    }
}
