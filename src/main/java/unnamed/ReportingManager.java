package unnamed;

import android.content.Context;

public interface ReportingManager {
    void initialize(Context context, FragmentHandler flags);
    void onAuthChanged(FragmentHandler flags, boolean force);
    void onEvent(Listener listener);
    boolean isActive();
    boolean isAllowed(NestedMenu accountData);
    boolean shouldSkip(SubMenuModel supplier);
    boolean canRetry(SubMenuModel supplier);
    void reset();
}
