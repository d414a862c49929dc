package unnamed;

import androidx.lifecycle.MutableLiveData;

/** AndroidX MutableLiveData under its shrunk name; g is setValue. */
public class afy<T> extends MutableLiveData<T> {

  public final void g(T value) {
    setValue(value);
  }
}
