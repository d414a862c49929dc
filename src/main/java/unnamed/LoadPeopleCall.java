/*
 * Pending People API call. When run on a connected client, it asks the service to load people
 * using the config's option value. On failure it yields a LoadPeopleResult that carries the
 * status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class LoadPeopleCall extends ApiCall {
    final PeopleConfig resultHolder;

    public LoadPeopleCall(ApiConnection connection, PeopleConfig resultHolder) {
        super(PeopleApi.peopleApi, connection);
        this.resultHolder = resultHolder;
    }

    @Override
    protected final void doExecute(BoundClient client) {
        ((PeopleServiceClient) client).loadPeople(this, resultHolder.optionValue);
    }

    @Override
    public final void deliverResult(Object o) {
        // This cast is unchecked, so a delivered object that is not an ApiResult throws
        // ClassCastException.
        super.setResult((ApiResult) o);
    }

    @Override
    protected final ApiResult createFailedResult(Status status) {
        return new LoadPeopleResult(status);
    }
}
