package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * MutableLiveData under the shrunk member names the reauth view model's states are used with: d =
 * observe, g = set. The future callbacks that set these states run on whichever thread completed
 * the future, so g posts the value when it is not called on the main thread. ValueHolder is the
 * same state under the name the PIN-creation view model uses.
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    public void d(final LifecycleOwner owner, final Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void g(final T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
