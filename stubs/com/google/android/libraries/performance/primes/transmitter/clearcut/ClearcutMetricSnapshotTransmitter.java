package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/**
 * Stands in for Primes' (outside library) Clearcut metric snapshot transmitter. Clearcut is not on
 * this host: each metric is written to the log (its type and size) instead of being uploaded.
 */
public final class ClearcutMetricSnapshotTransmitter {
    private static final String TAG = "PrimesClearcut";

    public ListenableFuture send(Context context, String packageName, MessageLite metric) {
        Log.i(TAG, packageName + ": " + metric.getClass().getSimpleName() + " ("
                + metric.getSerializedSize() + " bytes) not uploaded (stand-in)");
        return Futures.immediateVoidFuture();
    }
}
