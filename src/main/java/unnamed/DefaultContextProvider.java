package unnamed;

import com.google.common.flogger.context.ContextDataProvider;

/** The default context-data provider: Flogger's provider without scoped contexts (no tags). */
public final class DefaultContextProvider {
    public static final ContextDataProvider INSTANCE = ContextDataProvider.getNoOpProvider();

    private DefaultContextProvider() {
    }
}
