package com.google.android.libraries.tv.reauth;

import unnamed.StateLiveData;

/**
 * StateLiveData under the name CreatePinViewModel gives its states (the unnamed ValueHolder is a
 * protobuf message); update and initialize are g, which posts the value off the main thread.
 */
public final class ValueHolder<T> extends StateLiveData<T> {

  public void update(T value) {
    g(value);
  }

  public void initialize(T value) {
    g(value);
  }
}
