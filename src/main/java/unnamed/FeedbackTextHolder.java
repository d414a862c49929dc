package unnamed;

import androidx.lifecycle.ViewModel;

public final class FeedbackTextHolder extends ViewModel {
    public afy listener;
}
