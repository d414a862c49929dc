/*
 * ViewModel exposing one public MutableLiveData field that this class never initializes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class BugreportHolder extends ViewModel {
    public MutableLiveData listener;
}
