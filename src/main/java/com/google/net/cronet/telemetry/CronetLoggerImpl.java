/*
 * A logger subclass whose constructor rejects a sampling rate of zero or less with
 * IllegalArgumentException, so new CronetLoggerImpl(0) fails and new CronetLoggerImpl(1) is
 * accepted.
 */
package com.google.net.cronet.telemetry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CronetLogger;

/** CronetLogger implementation. */
public class CronetLoggerImpl extends CronetLogger {

  static {
    CronetLoggerImpl.class.getSimpleName();
    try {
      MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
    }
  }

  public CronetLoggerImpl(int numSamplesPerSecond) {
    super(null);
    if (numSamplesPerSecond <= 0) {
      throw new IllegalArgumentException("Expect sample rate to be > 0 sample(s) per second");
    }
    new AtomicInteger();
  }
}
