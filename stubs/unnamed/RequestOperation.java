package unnamed;

/**
 * Stands in for the phenotype client's remote call: sends a request for a package to the
 * phenotype service (kind picks the service method). The task gets the service's answer.
 */
public final class RequestOperation {
    public final String packageName;
    public final ClientRequest request;
    public final int kind;

    public RequestOperation(String packageName, ClientRequest request, int kind) {
        this.packageName = packageName;
        this.request = request;
        this.kind = kind;
    }

    void run(ClientService client, TaskCompletionSource task) {
        client.answer(task);
    }
}
