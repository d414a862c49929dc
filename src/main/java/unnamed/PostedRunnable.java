package unnamed;

import androidx.core.util.Consumer;

/**
 * Runnable posted to a handler, chosen by kind. Kind 16 hands a result to its consumer on the
 * handler's thread (PackageCheckTask's callable-and-reply form).
 */
final class PostedRunnable implements Runnable {
    private final Object target;
    private final Object value;
    private final int kind;

    PostedRunnable(Object target, Object value, int kind, char[] unused) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                ((Consumer) this.target).accept(this.value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
