package unnamed;

import android.content.SharedPreferences;

/**
 * Callback of the flag sync for an account: once the account's flags are committed, the account
 * is kept with them ("__tvrecommendations_flags_account"), so that a later accounts update syncs
 * again only when the primary account differs from it.
 */
public final class FlagsAccountCallback implements SyncClient.Callback {
    private final PreferenceController controller;
    private final String accountName;

    public FlagsAccountCallback(PreferenceController controller, String accountName) {
        this.controller = controller;
        this.accountName = accountName;
    }

    @Override
    public final void onSyncComplete(boolean committed) {
        if (committed) {
            ((SharedPreferences) this.controller.settings).edit()
                    .putString("__tvrecommendations_flags_account", this.accountName).apply();
        }
    }
}
