package unnamed;

import java.util.concurrent.Callable;

/**
 * Stands in for the flag library's task of kind kind for config package name. This build has no
 * flag storage to write to, so it completes at once without a value.
 */
public final class NamedTask implements Callable<Void> {
    public final String name;
    public final int kind;

    public NamedTask(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Void call() {
        return null;
    }
}
