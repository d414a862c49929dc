/*
 * Client-side binder proxy for the MobStore file service, tagged with that service's interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class MobStoreFileServiceProxy extends BinderProxyBase implements IInterface {
    public MobStoreFileServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.mobstore.IMobStoreFileService");
    }
}
