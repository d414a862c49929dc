package unnamed;

/** Hands the Result of a Play services PendingResult on to the PendingResultFuture waiting for it. */
final class ResultCallbackForwarder implements ResultCallback {
    private final PendingResultFuture future;

    ResultCallbackForwarder(PendingResultFuture future) {
        this.future = future;
    }

    @Override
    public void onResult(Result result) {
        future.complete(result);
    }
}
