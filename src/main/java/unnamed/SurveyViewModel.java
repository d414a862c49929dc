/*
 * View model keeping a survey event logger and a live-data stream of events.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SurveyViewModel extends ViewModel {
    public SurveyEventLogger eventLogger;
    public final MutableLiveData events = new MutableLiveData();
}
