package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Play services account owner data (OneGoogle owners) that the reauth
 * account header shows: display name and avatar URL. Without Play services nothing more than the
 * account itself is known, so the display name is the account name and there is no avatar.
 */
public final class OwnerInfo {
    public final String displayName;
    public final String photoUrl;

    public OwnerInfo(final String displayName, final String photoUrl) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public static ListenableFuture<OwnerInfo> load(final Context context, final Account account) {
        return Futures.immediateFuture(new OwnerInfo(account.name, null));
    }
}
