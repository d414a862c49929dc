package unnamed;

/**
 * Stands in for Play services' PendingResultUtil: a PendingResult as a Task, which succeeds with
 * the result when its Status is a success and fails otherwise; and for the usage-reporting
 * request: whether the user opted in to usage reports, asked through an API client.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    public static ApiTask toTask(PendingResult pendingResult) {
        ApiTaskImpl task = new ApiTaskImpl();
        pendingResult.setResultCallback(result -> {
            if (result.getStatus().isSuccess()) {
                task.setResult(result);
            } else {
                task.setException(new Exception(result.getStatus().toString()));
            }
        });
        return task;
    }

    /** The opt-in answer (an ApiConnections.OptInResult) once the client has it. */
    public static PendingResult startRequest(ApiClient apiClient) {
        return ApiConnections.connect(apiClient)::addCallback;
    }
}
