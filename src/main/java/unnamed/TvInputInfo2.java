package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.media.tv.TvInputInfo;

/**
 * Two roles under one name. Built from a TvInputInfo, it answers the few input questions
 * TvInputResolver and the foreground tracker ask. Built from a context, it lists the device's
 * Google accounts (promo user settings).
 */
public final class TvInputInfo2 {
    public final Object info;
    private final Context context;

    public TvInputInfo2(TvInputInfo info) {
        this.info = info;
        this.context = null;
    }

    public TvInputInfo2(Context context, byte[] unused) {
        this.info = null;
        this.context = context;
    }

    public final String getInputId() {
        return ((TvInputInfo) this.info).getId();
    }

    public final boolean isPassthrough() {
        return ((TvInputInfo) this.info).isPassthroughInput();
    }

    /** The service that implements the input; its packageName is the input's package. */
    public final ServiceInfo getComponentName() {
        return ((TvInputInfo) this.info).getServiceInfo();
    }

    public final Account[] getAccounts() {
        return AccountManager.get(this.context).getAccountsByType("com.google");
    }
}
