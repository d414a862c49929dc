package unnamed;

import android.content.Context;

/**
 * Boot work that ScreenStateReceiver posts with a delay when the device starts dreaming. Kind 2,
 * the only kind used, launches the launcher's boot helper activity.
 */
public final class DelayedBootTask implements Runnable {
    private final Context context;
    private final int kind;

    public DelayedBootTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            BootUtils.launchBootHelper(this.context);
        }
    }
}
