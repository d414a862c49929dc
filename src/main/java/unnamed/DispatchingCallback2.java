/*
 * TaskCallback that forwards to a target chosen by kind: either
 * PreferenceController.sendFeedbackPayload or Runnable.run.
 */
package unnamed;

/**
 * Kind 0 expects a PreferenceController target and any other kind a Runnable; a mismatch fails
 * with ClassCastException when invoked.
 */
public final class DispatchingCallback2 implements TaskCallback {
    final Object target;
    private final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PreferenceController) this.target).sendFeedbackPayload();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    /**
     * cancel dispatches exactly as run does, so cancelling still calls sendFeedbackPayload or the
     * Runnable.
     */
    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ((PreferenceController) this.target).sendFeedbackPayload();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    public DispatchingCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
