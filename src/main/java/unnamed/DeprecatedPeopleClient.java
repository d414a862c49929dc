/*
 * Service client for the People API handle, built from the caller's PeopleOptions with the default
 * API settings.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class DeprecatedPeopleClient extends ServiceApi {
    public DeprecatedPeopleClient(Context context, PeopleOptions options) {
        super(context, PeopleApi.peopleApi, options, ApiSettings.DEFAULT);
    }
}
