package unnamed;

import java.util.List;

/**
 * What ProtoHelper.newBinding makes: the individual entries, their configuration and one extra
 * value, kept together. Nothing in the program calls newBinding or reads these.
 */
public final class BindingResult {
    public final List individual;
    public final BindingConfig config;
    public final Object extra;

    public BindingResult(List individual, BindingConfig config, Object extra) {
        this.individual = individual;
        this.config = config;
        this.extra = extra;
    }
}
