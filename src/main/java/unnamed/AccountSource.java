package unnamed;

import android.content.Context;

/** Reads the device's accounts of the account types the app signs in with. */
public final class AccountSource {
    public static final String[] accountTypes = {"com.google"};

    public final Context context;

    public AccountSource(final Context context) {
        this.context = context;
    }
}
