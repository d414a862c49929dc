package com.google.android.libraries.tv.reauth;

import androidx.lifecycle.MutableLiveData;

/**
 * AndroidX MutableLiveData under the name CreatePinViewModel gives its states (the unnamed
 * ValueHolder is a protobuf message); update, initialize and g are all setValue.
 */
public final class ValueHolder<T> extends MutableLiveData<T> {

  public void update(T value) {
    setValue(value);
  }

  public void initialize(T value) {
    setValue(value);
  }

  public void g(T value) {
    setValue(value);
  }
}
