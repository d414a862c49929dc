package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for Play services' phenotype client (a GoogleApi of the phenotype service): runs calls
 * against the service and sends a package's properties to it. There is no Play services here, so
 * no service is connected: every call's task fails with API_NOT_CONNECTED (status 17), and no flag
 * snapshot is ever served.
 */
public final class ClientService implements ClientApi {
    private static final int API_NOT_CONNECTED = 17;

    public final Context context;

    public ClientService(Context context) {
        this.context = context;
    }

    @Override
    public ClientTask execute(ClientCall call) {
        TaskCompletionSource task = new TaskCompletionSource();
        call.callFactory.run(this, task);
        return task;
    }

    /** Sets the package's app-specific properties (a serialised message) at the service. */
    public ClientTask send(String packageName, byte[] properties) {
        TaskCompletionSource task = new TaskCompletionSource();
        answer(task);
        return task;
    }

    /** The flag snapshot of the package for the account, committed by the flag sync client. */
    public ClientTask getSnapshot(String packageName, String account) {
        TaskCompletionSource task = new TaskCompletionSource();
        answer(task);
        return task;
    }

    /** The service's answer to a call: none is connected. */
    void answer(TaskCompletionSource task) {
        task.setException(new IllegalStateException(new Status(API_NOT_CONNECTED, null).toString()));
    }
}
