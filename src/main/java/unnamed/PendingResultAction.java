package unnamed;

/** Runs an action on a Play services PendingResult; kind 14 cancels it (PendingResultFuture). */
final class PendingResultAction implements Runnable {
    private final buf pendingResult;
    private final int kind;

    PendingResultAction(buf pendingResult, int kind) {
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                pendingResult.cancel();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
