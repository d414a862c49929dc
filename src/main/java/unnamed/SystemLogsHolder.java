package unnamed;

import androidx.lifecycle.ViewModel;

public final class SystemLogsHolder extends ViewModel {
    public afy listener;
}
