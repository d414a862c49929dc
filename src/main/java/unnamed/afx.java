package unnamed;

import androidx.lifecycle.LiveData;

/** AndroidX LiveData under its shrunk name; g is setValue. */
public abstract class afx<T> extends LiveData<T> {

  public final void g(T value) {
    setValue(value);
  }
}
