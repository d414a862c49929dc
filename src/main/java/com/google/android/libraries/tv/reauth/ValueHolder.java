package com.google.android.libraries.tv.reauth;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * AndroidX MutableLiveData under the name CreatePinViewModel gives its states (the unnamed
 * ValueHolder is a protobuf message); update, initialize and g are all setValue. The view model's
 * future callbacks run on its background executor, so off the main thread these post the value.
 */
public final class ValueHolder<T> extends MutableLiveData<T> {

  public void update(T value) {
    set(value);
  }

  public void initialize(T value) {
    set(value);
  }

  public void g(T value) {
    set(value);
  }

  private void set(T value) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      setValue(value);
    } else {
      postValue(value);
    }
  }
}
