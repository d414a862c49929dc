package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * events is created once per view model; eventLogger is set from outside.
 */
public final class SurveyViewModel extends ViewModelBase {
    public SurveyEventLogger eventLogger;
    public final MutableLiveData events = new MutableLiveData();
}
