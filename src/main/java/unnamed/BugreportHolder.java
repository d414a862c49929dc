package unnamed;

import androidx.lifecycle.ViewModel;

public final class BugreportHolder extends ViewModel {
    public afy listener;
}
