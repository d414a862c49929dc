package unnamed;

import androidx.work.impl.model.WorkSpec;

/**
 * A WorkManager WorkSpec as the work runner reads it: its state as an int (the state's ordinal
 * plus one, so 1 is enqueued) and its timing.
 */
public final class WorkEntry {
    public final int state;
    private final WorkSpec spec;

    public WorkEntry(final WorkSpec spec) {
        this.spec = spec;
        this.state = spec.state.ordinal() + 1;
    }

    public boolean isPeriodic() {
        return spec.isPeriodic();
    }

    public boolean isBackedOff() {
        return spec.isBackedOff();
    }

    public long nextRunTime() {
        return spec.calculateNextRunTime();
    }
}
